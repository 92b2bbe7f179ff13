package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for Preferences.
 * 
 */
public final class a extends g {
  
  private final RecordStoreLogViewer a;

  public a(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Preferences", Command.ITEM, 3);
    a = pLogViewer;
  }

  public final void a() {
    // The text is set before the screen change, so it is in place on first display.
    RecordStoreLogViewer.b(a).setString(a.a.a());
    RecordStoreLogViewer.d(a).setCurrent(RecordStoreLogViewer.c(a));
  }
}
