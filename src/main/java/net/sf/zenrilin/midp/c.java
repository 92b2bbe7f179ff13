package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for loading the stored logs.
 * 
 */
public final class c extends g {

  private final RecordStoreLogViewer a;

  public c(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Load", "Load Log", Command.ITEM, 1);
    a = pLogViewer;
  }

  public final void a() {
    // Cleared first, so repeated loads replace the shown text instead of appending duplicates.
    RecordStoreLogViewer.a(a).deleteAll();
    String logContent = a.a.b();
    RecordStoreLogViewer.a(a).append(logContent);
  }
}
