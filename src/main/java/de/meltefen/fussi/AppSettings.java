/*
 * Holds the app's display and language settings in one persisted SettingsRecord and derives fonts,
 * characters per row and localized texts from it. getInstance creates the singleton lazily. It
 * loads the stored record through RecordStoreManager or starts a new one, then builds the fonts
 * and the texts. The setters write into that same record, and saveSettings persists it. Changing
 * the font size or row width recomputes the characters per row from the measured width of the
 * monospace font. Changing the language swaps the text set and clears MatchCache.
 */
package de.meltefen.fussi;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import unnamed.RecordStoreManager;
import unnamed.LoggerManager;
import unnamed.SettingsRecord;

/**
 * Stores the actual settings of this app.
 */
public class AppSettings {

    private static AppSettings instance;
    /**
     * Getter for the singleton.
     *
     * @return initialized settings
     */
    public static AppSettings getInstance() {
        // Runs only on the first call; findById gets the fresh default record as its argument, and
        // a null result means no record is stored yet.
        if (instance == null) {
            instance = new AppSettings();
            instance.store = (SettingsRecord) RecordStoreManager.getInstance().findById(instance.store);
            if (instance.store == null) {
                instance.store = new SettingsRecord();
                // The chars per row are filled in only for a new record whose count is still 0; a
                // loaded record keeps its stored value.
                if (instance.store.getCharsPerRow() == 0) {
                    instance.store.setCharsPerRow(instance.computeCharsPerRow());
                }
            }
            // Fonts and texts are built only after the record is settled, because the font size
            // and the language are read from it.
            instance.createFonts();
            instance.initTexts();
        }
        return instance;
    }


    private SettingsRecord store = new SettingsRecord();
    private Font plainFont, boldFont;
    private LocalizedTexts texts = null;

    private void initTexts() {
    	if ("de".equals(store.getLanguage())) {
    		texts = new GermanTexts();
    	}
        else {
    		texts = new LocalizedTexts();
    	}
        // Cached team names come from the texts, so the cache is emptied after every switch; this
        // does nothing while no MatchCache instance exists.
        MatchCache.clear();
    }

    /**
     * Any failure is printed and dropped, so callers cannot tell whether the record was written.
     */
    public final void saveSettings() {
        try {
            RecordStoreManager.getInstance().save(store);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final Font getPlainFont() {
        return plainFont;
    }

    public final Font getBoldFont() {
        return boldFont;
    }

    private void createFonts() {
        plainFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, getFontSize());
        boldFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, getFontSize());
    }

    public final void setFontSize(int size) {
        if (size != store.getFontSize()) {
            store.setFontSize(size);
            // computeCharsPerRow calls createFonts first, so the fonts also follow the new size.
            store.setCharsPerRow(computeCharsPerRow());
        }
    }

    public final int getFontSize() {
        return store.getFontSize();
    }

    public final void setRowWidth(int rw) {
        if (rw != store.getRowWidth()) {
            store.setRowWidth(rw);
            store.setCharsPerRow(computeCharsPerRow());
        }
    }

    /**
     * Example: a row width of 240 and a sample width of 60 pixels give 2400 / 60 = 40 characters.
     * The result bypasses setCharsPerRow, so its minimum of 10 does not apply here.
     */
    private int computeCharsPerRow() {
        createFonts();
        String test 	   = "1234567   ";
        int w = plainFont.stringWidth(test);
        int max = store.getRowWidth();
        int allchars = max*test.length(); // row width times the sample's character count
        int ret = allchars/w;
        LoggerManager.getLogger(AppSettings.class).debug("CharsPerRow="+ret);
        return ret;
    }

    public final int getCharsPerRow() {
        return store.getCharsPerRow();
    }

    public final void setCharsPerRow(int charsPerRow) {
        // Values below 10, including zero and negatives, are stored as 10.
        if (charsPerRow < 10) charsPerRow = 10;
        this.store.setCharsPerRow(charsPerRow);
    }


    public static LocalizedTexts getTexts() {
        return getInstance().texts;
    }

    public final int getRowHeight() {
        return store.getRowHeight();
    }

    public final void setRowHeight(int height) {
        this.store.setRowHeight(height);
    }




    public final void setLanguage(String language) {
        this.store.setLanguage(language);
        initTexts();
    }

    public final String getLanguage() {
        return this.store.getLanguage();
    }

    /**
    * @param name the name of the resource to load
    * @return the Image with the resource content or null if it cannot be loaded
     */
    public static Image loadImage(String name) {
        try {
            // The leading slash makes the name resolve from the root of the application's
            // resources.
            return Image.createImage("/" + name);
        }
        catch (Exception e) {
            e.printStackTrace();
            LoggerManager.getLogger(AppSettings.class).error(e);
        }
        return null;
    }
}
