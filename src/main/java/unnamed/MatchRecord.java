/*
 * Holds one match and converts it to bytes and back. write stores the kickoff as milliseconds, the
 * home, away and group keys as UTF strings, both scores and the played flag; read takes them back
 * in exactly that order. getFirstTeam and getSecondTeam return the home and away keys set by
 * setHome and setAway.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import de.meltefen.fussi.MatchCache;

/**
 * A match: kickoff, the two team keys, the group key and the result.
 */
public final class MatchRecord extends Message {

    /**
     * Until setDate or read replaces it, the kickoff is the time the record was made.
     */
    private Calendar date = Calendar.getInstance();
    private String home;
    private String away;
    private String group;
    private int firstScore;
    private int secondScore;
    private boolean played;

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public String getFirstTeam() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getSecondTeam() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getGroupKey() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getFirstScore() {
        return firstScore;
    }

    public void setFirstScore(int score) {
        firstScore = score;
    }

    public int getSecondScore() {
        return secondScore;
    }

    public void setSecondScore(int score) {
        secondScore = score;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    /**
     * @return the loser of the played match, or null while unplayed or level
     */
    public NamedRecord toEntry() {
        if (!played || firstScore == secondScore) {
            return null;
        }
        // The loser is the side with fewer goals: for 1:2 firstScore is smaller, so the home key
        // is looked up; for 2:0 it is the away key.
        return MatchCache.getMatch(firstScore < secondScore ? home : away);
    }

    protected void write(DataOutputStream out) throws IOException {
        out.writeLong(date.getTime().getTime());
        // Null keys are written as empty strings, so a record read back holds "" rather than null.
        out.writeUTF(home == null ? "" : home);
        out.writeUTF(away == null ? "" : away);
        out.writeUTF(group == null ? "" : group);
        out.writeInt(firstScore);
        out.writeInt(secondScore);
        out.writeBoolean(played);
    }

    protected void read(DataInputStream in) throws IOException {
        // A fresh Calendar is made so that a Calendar handed to setDate is not changed by reading.
        date = Calendar.getInstance();
        date.setTime(new Date(in.readLong()));
        home = in.readUTF();
        away = in.readUTF();
        group = in.readUTF();
        firstScore = in.readInt();
        secondScore = in.readInt();
        played = in.readBoolean();
    }
}
