/*
 * Holds the app's settings as a single record. Message writes the id, key and value first, and
 * then the write hook appends font size, row width, chars per row, row height and language. The
 * read hook takes them back in that same order. The constructor fixes the id at 1, so the matches
 * test of Message picks out the stored record by that id.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The settings of the app, the only record of its store.
 */
public final class SettingsRecord extends Message {

    /**
     * Font size and row geometry in whatever units the settings use, all persisted by write and
     * read below.
     */
    private int fontSize;
    private int rowWidth;
    private int charsPerRow;
    private int rowHeight;
    private String language;

    /**
     * The id is the first record id of the store, so a fresh record finds the stored one.
     */
    public SettingsRecord() {
        setId(1);
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getRowWidth() {
        return rowWidth;
    }

    public void setRowWidth(int rowWidth) {
        this.rowWidth = rowWidth;
    }

    public int getCharsPerRow() {
        return charsPerRow;
    }

    public void setCharsPerRow(int charsPerRow) {
        this.charsPerRow = charsPerRow;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The field order here must stay equal to the order in read, or records already stored come
     * back shifted into the wrong fields.
     */
    protected void write(DataOutputStream out) throws IOException {
        out.writeInt(fontSize);
        out.writeInt(rowWidth);
        out.writeInt(charsPerRow);
        out.writeInt(rowHeight);
        out.writeUTF(language == null ? "" : language);
    }

    /**
     * A null language was written as an empty string, so it reads back as an empty string, never
     * as null.
     */
    protected void read(DataInputStream in) throws IOException {
        fontSize = in.readInt();
        rowWidth = in.readInt();
        charsPerRow = in.readInt();
        rowHeight = in.readInt();
        language = in.readUTF();
    }
}
