package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for removing the stored logs.
 * 
 */
public final class ClearCommand extends LogViewerCommand {
  
  private final RecordStoreLogViewer viewer;

  public ClearCommand(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Clear", "Clear Log", Command.ITEM, 2);
    viewer = pLogViewer;
  }

  /**
   * Deleting removes the whole store. clear() only prints a failure, so the form stays empty even
   * when deleting fails.
   */
  public final void execute() {
    // The displayed text is cleared first, then the stored logs are deleted.
    RecordStoreLogViewer.getLogForm(viewer).deleteAll();
    viewer.loader.clear();
  }
}
