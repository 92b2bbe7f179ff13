/*
 * Applies the text of the preferences name field as the loader's store name. An empty or null text
 * keeps the old name and shows an alert instead; in neither case does the command switch away from
 * the form.
 */
package net.sf.zenrilin.midp;

import javax.microedition.lcdui.Command;

/**
 * Command for confirming the entered name.
 * 
 */
public final class OkCommand extends LogViewerCommand {

  private final RecordStoreLogViewer viewer;

  public OkCommand(RecordStoreLogViewer pLogViewer) {
    super(pLogViewer, "OK", Command.OK, 1);
    viewer = pLogViewer;
  }

  public final void execute() {
    String filename = RecordStoreLogViewer.getNameField(viewer).getString();
    if (filename != null && filename.length() > 0) {
      viewer.loader.setRecordStoreName(filename);
    } else {
      viewer.showAlert("Please enter a name.", null);
    }
  }
}
