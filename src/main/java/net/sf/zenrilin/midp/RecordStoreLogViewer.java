/*
 * Runs the log viewer. startApp builds the log form with its load, clear, sort and preferences
 * commands, and the preferences form with the store name field and OK and Cancel, then shows the
 * log form. Every chosen command comes back to commandAction, which calls its execute. The
 * commands reach the forms and the display through the static accessors and share the one loader.
 */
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
  final RecordStoreLogLoader loader = new RecordStoreLogLoader();

  private Form logForm;

  private TextField nameField;

  private Form preferencesForm;

  static Form getLogForm(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.logForm;
  }

  static TextField getNameField(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.nameField;
  }

  static Form getPreferencesForm(RecordStoreLogViewer pLogViewer) {
    return pLogViewer.preferencesForm;
  }

  static Display getDisplay(RecordStoreLogViewer pLogViewer) {
    return Display.getDisplay(pLogViewer);
  }

  /**
   * Shows a short alert over the current screen.
   */
  final void showAlert(String pText, AlertType pType) {
    Display.getDisplay(this).setCurrent(new Alert(null, pText, null, pType));
  }

  protected void startApp() {
    // startApp can run again after a pause, so the forms and commands are built only on the first
    // call.
    if (logForm == null) {
      logForm = new Form("Log");
      LogViewerCommand load = new LoadCommand(this);
      logForm.addCommand(load);
      logForm.addCommand(new ClearCommand(this));
      // The load command is handed on so that switching the order also reloads the log.
      logForm.addCommand(new SortOrderCommand(this, load));
      logForm.addCommand(new PreferencesCommand(this));
      logForm.setCommandListener(this);
      nameField = new TextField("Record store", loader.getRecordStoreName(), 32, TextField.ANY);
      preferencesForm = new Form("Preferences");
      preferencesForm.append(nameField);
      preferencesForm.addCommand(new OkCommand(this));
      preferencesForm.addCommand(new CancelCommand(this));
      preferencesForm.setCommandListener(this);
    }
    Display.getDisplay(this).setCurrent(logForm);
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
  }

  /**
   * The cast holds because every command added to either form is a LogViewerCommand.
   */
  public void commandAction(Command pCommand, Displayable pDisplayable) {
    ((LogViewerCommand) pCommand).execute();
  }
}
