/*
 * Drives the log viewer MIDlet through its commands. Two events are written through
 * RecordStoreLogger. Then load, reversed sort order, clear, a second load, and the preferences
 * form with an empty store name are each checked on screen.
 */
package net.sf.zenrilin.midp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import unnamed.Level;
import unnamed.Phone;
import unnamed.RecordStoreLogger;
import unnamed.RecordStoreManager;

public class ViewerTest {

    /**
     * Runs the command against the log form and returns the text of its first item, or an empty
     * string when the form has no items.
     */
    private static String shown(RecordStoreLogViewer viewer, Command command) {
        Form log = RecordStoreLogViewer.getLogForm(viewer);
        viewer.commandAction(command, log);
        return log.size() == 0 ? "" : ((StringItem) log.get(0)).getText();
    }

    @Test
    public void loadSwitchClearAndEmptyName() throws Exception {
        RecordStoreLogViewer viewer = (RecordStoreLogViewer) Phone.start(
                "net.sf.zenrilin.midp.RecordStoreLogViewer", Form.class, new String[0]);
        RecordStoreLogger logger = new RecordStoreLogger();
        logger.open();
        logger.log("app", "1", 1, Level.INFO, "first", null);
        logger.log("app", "2", 2, Level.ERROR, "second", null);
        // Closes the stores the logger opened before the viewer reads them.
        RecordStoreManager.getInstance().closeAll();

        LogViewerCommand load = new LoadCommand(viewer);
        assertEquals("app 1:[INFO]-first\napp 2:[ERROR]-second\n", shown(viewer, load));
        // The sort order command wraps the load command and gives the same two lines with the
        // newest first.
        assertEquals("app 2:[ERROR]-second\napp 1:[INFO]-first\n", shown(viewer, new SortOrderCommand(viewer, load)));
        assertEquals("", shown(viewer, new ClearCommand(viewer)));
        // Loading after a clear shows nothing, so clear empties the stored log and not only the
        // form.
        assertEquals("", shown(viewer, load));

        viewer.commandAction(new PreferencesCommand(viewer), RecordStoreLogViewer.getLogForm(viewer));
        assertSame(RecordStoreLogViewer.getPreferencesForm(viewer), Phone.waitFor(Form.class, RecordStoreLogViewer.getLogForm(viewer)));
        assertEquals("RecordStoreLogger", RecordStoreLogViewer.getNameField(viewer).getString());
        RecordStoreLogViewer.getNameField(viewer).setString("");
        viewer.commandAction(new OkCommand(viewer), RecordStoreLogViewer.getPreferencesForm(viewer));
        // An empty name raises an alert, and the loader keeps its old store name.
        assertEquals("Please enter a name.", ((Alert) Phone.waitFor(Alert.class)).getString());
        assertEquals("RecordStoreLogger", viewer.loader.getRecordStoreName());
    }
}
