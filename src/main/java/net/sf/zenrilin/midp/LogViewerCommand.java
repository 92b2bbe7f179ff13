package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Base of the viewer's commands; the viewer runs execute() when the command is chosen.
 * 
 */
public abstract class LogViewerCommand extends Command {

  /**
   * The viewer argument is not kept here; each subclass stores its own reference. The label pair
   * goes straight to Command.
   */
  public LogViewerCommand(RecordStoreLogViewer pLogViewer, String pLabel, int pType, int pPriority) {
    super(pLabel, pType, pPriority);
  }

  public LogViewerCommand(RecordStoreLogViewer pLogViewer, String pShortLabel, String pLongLabel, int pType, int pPriority) {
    super(pShortLabel, pLongLabel, pType, pPriority);
  }

  public abstract void execute();
}
