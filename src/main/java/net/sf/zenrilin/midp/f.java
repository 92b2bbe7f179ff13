package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for cancelling preferences.
 * 
 */
public final class f extends g {

  private final RecordStoreLogViewer a;

  public f(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Cancel", Command.CANCEL, 1);
    a = pLogViewer;
  }

  public final void a() {
    // Only switches screens; nothing typed in the field is passed on.
    RecordStoreLogViewer.d(a).setCurrent(RecordStoreLogViewer.a(a));
  }
}
