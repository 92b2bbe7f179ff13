/*
 * Fills an empty record store with a fixed match schedule and can also delete every record store.
 * populateDefaultData passes 64 rows to add: 48 matches in groups a to h, then 8 in af, 4 in vf, 2
 * in hf, 1 in dr and 1 in fin. The knockout rows use placeholder team keys such as "1 Grp A" or
 * "Sg Acht 5", and MatchCache resolves these later from the results stored in earlier rounds. add
 * parses each tab-padded text row into a MatchRecord and saves it through the given manager.
 */
package de.meltefen.fussi;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;

import unnamed.RecordStoreManager;
import unnamed.LoggerManager;
import unnamed.MatchRecord;
import unnamed.RecordException;

/**
 * The default data for Fussi 2010.
 * Used to populate demo data into the the store.
 *
 */
public final class DefaultDataLoader {


    /**
     * Add the default groupplays.
     * @param ds the store to fill
     * @throws RecordException if a match cannot be stored
     */
    public final void populateDefaultData(RecordStoreManager ds) throws RecordException {
        // Each row lists date, time, home key, away key, location and group. Every field is padded
        // with tabs, and add trims them off, so the padding has no effect on the stored values.
        LoggerManager.getLogger(getClass()).info("Populating default data..");
        // Group letters are written in upper case here, and add lowercases them to "a" to "h", the
        // keys GroupRegistry uses.
        add(ds, "\t2010-06-11\t", "\t16:00\t",     "\tsa\t",       "\tmex\t",       "\tjoh\t",   "\tA\t");

        add(ds, "\t2010-06-11\t", "\t20:30\t",     "\turu\t",      "\tfr\t",       "\tkap\t",   "\tA\t");

        add(ds, "\t2010-06-12\t", "\t16:00\t",     "\targ\t",      "\tnig\t",      "\tjoh\t",   "\tB\t");

        add(ds, "\t2010-06-12\t", "\t13:30\t",     "\tkor\t",      "\tgr\t",       "\tpte\t",   "\tB\t");

        add(ds, "\t2010-06-12\t", "\t20:30\t",     "\teng\t",      "\tus\t",       "\trst\t",   "\tC\t");

        add(ds, "\t2010-06-13\t", "\t13:30\t",     "\talg\t",      "\tsln\t",      "\tpol\t",   "\tC\t");

        add(ds, "\t2010-06-13\t", "\t20:30\t",     "\tde\t",       "\taus\t",      "\tdur\t",   "\tD\t");

        add(ds, "\t2010-06-13\t", "\t16:00\t",     "\tser\t",      "\tgh\t",       "\tpre\t",   "\tD\t");

        add(ds, "\t2010-06-14\t", "\t13:30\t",     "\tnl\t",       "\tdan\t",      "\tjoh\t",   "\tE\t");

        add(ds, "\t2010-06-14\t", "\t16:00\t",     "\tjap\t",      "\tkam\t",      "\tblo\t",   "\tE\t");

        add(ds, "\t2010-06-14\t", "\t20:30\t",     "\tit\t",       "\tpar\t",      "\tkap\t",   "\tF\t");

        add(ds, "\t2010-06-15\t", "\t13:30\t",     "\tns\t",       "\tslk\t",      "\trst\t",   "\tF\t");

        add(ds, "\t2010-06-15\t", "\t16:00\t",     "\telf\t",      "\tpor\t",      "\tpte\t",   "\tG\t");

        // The space after the location disappears through trim, so this row stores the same
        // location as the other "joh" rows.
        add(ds, "\t2010-06-15\t", "\t20:30\t",     "\tbr\t",       "\tvrk\t",      "\tjoh \t",   "\tG\t");

        add(ds, "\t2010-06-16\t", "\t13:30\t",     "\thon\t",      "\tchi\t",      "\tnel\t",   "\tH\t");

        add(ds, "\t2010-06-16\t", "\t16:00\t",     "\tes\t",       "\tch\t",       "\tdur\t",   "\tH\t");

        add(ds, "\t2010-06-16\t", "\t20:30\t",     "\tsa\t",       "\turu\t",      "\tpre\t",   "\tA\t");

        add(ds, "\t2010-06-17\t", "\t13:30\t",     "\targ\t",      "\tkor\t",      "\tjoh\t",   "\tB\t");

        add(ds, "\t2010-06-17\t", "\t16:00\t",     "\tgr\t",       "\tnig\t",      "\tblo\t",   "\tB\t");

        add(ds, "\t2010-06-17\t", "\t20:30\t",     "\tfr\t",       "\tmex\t",      "\tpol\t",   "\tA\t");

        add(ds, "\t2010-06-18\t", "\t13:30\t",     "\tde\t",       "\tser\t",      "\tpte\t",   "\tD\t");

        add(ds, "\t2010-06-18\t", "\t16:00\t",     "\tsln\t",      "\tus\t",       "\tjoh\t",   "\tC\t");

        add(ds, "\t2010-06-18\t", "\t20:30\t",     "\teng\t",      "\talg\t",      "\tkap\t",   "\tC\t");

        add(ds, "\t2010-06-19\t", "\t13:30\t",     "\tnl\t",       "\tjap\t",      "\tdur\t",   "\tE\t");

        add(ds, "\t2010-06-19\t", "\t16:00\t",     "\tgh\t",       "\taus\t",      "\trst\t",   "\tD\t");

        add(ds, "\t2010-06-19\t", "\t20:30\t",     "\tkam\t",      "\tdan\t",      "\tpre\t",   "\tE\t");

        add(ds, "\t2010-06-20\t", "\t13:30\t",     "\tslk\t",      "\tpar\t",      "\tblo\t",   "\tF\t");

        add(ds, "\t2010-06-20\t", "\t16:00\t",     "\tit\t",       "\tns\t",       "\tnel\t",   "\tF\t");

        add(ds, "\t2010-06-20\t", "\t20:30\t",     "\tbr\t",       "\telf\t",      "\tjoh\t",   "\tG\t");

        add(ds, "\t2010-06-21\t", "\t13:30\t",     "\tpor\t",      "\tvrk\t",      "\tkap\t",   "\tG\t");

        add(ds, "\t2010-06-21\t", "\t16:00\t",     "\tchi\t",      "\tch\t",       "\tpte\t",   "\tH\t");

        add(ds, "\t2010-06-21\t", "\t20:30\t",     "\tes\t",       "\thon\t",      "\tjoh\t",   "\tH\t");

        // Two matches of the same group may share a date and time. RecordTimeComparator then
        // treats them as equivalent unless their seconds differ.
        add(ds, "\t2010-06-22\t", "\t16:00\t",     "\tmex\t",      "\turu\t",      "\trst\t",   "\tA\t");

        add(ds, "\t2010-06-22\t", "\t16:00\t",     "\tfr\t",       "\tsa\t",       "\tblo\t",   "\tA\t");

        add(ds, "\t2010-06-22\t", "\t20:30\t",     "\tnig\t",      "\tkor\t",      "\tdur\t",   "\tB\t");

        add(ds, "\t2010-06-22\t", "\t20:30\t",     "\tgr\t",       "\targ\t",      "\tpol\t",   "\tB\t");

        add(ds, "\t2010-06-23\t", "\t16:00\t",     "\tus\t",       "\talg\t",      "\tpre\t",   "\tC\t");

        add(ds, "\t2010-06-23\t", "\t16:00\t",     "\tsln\t",      "\teng\t",      "\tpte\t",   "\tC\t");

        add(ds, "\t2010-06-23\t", "\t20:30\t",     "\taus\t",      "\tser\t",      "\tnel\t",   "\tD\t");

        add(ds, "\t2010-06-23\t", "\t20:30\t",     "\tgh\t",       "\tde\t",       "\tjoh\t",   "\tD\t");

        add(ds, "\t2010-06-24\t", "\t16:00\t",     "\tpar\t",      "\tns\t",       "\tpol\t",   "\tF\t");

        add(ds, "\t2010-06-24\t", "\t16:00\t",     "\tslk\t",      "\tit\t",       "\tjoh\t",   "\tF\t");

        add(ds, "\t2010-06-24\t", "\t20:30\t",     "\tdan\t",      "\tjap\t",      "\trst\t",   "\tE\t");

        add(ds, "\t2010-06-24\t", "\t20:30\t",     "\tkam\t",      "\tnl\t",       "\tkap\t",   "\tE\t");

        add(ds, "\t2010-06-25\t", "\t16:00\t",     "\tvrk\t",      "\telf\t",      "\tnel\t",   "\tG\t");

        add(ds, "\t2010-06-25\t", "\t16:00\t",     "\tpor\t",      "\tbr\t",       "\tdur\t",   "\tG\t");

        add(ds, "\t2010-06-25\t", "\t20:30\t",     "\tch\t",       "\thon\t",      "\tblo\t",   "\tH\t");

        add(ds, "\t2010-06-25\t", "\t20:30\t",     "\tchi\t",      "\tes\t",       "\tpre\t",   "\tH\t");

        // These rows name no teams. "1 Grp A" means place 1 of group A: MatchCache reads the
        // leading digit as the place and the character at index 6 as the group letter.
        add(ds, "\t2010-06-26\t", "\t16:00\t",     "\t1 Grp A\t",  "\t2 Grp B\t", "\tpte\t",  "\taf\t");

        add(ds, "\t2010-06-26\t", "\t20:30\t",     "\t1 Grp C\t",  "\t2 Grp D\t", "\trst\t",  "\taf\t");

        add(ds, "\t2010-06-27\t", "\t16:00\t",     "\t1 Grp D\t",  "\t2 Grp C\t", "\tblo\t",  "\taf\t");

        add(ds, "\t2010-06-27\t", "\t20:30\t",     "\t1 Grp B\t",  "\t2 Grp A\t", "\tjoh\t",  "\taf\t");

        add(ds, "\t2010-06-28\t", "\t16:00\t",     "\t1 Grp E\t",  "\t2 Grp F\t", "\tdur\t",  "\taf\t");

        add(ds, "\t2010-06-28\t", "\t20:30\t",     "\t1 Grp G\t",  "\t2 Grp H\t", "\tjoh \t",  "\taf\t");

        add(ds, "\t2010-06-29\t", "\t16:00\t",     "\t1 Grp F\t",  "\t2 Grp E\t", "\tpre\t",  "\taf\t");

        add(ds, "\t2010-06-29\t", "\t20:30\t",     "\t1 Grp H\t",  "\t2 Grp G\t", "\tkap\t",  "\taf\t");

        // For "Sg Acht 5", MatchCache reads the character at index 8, giving match 4 counted from
        // zero, and takes that match's winner from the af group.
        add(ds, "\t2010-07-02\t", "\t16:00\t",     "\tSg Acht 5\t",  "\tSg Acht 7\t", "\tpte\t",  "\tvf\t");

        add(ds, "\t2010-07-02\t", "\t20:30\t",     "\tSg Acht 1\t",  "\tSg Acht 3\t", "\tjoh\t",  "\tvf\t");

        add(ds, "\t2010-07-03\t", "\t16:00\t",     "\tSg Acht 2\t",  "\tSg Acht 4\t", "\tkap\t",  "\tvf\t");

        add(ds, "\t2010-07-03\t", "\t20:30\t",     "\tSg Acht 6\t",  "\tSg Acht 8\t", "\tjoh\t",  "\tvf\t");

        // For "Sg Vt 1", the digit at index 6 gives match 0 of the vf group, whose winner fills
        // the slot.
        add(ds, "\t2010-07-06\t", "\t20:30\t",     "\tSg Vt 1\t",  "\tSg Vt 3\t", "\tkap\t",  "\thf\t");

        add(ds, "\t2010-07-07\t", "\t20:30\t",     "\tSg Vt 2\t",  "\tSg Vt 4\t", "\tdur\t",  "\thf\t");

        // Keys with " Hf" that do not start with "Sg" take the non-winner branch in MatchCache,
        // which reads the MatchItem one position further on in the hf form.
        add(ds, "\t2010-07-10\t", "\t20:30\t",     "\tVl Hf 1\t",  "\tVl Hf 2\t", "\tpte\t",  "\tdr\t");

        add(ds, "\t2010-07-11\t", "\t20:30\t",     "\tSg Hf 1\t",  "\tSg Hf 2\t", "\tjoh\t",  "\tfin\t");

        // Reached only if all 64 saves succeed. A RecordException from add ends the method early,
        // and matches saved before it are not removed here.
        LoggerManager.getLogger(getClass()).info("PopulateDefaultData done.");
    }

