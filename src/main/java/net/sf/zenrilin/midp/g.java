package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Base of the viewer's commands; the viewer runs a() when the command is chosen.
 * 
 */
public abstract class g extends Command {

  public g(RecordStoreLogViewer pLogViewer, String pLabel, int pType, int pPriority) {
    super(pLabel, pType, pPriority);
  }

  public g(RecordStoreLogViewer pLogViewer, String pShortLabel, String pLongLabel, int pType, int pPriority) {
    super(pShortLabel, pLongLabel, pType, pPriority);
  }

  public abstract void a();
}
