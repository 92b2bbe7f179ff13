/*
 * Returns from the preferences form to the log form without touching the loader, so text typed
 * into the name field is not applied.
 */
package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for cancelling preferences.
 * 
 */
public final class CancelCommand extends LogViewerCommand {

  private final RecordStoreLogViewer viewer;

  public CancelCommand(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Cancel", Command.CANCEL, 1);
    viewer = pLogViewer;
  }

  public final void execute() {
    RecordStoreLogViewer.getDisplay(viewer).setCurrent(RecordStoreLogViewer.getLogForm(viewer));
  }
}