    /**
     * Every store is closed through the manager first, because RecordStore.deleteRecordStore
     * refuses to delete a store that is still open. A failure on one store is logged, and the loop
     * goes on with the next one.
     */
    public final void clearRecordStores() {
        RecordStoreManager.getInstance().closeAll();
        String[] recordstores = RecordStore.listRecordStores();
        if (recordstores != null) {
            for (int i = 0; i < recordstores.length; i++) {
                LoggerManager.getLogger(getClass()).debug("Deleting RecordStore="+recordstores[i]);
                try {
                    RecordStore.deleteRecordStore(recordstores[i]);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    LoggerManager.getLogger(getClass()).error(ex);
                }
            }
        }
    }

    /**
     * Expects the date as "YYYY-MM-DD" and the time as "HH:MM" after trimming. A shorter or
     * non-numeric field throws a runtime exception, not a RecordException.
     */
    private static void add(RecordStoreManager ds, String date, String time, String home,String away, String loc, String group) throws RecordException {
        MatchRecord rec = new MatchRecord();

        date = date.trim();
        // Only year, month, day, hour and minute are set, so seconds and milliseconds keep the
        // values of the moment this line runs.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(date.substring(0,4)));
        //month starts at 0
        cal.set(Calendar.MONTH, Integer.parseInt(date.substring(5,7))-1);
        // Example: the date part "-06-" is parsed at index 5 to 7 as 6 and stored as month 5. The
        // time "16:00" gives hour 16 and minute 0.
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(8,10)));

        time = time.trim();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0,2)));
        cal.set(Calendar.MINUTE, Integer.parseInt(time.substring(3,5)));

        rec.setDate(cal);

        rec.setHome(home.trim());
        rec.setAway(away.trim());
        // The location is kept as the record's value.
        rec.setValue(loc.trim());
        // Lowercasing makes "A" match the group key "a", and "af" stays unchanged.
        rec.setGroup(group.trim().toLowerCase());

        ds.save(rec);
    }


}
