package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for removing the stored logs.
 * 
 */
public final class b extends g {
  
  private final RecordStoreLogViewer a;

  public b(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Clear", "Clear Log", Command.ITEM, 2);
    a = pLogViewer;
  }

  public final void a() {
    // The displayed text is cleared first, then a.a.d() runs.
    RecordStoreLogViewer.a(a).deleteAll();
    a.a.d();
  }
}
