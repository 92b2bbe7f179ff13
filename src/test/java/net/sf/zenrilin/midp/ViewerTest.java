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

    private static String shown(RecordStoreLogViewer viewer, Command command) {
        Form log = RecordStoreLogViewer.a(viewer);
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
        RecordStoreManager.getInstance().closeAll();

        g load = new c(viewer);
        assertEquals("app 1:[INFO]-first\napp 2:[ERROR]-second\n", shown(viewer, load));
        assertEquals("app 2:[ERROR]-second\napp 1:[INFO]-first\n", shown(viewer, new h(viewer, load)));
        assertEquals("", shown(viewer, new b(viewer)));
        assertEquals("", shown(viewer, load));

        viewer.commandAction(new a(viewer), RecordStoreLogViewer.a(viewer));
        assertSame(RecordStoreLogViewer.c(viewer), Phone.waitFor(Form.class, RecordStoreLogViewer.a(viewer)));
        assertEquals("RecordStoreLogger", RecordStoreLogViewer.b(viewer).getString());
        RecordStoreLogViewer.b(viewer).setString("");
        viewer.commandAction(new i(viewer), RecordStoreLogViewer.c(viewer));
        assertEquals("Please enter a name.", ((Alert) Phone.waitFor(Alert.class)).getString());
        assertEquals("RecordStoreLogger", viewer.a.a());
    }
}
