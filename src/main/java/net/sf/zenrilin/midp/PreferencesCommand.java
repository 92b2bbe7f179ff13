/*
 * Opens the preferences form after copying the loader's current store name into the name field, so
 * text left there after an earlier Cancel is replaced.
 */
package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for Preferences.
 * 
 */
public final class PreferencesCommand extends LogViewerCommand {
  
  private final RecordStoreLogViewer viewer;

  public PreferencesCommand(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "Preferences", Command.ITEM, 3);
    viewer = pLogViewer;
  }

  public final void execute() {
    RecordStoreLogViewer.getNameField(viewer).setString(viewer.loader.getRecordStoreName());
    RecordStoreLogViewer.getDisplay(viewer).setCurrent(RecordStoreLogViewer.getPreferencesForm(viewer));
  }
}
