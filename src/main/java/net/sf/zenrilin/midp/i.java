package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for confirming the entered name.
 * 
 */
public final class i extends g {

  private final RecordStoreLogViewer a;

  public i(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "OK", Command.OK, 1);
    a = pLogViewer;
  }

  public final void a() {
    String filename = RecordStoreLogViewer.b(a).getString();
    // Null and empty names are rejected with a prompt instead of being passed on.
    if (filename != null && filename.length() > 0) {
      a.a.a(filename);
    } else {
      a.a("Please enter a name.", null);
    }
  }
}
