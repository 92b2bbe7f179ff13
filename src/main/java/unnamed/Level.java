package unnamed;

/**
 * The level of a log event; an event is written when its level reaches the logger's level.
 */
public final class Level {

    /**
     * Values rise with severity. Logger drops an event whose value is below the effective level,
     * so WARN (2) is dropped under ERROR (3).
     */
    public static final Level DEBUG = new Level(0, "DEBUG");
    public static final Level INFO = new Level(1, "INFO");
    public static final Level WARN = new Level(2, "WARN");
    public static final Level ERROR = new Level(3, "ERROR");

    /**
     * The level of the root logger unless the configuration names another.
     */
    public static final Level DEFAULT = DEBUG;

    private static final Level[] LEVELS = { DEBUG, INFO, WARN, ERROR };

    final int value;
    private final String name;

    private Level(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * @return the level with the given name, or DEFAULT for an unknown name
     */
    static Level forName(String name) {
        for (int i = 0; i < LEVELS.length; i++) {
            // The match is exact and case-sensitive: "debug" or null gives DEFAULT, not DEBUG.
            if (LEVELS[i].name.equals(name)) {
                return LEVELS[i];
            }
        }
        return DEFAULT;
    }

    public String toString() {
        return name;
    }
}
