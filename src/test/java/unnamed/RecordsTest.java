/*
 * Checks how records are stored. A match saved twice keeps one record with every field. Bytes that
 * cannot be read are rejected by a filter and sort as equal. Settings saved twice stay a single
 * record, which a new AppSettings reads back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.rms.RecordComparator;

import org.junit.Test;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.GroupRegistry;
import de.meltefen.fussi.RecordTimeComparator;

public class RecordsTest {

    @Test
    public void savedAgainKeepsItsRecordAndEveryField() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        MatchRecord m = new MatchRecord();
        Calendar kickoff = Calendar.getInstance();
        kickoff.setTime(new Date(1278793800000L));
        m.setDate(kickoff);
        m.setHome("de");
        m.setAway("es");
        m.setGroup("hf");
        RecordStoreManager.getInstance().save(m);
        // The 64 default matches hold ids 1 to 64, so the first new record gets 65.
        assertEquals(65, m.getId());
        m.setFirstScore(2);
        m.setSecondScore(1);
        m.setPlayed(true);
        // The second save carries id 65, so it replaces that record and the count stays at 65.
        RecordStoreManager.getInstance().save(m);
        assertEquals(65, Phone.count("MatchRecord"));

        MatchRecord probe = new MatchRecord();
        probe.setId(65);
        MatchRecord back = (MatchRecord) RecordStoreManager.getInstance().findById(probe);
        assertEquals(65, back.getId());
        assertEquals(1278793800000L, back.getDate().getTime().getTime());
        assertEquals("de", back.getFirstTeam());
        assertEquals("es", back.getSecondTeam());
        assertEquals("hf", back.getGroupKey());
        assertEquals(2, back.getFirstScore());
        assertEquals(1, back.getSecondScore());
        assertTrue(back.isPlayed());
    }

    @Test
    public void unreadableRecordIsDroppedAndSortsAsEqual() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        byte[] broken = { 0, 0, 0, 1, 0 };
        GroupForm form = new GroupForm(GroupRegistry.getGroup("a"));
        // The filter drops bytes that do not read as a match, and the comparator ranks them equal
        // to a readable record.
        assertFalse(new OwnerRecordFilter(form).matches(broken));
        byte[] good = new MatchRecord().toBytes();
        assertEquals(RecordComparator.EQUIVALENT, new RecordTimeComparator().compare(broken, good));
    }

    @Test
    public void savedSettingsComeBackOnTheNextStart() throws Exception {
        Phone.start("de.meltefen.fussi.Main", RecordListScreen.class, new String[0]);
        AppSettings.getInstance().setLanguage("de");
        AppSettings.getInstance().setCharsPerRow(33);
        AppSettings.getInstance().saveSettings();
        // The second save finds the stored record by id 1 and replaces it rather than adding
        // another.
        AppSettings.getInstance().saveSettings();
        assertEquals(1, Phone.count("SettingsRecord"));

        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton by reflection makes the next getInstance load the settings from
        // the store, as a new start would.
        instance.set(null, null);
        assertEquals("de", AppSettings.getInstance().getLanguage());
        assertEquals(33, AppSettings.getInstance().getCharsPerRow());
        // Team names follow the stored language.
        assertEquals("Deutschland", AppSettings.getTexts().getTeamName("de"));
    }
}
