package de.meltefen.fussi;

import java.util.Hashtable;

/**
 * The texts of the app in English.
 */
public class LocalizedTexts {

    /**
     * Index i of this array pairs with teamNames[i]. There are 32 keys, so a shorter teamNames
     * array makes the constructor throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TEAM_KEYS = { "sa", "mex", "uru", "fr", "arg", "nig", "kor",
            "gr", "eng", "us", "alg", "sln", "de", "aus", "ser", "gh", "nl", "dan", "jap", "kam",
            "it", "par", "ns", "slk", "elf", "por", "br", "vrk", "hon", "chi", "es", "ch" };

    /**
     * The first eight keys are group letters and get a generated name. The other five take
     * roundNames[0] to roundNames[4], so roundNames needs at least five entries.
     */
    private static final String[] GROUP_KEYS = { "a", "b", "c", "d", "e", "f", "g", "h", "af",
            "vf", "hf", "dr", "fin" };

    private final Hashtable teams = new Hashtable();
    private final Hashtable groups = new Hashtable();

    public LocalizedTexts() {
        this(new String[] { "South Africa", "Mexico", "Uruguay", "France", "Argentina",
                "Nigeria", "South Korea", "Greece", "England", "USA", "Algeria", "Slovenia",
                "Germany", "Australia", "Serbia", "Ghana", "Netherlands", "Denmark", "Japan",
                "Cameroon", "Italy", "Paraguay", "New Zealand", "Slovakia", "Ivory Coast",
                "Portugal", "Brazil", "North Korea", "Honduras", "Chile", "Spain",
                "Switzerland" }, "Group ", new String[] { "Round of 16", "Quarter-finals",
                "Semi-finals", "Third place", "Final" });
    }

    /**
     * @param teamNames the names of the team keys, in their order
     * @param groupPrefix the name of groups a-h before the group's letter
     * @param roundNames the names of af, vf, hf, dr and fin
     */
    protected LocalizedTexts(String[] teamNames, String groupPrefix, String[] roundNames) {
        for (int i = 0; i < TEAM_KEYS.length; i++) {
            teams.put(TEAM_KEYS[i], teamNames[i]);
        }
        for (int i = 0; i < GROUP_KEYS.length; i++) {
            // Worked example: i = 0 with "Group " gives "Group A", while i = 8 ("af") gives
            // roundNames[0], "Round of 16" in English.
            groups.put(GROUP_KEYS[i], i < 8 ? groupPrefix + GROUP_KEYS[i].toUpperCase()
                    : roundNames[i - 8]);
        }
    }

    /**
     * @return the team's name, or null for a key that names no team
     */
    public String getTeamName(String key) {
        return (String) teams.get(key);
    }

    /**
     * @return the group's name, or null for an unknown key
     */
    public String getGroupName(String key) {
        return (String) groups.get(key);
    }

    public String getOverviewTitle() {
        return "World Cup 2010";
    }

    public String getRecentHeading() {
        return "Recent matches";
    }

    public String getGroupsHeading() {
        return "Groups";
    }

    public String getTableHeading() {
        return "Table";
    }

    public String getEditTitle() {
        return "Result";
    }

    public String getErrorTitle() {
        return "Error";
    }

    public String getAlertTitle() {
        return "Attention";
    }

    public String getNoMatchText() {
        return "The teams of this match are not known yet.";
    }

    public String getSaveErrorText() {
        return "The result could not be saved.";
    }

    public String getNoErrorText() {
        return "No error.";
    }

    /**
     * Only the English texts define this label, and subclasses inherit it.
     */
    public String getOpenLabel() {
        return "OK";
    }

    public String getViewLabel() {
        return "Show";
    }

    public String getEditLabel() {
        return "Cancel";
    }

    public String getBackLabel() {
        return "Back";
    }

    public String getHelpLabel() {
        return "Help";
    }

    public String getListHelpLabel() {
        return "Menu";
    }

    public String getExitLabel() {
        return "Exit";
    }

    public String getScreenLabel() {
        return "Errors";
    }

    public String getCancelLabel() {
        return "Overview";
    }

    public String getLanguageLabel() {
        return "Language";
    }

    public String getFontSizeLabel() {
        return "Font size";
    }

    /**
     * @return the names of the small, medium and large font
     */
    public String[] getFontSizeLabels() {
        // A new array is built on each call, so a caller may change it without affecting other
        // callers.
        return new String[] { "Small", "Medium", "Large" };
    }

    public String getResetLabel() {
        return "Reset";
    }
}
