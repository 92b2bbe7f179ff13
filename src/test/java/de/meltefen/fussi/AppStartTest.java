/*
 * Starts the app once in the emulator and checks the first run: the overview title, the 64 default
 * match records, the info line about loading defaults in the stored log, and the overview rows. A
 * pause and a restart must then leave the record count at 64.
 */
package de.meltefen.fussi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

import unnamed.GroupItem;
import unnamed.Phone;
import unnamed.RecordListScreen;
import unnamed.TitleItem;

public class AppStartTest {

    @Test
    public void firstStartLoadsDefaultsAndShowsOverview() throws Exception {
        Main main = (Main) Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        Form overview = (Form) Phone.current();
        assertEquals("World Cup 2010", overview.getTitle());
        assertEquals(64, Phone.count("MatchRecord"));
        // The index must be above 0, not 0, because each stored line starts with the logger name
        // and time before the level.
        assertTrue(Phone.logLines().indexOf(":[INFO]-Populating default data..") > 0);
        // no match of 2010 is recent: the two headings, then the 13 groups
        assertEquals(15, overview.size());
        assertTrue(overview.get(0) instanceof TitleItem);
        assertTrue(overview.get(1) instanceof TitleItem);
        for (int i = 2; i < 15; i++) {
            assertTrue(overview.get(i) instanceof GroupItem);
        }
        // a second start finds the stores and adds nothing
        main.pauseApp();
        main.startApp();
        assertEquals(64, Phone.count("MatchRecord"));
    }
}
