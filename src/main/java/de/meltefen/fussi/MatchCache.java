/*
 * Turns team keys into NamedRecords and keeps every answer, including failed lookups, in one
 * Hashtable per cache generation. Plain keys are looked up in the localized texts. Placeholder
 * keys are resolved by building a GroupForm for the named group and asking it for a place, a
 * winner or a match entry. getMatch creates the instance on first use. clear replaces the table
 * and starts CacheRefreshThread, which resolves "Sg Hf 1" in the background.
 */
package de.meltefen.fussi;

import java.util.Hashtable;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

import unnamed.NamedRecord;
import unnamed.Group;
import unnamed.GroupForm;
import unnamed.MatchItem;
import unnamed.MatchRecord;

/**
 * Cache for unresolved team names and matches.
 * 
 * Fussi 2010
 */
public final class MatchCache {

    private static MatchCache instance = null;

    /**
     * A Hashtable cannot store null, so this marker records a failed lookup; resolveMatch turns it
     * back into null before returning.
     */
    private static NamedRecord nullMatch = new NamedRecord("NULL");

    public static NamedRecord getMatch(String teamKey) {
        if (instance == null) {
            instance = new MatchCache();
            clear();
        }
        return instance.resolveMatch(teamKey);
    }

    public static void clear() {
        // Before the first getMatch there is nothing to empty, and no refresh thread is started.
        if (instance == null) {
            return;
        }
        instance.entries = new Hashtable();
        try {
            new CacheRefreshThread().start();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /** resolved entries by team key */
    private Hashtable entries = new Hashtable();

    /**
     * Get the memberteam of the parameter.
     * @param teamKey a team key or a placeholder for a group place or a match winner
     * @return the resolved entry or null
     */
    private NamedRecord resolveMatch(String teamKey) {
        if (teamKey == null) {
            return null;
        }
        NamedRecord ret;
        ret = (NamedRecord) entries.get(teamKey);
        if (ret == null) {
            // Example: "1 Grp A" gives n = 0 and group key "a", so the first place of group a is
            // returned.
            if (teamKey.indexOf(" Grp") > -1) {
                int n = Integer.parseInt(teamKey.substring(0,1)) - 1;
                String key = teamKey.substring(6, 7).toLowerCase();
                Group gr = GroupRegistry.getGroup(key);
                ret = new GroupForm(gr).getPlace(n);
            }
            else if (teamKey.indexOf(" Acht") > -1) {
                // Example: "Sg Acht 5" has the digit 5 at index 8, which gives n = 4 and the
                // winner of the fifth af match.
                int n = Integer.parseInt(teamKey.substring(8,9)) - 1;
                Group gr = GroupRegistry.getGroup("af");
                ret = new GroupForm(gr).getWinner(n);
            }
            else if (teamKey.indexOf(" Vt") > -1) {
                // Example: "Sg Vt 1" has the digit 1 at index 6, which gives n = 0 in the vf
                // group.
                int n = Integer.parseInt(teamKey.substring(6,7)) - 1;
                Group gr = GroupRegistry.getGroup("vf");
                ret = new GroupForm(gr).getWinner(n);
            }
            else if (teamKey.indexOf(" Hf") > -1) {
                int n = Integer.parseInt(teamKey.substring(6,7)) - 1;
                Group gr = GroupRegistry.getGroup("hf");
                if (teamKey.startsWith("Sg")) {
                    ret = new GroupForm(gr).getWinner(n);
                }
                else {
                    GroupForm form = new GroupForm(gr);
                    // For keys without the "Sg" prefix, the item one position further on is read.
                    // For a digit 2 that means form item 2; a missing item or one that is not a
                    // MatchItem gives null.
                    n++;
                    Item item = form.get(n);
                    if (item != null && item instanceof MatchItem) {
                        MatchRecord mr = ((MatchItem)item).getEntry();
                        ret = mr.toEntry();
                    }
                    else {
                        ret = null;
                    }
                }
            }
            else {
                // A key the texts do not know becomes nullMatch, so the lookup is not repeated
                // within the same cache generation.
                String teamName = AppSettings.getTexts().getTeamName(teamKey);
                if (teamName == null) {
                    ret =  null;
                }
                else {
                    ret = new NamedRecord(teamKey, teamName);
                }
            }
            if (ret == null) {
                ret = nullMatch;
            }
            entries.put(teamKey, ret);
        }        
        if (ret == nullMatch) { 
            ret = null;
        }
        return ret;
    }

    /**
     * @return the instance
     */
    static MatchCache getInstance() {
        return instance;
    }

    static NamedRecord resolveFor(MatchCache mc, String key) {
        return mc.resolveMatch(key);
    }

}
