package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for switching the sort order of the displayed log.
 * 
 */
public final class h extends g {

  private final RecordStoreLogViewer b;

  private final g a;

  public h(RecordStoreLogViewer pLogViewer, g pNext) {
    super(pLogViewer, "Switch sort-order", Command.ITEM, 3);
    b = pLogViewer;
    a = pNext;
  }

  public final void a() {
    b.a.c();
    // pNext may be null; when set, it runs right after the sort order switches.
    if (a != null) {
      a.a();
    }
  }
}
