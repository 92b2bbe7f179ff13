/*
 * Holds one team's tallies for ranking. isBetterThan compares weight first, then goal difference,
 * then goals scored, and a full tie gives false. For example, with equal weight, 5:2 against 4:1
 * ties on a difference of 3 and is decided by 5 scored over 4.
 */
package unnamed;

/**
 * Helper class for sorting the top teams..
 *
 */
public final class QueueItem {

    NamedRecord team;

    int count = 0;

    int scored = 0;

    int conceded = 0;

    int weight = 0;

    int total = 0;

    private int difference() {
        return scored - conceded;
    }

    public String toString() {
        if (team != null) {
            return team.getKey() + "[" + scored + ":" + conceded + " " + weight + "]";
        } else {
            return super.toString();
        }
    }

    public boolean isBetterThan(QueueItem other) {
        if (weight > other.weight) {
            return true;
        } else if (weight == other.weight) {
            if (difference() > other.difference()) {
                return true;
            } else if (difference() == other.difference()) {
                if (scored > other.scored) {
                    return true;
                }
            }
        }
        return false;
    }
}
