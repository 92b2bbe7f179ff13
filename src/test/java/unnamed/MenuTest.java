/*
 * Drives the menu screen. Choosing a language and a font size changes the overview title, the team
 * names and the chars per row. The reset command, reached by reflection, restores 64 unplayed
 * default matches. The error screen shows an exception or a no-error text, and help passes through
 * the splash screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordEnumeration;

import org.junit.Test;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;

public class MenuTest {

    /**
     * Opens the menu from the overview, selects a language and a font size and confirms.
     */
    private static void choose(int language, int fontSize) {
        // Shows the overview afresh each time, so the menu is always opened from the same screen.
        Main.showLoading();
        RecordListScreen overview = (RecordListScreen) Phone.waitFor(RecordListScreen.class);
        overview.commandAction(CommandSet.listHelpCommand, overview);
        MenuScreen menu = (MenuScreen) Phone.waitFor(MenuScreen.class);
        ((ChoiceGroup) menu.get(0)).setSelectedIndex(language, true);
        ((ChoiceGroup) menu.get(1)).setSelectedIndex(fontSize, true);
        menu.commandAction(CommandSet.openItemCommand, menu);
        Phone.waitFor(RecordListScreen.class);
    }

    @Test
    public void languageAndFontSize() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        // Language index 1 gives German and font index 0 the small font; font index 2 is larger
        // and fits fewer characters per row.
        choose(1, 0);
        assertEquals("WM 2010", Phone.current().getTitle());
        assertEquals("Deutschland", MatchCache.getMatch("de").getText());
        int small = AppSettings.getInstance().getCharsPerRow();
        choose(0, 2);
        assertEquals("World Cup 2010", Phone.current().getTitle());
        assertEquals("Germany", MatchCache.getMatch("de").getText());
        assertTrue(AppSettings.getInstance().getCharsPerRow() < small);
    }

    @Test
    public void resetBringsBackTheUnplayedDefaults() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        MatchRecord probe = new MatchRecord();
        probe.setId(1);
        MatchRecord first = (MatchRecord) RecordStoreManager.getInstance().findById(probe);
        // Marks record 1 as played and saves it, so the reset has a change to undo.
        first.setPlayed(true);
        RecordStoreManager.getInstance().save(first);
        Main.showMenu();
        MenuScreen menu = (MenuScreen) Phone.waitFor(MenuScreen.class);
        // The reset command is a private field, read by reflection so it can be sent.
        Field reset = MenuScreen.class.getDeclaredField("resetCommand");
        reset.setAccessible(true);
        Phone.settle();
        menu.commandAction((Command) reset.get(menu), menu);
        Phone.waitFor(RecordListScreen.class);
        // Enumerates every match record straight from the store.
        RecordEnumeration all = RecordStoreManager.getInstance().openStore(probe).enumerateRecords(null, null, false);
        assertEquals(64, all.numRecords());
        while (all.hasNextElement()) {
            assertFalse(((MatchRecord) new MatchRecord().fromBytes(all.nextRecord())).isPlayed());
        }
    }

    @Test
    public void errorScreenHelpAndBack() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        MainForm overview = (MainForm) Phone.current();
        // The error screen shows the exception text, and back returns to the very same overview
        // object.
        Main.showException(new IllegalStateException("boom"));
        MainForm error = (MainForm) Phone.waitFor(ErrorScreen.class);
        assertEquals("java.lang.IllegalStateException: boom", ((StringItem) error.get(0)).getText());
        error.commandAction(CommandSet.backCommand, error);
        assertSame(overview, Phone.waitFor(RecordListScreen.class));

        // The screen command opens the error screen with no exception pending.
        overview.commandAction(CommandSet.screenCommand, overview);
        error = (MainForm) Phone.waitFor(ErrorScreen.class);
        assertEquals("No error.", ((StringItem) error.get(0)).getText());
        // Help shows the splash canvas, which then goes back to the error screen.
        error.commandAction(CommandSet.helpCommand, error);
        Phone.waitFor(SplashCanvas.class);
        Phone.waitFor(ErrorScreen.class);
    }
}
