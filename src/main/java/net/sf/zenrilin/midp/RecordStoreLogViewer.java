package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that shows the log lines stored in a record store.
 * 
 */
public final class RecordStoreLogViewer extends MIDlet implements CommandListener {

  /**
   * The loader of the stored lines.
   */
  final e a = new e();

  private Form b;

  private TextField c;

  private Form d;

  static Form a(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.b;
  }

  static TextField b(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.c;
  }

  static Form c(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.d;
  }

  static Display d(RecordStoreLogViewer pLogViewer) {
    return Display.getDisplay(pLogViewer);
  }

  /**
   * Shows a short alert over the current screen.
   */
  final void a(String pText, AlertType pType) {
    Display.getDisplay(this).setCurrent(new Alert(null, pText, null, pType));
  }

  protected void startApp() {
    if (b == null) {
      b = new Form("Log");
      g load = new c(this);
      b.addCommand(load);
      b.addCommand(new b(this));
      b.addCommand(new h(this, load));
      b.addCommand(new a(this));
      b.setCommandListener(this);
      c = new TextField("Record store", a.a(), 32, TextField.ANY);
      d = new Form("Preferences");
      d.append(c);
      d.addCommand(new i(this));
      d.addCommand(new f(this));
      d.setCommandListener(this);
    }
    Display.getDisplay(this).setCurrent(b);
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
  }

  public void commandAction(Command pCommand, Displayable pDisplayable) {
    ((g) pCommand).a();
  }
}
