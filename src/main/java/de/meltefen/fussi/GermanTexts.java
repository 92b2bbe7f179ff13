/*
 * Supplies the German strings of the app by passing German team, group and round names to the
 * LocalizedTexts constructor and overriding its text getters. Any getter not overridden here, such
 * as getOpenLabel, still returns the English text of the base class.
 */
package de.meltefen.fussi;

/**
 * The texts of the app in German.
 */
public final class GermanTexts extends LocalizedTexts {

    public GermanTexts() {
        // The team names must follow the order of the base class's team keys, one for each of its
        // 32 keys, because the base constructor pairs them by index; a shorter array throws
        // ArrayIndexOutOfBoundsException. The prefix is joined to the upper-cased group letter, so
        // key "c" becomes "Gruppe C". The five round names fill the keys af, vf, hf, dr and fin,
        // in that order.
        super(new String[] { "S\u00fcdafrika", "Mexiko", "Uruguay", "Frankreich",
                "Argentinien", "Nigeria", "S\u00fcdkorea", "Griechenland", "England", "USA",
                "Algerien", "Slowenien", "Deutschland", "Australien", "Serbien", "Ghana",
                "Niederlande", "D\u00e4nemark", "Japan", "Kamerun", "Italien", "Paraguay",
                "Neuseeland", "Slowakei", "Elfenbeink\u00fcste", "Portugal", "Brasilien",
                "Nordkorea", "Honduras", "Chile", "Spanien", "Schweiz" }, "Gruppe ",
                new String[] { "Achtelfinale", "Viertelfinale", "Halbfinale",
                        "Spiel um Platz 3", "Finale" });
    }

    public String getOverviewTitle() {
        return "WM 2010";
    }

    public String getRecentHeading() {
        return "Aktuelle Spiele";
    }

    public String getGroupsHeading() {
        return "Gruppen";
    }

    public String getTableHeading() {
        return "Tabelle";
    }

    public String getEditTitle() {
        return "Ergebnis";
    }

    public String getErrorTitle() {
        return "Fehler";
    }

    public String getAlertTitle() {
        return "Achtung";
    }

    public String getNoMatchText() {
        return "Die Mannschaften dieses Spiels stehen noch nicht fest.";
    }

    public String getSaveErrorText() {
        return "Das Ergebnis konnte nicht gespeichert werden.";
    }

    public String getNoErrorText() {
        return "Kein Fehler.";
    }

    public String getViewLabel() {
        return "Zeigen";
    }

    public String getEditLabel() {
        return "Abbrechen";
    }

    public String getBackLabel() {
        return "Zur\u00fcck";
    }

    public String getHelpLabel() {
        return "Hilfe";
    }

    public String getListHelpLabel() {
        return "Men\u00fc";
    }

    public String getExitLabel() {
        return "Beenden";
    }

    public String getScreenLabel() {
        return "Fehler";
    }

    public String getCancelLabel() {
        return "\u00dcbersicht";
    }

    public String getLanguageLabel() {
        return "Sprache";
    }

    public String getFontSizeLabel() {
        return "Schriftgr\u00f6\u00dfe";
    }

    /**
     * Returns a new array on each call, in the order small, medium, large, which MenuScreen pairs
     * with its font sizes by index.
     */
    public String[] getFontSizeLabels() {
        return new String[] { "Klein", "Mittel", "Gro\u00df" };
    }

    public String getResetLabel() {
        return "Zur\u00fccksetzen";
    }
}
