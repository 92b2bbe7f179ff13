/*
 * Refills the log form with the loader's whole text, which holds the error's text when reading
 * fails. The form is emptied first, so repeated loads don't pile up.
 */
package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for loading the stored logs.
 * 
 */
public final class LoadCommand extends LogViewerCommand {

  private final RecordStoreLogViewer viewer;

  public LoadCommand(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Load", "Load Log", Command.ITEM, 1);
    viewer = pLogViewer;
  }

  public final void execute() {
    RecordStoreLogViewer.getLogForm(viewer).deleteAll();
    String logContent = viewer.loader.load();
    RecordStoreLogViewer.getLogForm(viewer).append(logContent);
  }
}
