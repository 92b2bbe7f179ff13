/*
 * Flips the loader between oldest-first and newest-first, then runs the next command. The viewer
 * passes its load command here, so the form is refilled in the new order; with null the command
 * only flips.
 */
package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for switching the sort order of the displayed log.
 * 
 */
public final class SortOrderCommand extends LogViewerCommand {

  private final RecordStoreLogViewer viewer;

  private final LogViewerCommand next;

  public SortOrderCommand(RecordStoreLogViewer pLogViewer, LogViewerCommand pNext) {
    super(pLogViewer, "Switch sort-order", Command.ITEM, 3);
    viewer = pLogViewer;
    next = pNext;
  }

  public final void execute() {
    viewer.loader.switchSortOrder();
    if (next != null) {
      next.execute();
    }
  }
}
