/*
 * Saves matches around the current time and checks the recent part of the overview: which matches
 * are shown, their time order, the row text for a played match and for an unknown team, and where
 * each row leads when selected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import de.meltefen.fussi.AppSettings;

public class OverviewTest {

    private static final long HOUR = 60L * 60 * 1000;

    private static MatchRecord match(long offset, String home, String away, String group) {
        MatchRecord m = new MatchRecord();
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(System.currentTimeMillis() + offset));
        m.setDate(date);
        m.setHome(home);
        m.setAway(away);
        m.setGroup(group);
        return m;
    }

    private static String day(Calendar c) {
        // Builds the dd.MM day text that rows start with, as StringUtil.fit does with mode 1.
        return String.format("%02d.%02d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1);
    }

    @Test
    public void recentMatchesInTimeOrderAndTheirRows() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        RecordStoreManager store = RecordStoreManager.getInstance();
        // A match a week old falls outside the 24 hour window of ScreenRecordFilter and is not
        // shown.
        store.save(match(-7 * 24 * HOUR, "es", "ch", "h"));
        for (int i = 6; i >= 2; i--) {
            store.save(match(i * HOUR, "es", "ch", "h"));
        }
        // xyz is not a known team, so its row shows the key as it stands.
        MatchRecord unknown = match(HOUR, "de", "xyz", "d");
        store.save(unknown);
        MatchRecord played = match(-2 * HOUR, "de", "ser", "d");
        played.setFirstScore(2);
        played.setSecondScore(1);
        played.setPlayed(true);
        store.save(played);
        AppSettings.getInstance().setCharsPerRow(35);

        Form overview = new RecordListScreen();
        // Seven saved matches are recent, yet only six rows show; the asserts below find them in
        // time order, all earlier than the match six hours ahead.
        assertEquals(2 + 6 + 13, overview.size());
        long last = 0;
        for (int i = 1; i <= 6; i++) {
            long time = ((MatchItem) overview.get(i)).getEntry().getDate().getTime().getTime();
            assertTrue(time > System.currentTimeMillis() - 24 * HOUR && time > last);
            last = time;
        }
        assertTrue(last < System.currentTimeMillis() + 6 * HOUR);
        MatchItem first = (MatchItem) overview.get(1);
        MatchItem second = (MatchItem) overview.get(2);
        // With 35 chars per row, each team name is padded to ten characters; the played row ends
        // in its score, and the unplayed row ends in its kickoff time.
        assertEquals(day(played.getDate()) + " Germany    - Serbia      2: 1", first.text);
        Calendar c = unknown.getDate();
        assertEquals(day(c) + " Germany    - xyz        "
                + String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)),
                second.text);

        // A played match opens its group, while a match with an unknown team opens the score form
        // showing the no-match text.
        first.commandAction(CommandSet.viewItemCommand, first);
        assertEquals("Group D", Phone.waitFor(GroupForm.class).getTitle());
        second.commandAction(CommandSet.viewItemCommand, second);
        Form edit = (Form) Phone.waitFor(EditRecordForm.class);
        assertEquals(AppSettings.getTexts().getNoMatchText(), ((StringItem) edit.get(0)).getText());
        // With six match rows, row 10 falls on group C.
        GroupItem groupRow = (GroupItem) overview.get(10);
        groupRow.commandAction(CommandSet.openItemCommand, groupRow);
        assertEquals("Group C", Phone.waitFor(GroupForm.class).getTitle());
    }
}
