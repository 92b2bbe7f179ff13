/*
 * Plays group A through the score form, then checks the standings order, the places passed on to
 * the round of 16, and a semi-final whose winner and loser feed later rounds. enter ties each step
 * to a new group screen by waiting for one that is not the screen shown before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.GroupRegistry;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;

public class GroupTest {

    /**
     * Enters a score through the score form of the match and returns the group shown after it.
     */
    private static GroupForm enter(MatchRecord match, String first, String second) throws Exception {
        // Kept so that the wait below can tell the group form shown after saving from the one
        // shown before.
        Displayable group = Phone.current();
        Main.showMatch(match);
        EditRecordForm form = (EditRecordForm) Phone.waitFor(EditRecordForm.class);
        ((TextField) form.get(0)).setString(first);
        ((TextField) form.get(1)).setString(second);
        Phone.settle();
        form.commandAction(CommandSet.openItemCommand, form);
        return (GroupForm) Phone.waitFor(GroupForm.class, group);
    }

    private static MatchRecord find(GroupForm form, String home, String away) {
        // Item 0 is skipped, and only match rows are searched.
        for (int i = 1; i < form.size(); i++) {
            if (form.get(i) instanceof MatchItem) {
                MatchRecord m = ((MatchItem) form.get(i)).getEntry();
                if (m.getFirstTeam().equals(home) && m.getSecondTeam().equals(away)) {
                    return m;
                }
            }
        }
        // Fails the test, naming the pair that was looked for.
        throw new AssertionError(home + " - " + away);
    }

    private static String row(Form form, int i) {
        // Plain rows are StringItems; the other rows are TextItems, read through their text field.
        return form.get(i) instanceof StringItem ? ((StringItem) form.get(i)).getText() : ((TextItem) form.get(i)).text;
    }

    @Test
    public void standingsPlacesAndKnockoutRounds() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        // A fixed 35 characters per row keeps the row texts independent of the screen size.
        AppSettings.getInstance().setCharsPerRow(35);
        Main.showGroup(GroupRegistry.getGroup("a"));
        GroupForm a = (GroupForm) Phone.waitFor(GroupForm.class);
        String[][] results = { { "sa", "mex", "0", "3" }, { "uru", "fr", "1", "0" }, { "sa", "uru", "0", "1" },
                { "fr", "mex", "3", "2" }, { "mex", "uru", "0", "1" }, { "fr", "sa", "", "2" } };
        for (int i = 0; i < results.length; i++) {
            a = enter(find(a, results[i][0], results[i][1]), results[i][2], results[i][3]);
        }
        assertFalse(find(a, "fr", "sa").isPlayed());
        assertNull(a.getPlace(0));
        // After this: Uruguay has 9 points; Mexico, France and South Africa have 3 each, with
        // goals 5:4, 3:5 and 2:4, so France passes South Africa on 3 goals to 2.
        a = enter(find(a, "fr", "sa"), "0", "2");
        // points first, then goal difference (Mexico), then goals (France over South Africa)
        assertTrue(row(a, 8).startsWith("1 Uruguay"));
        assertTrue(row(a, 9).startsWith("2 Mexico"));
        assertTrue(row(a, 10).startsWith("3 France"));
        assertTrue(row(a, 11).startsWith("4 South"));
        assertEquals("uru", a.getPlace(0).getKey());

        Phone.settle();
        // Built directly rather than shown, to read the round of 16 rows now that group A is
        // decided.
        GroupForm roundOf16 = new GroupForm(GroupRegistry.getGroup("af"));
        assertTrue(row(roundOf16, 1).indexOf("Uruguay") > 0);
        // Group B has no results, so its runner-up shows as the placeholder text.
        assertTrue(row(roundOf16, 1).indexOf("2 Grp B") > 0);
        assertTrue(row(roundOf16, 4).indexOf("Mexico") > 0);

        GroupForm semi = new GroupForm(GroupRegistry.getGroup("hf"));
        MatchRecord first = ((MatchItem) semi.get(1)).getEntry();
        // The teams are set on the record in memory before the score is entered through the form.
        first.setHome("de");
        first.setAway("es");
        semi = enter(first, "2", "1");
        assertEquals("de", semi.getWinner(0).getKey());
        // After the 2:1 home win, getWinner gives Germany, while toEntry of the match gives the
        // losing team.
        assertEquals("es", first.toEntry().getKey());
        // The second semi-final has no result, so it has no winner yet.
        assertNull(semi.getWinner(1));
        Phone.settle();
        // After the refresh, the two cache keys of semi-final 1 give Germany and Spain, and the
        // final row shows Germany.
        assertEquals("Germany", MatchCache.getMatch("Sg Hf 1").getText());
        assertEquals("Spain", MatchCache.getMatch("Vl Hf 1").getText());
        assertTrue(row(new GroupForm(GroupRegistry.getGroup("fin")), 1).indexOf("Germany") > 0);
    }
}
