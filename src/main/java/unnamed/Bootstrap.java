package unnamed;

import de.meltefen.fussi.Main;

/**
 * Sets the logging going: the root level and the appenders.
 */
public final class Bootstrap {

    /**
     * The JAD attribute or property that names the root level.
     */
    private static final String LEVEL_KEY = "Log-Level";

    private static AbstractLogger[] appenders;

    /**
     * Reads the root level (JAD attribute first, then /microlog.properties) and opens the
     * console and record store appenders, made once. Makes no record store.
     */
    public static void prepare() {
        MidletConfig config = new MidletConfig(Main.getInstance(), "/microlog.properties");
        // An unknown or missing level name falls back to Level.DEFAULT through forName.
        LoggerManager.getRepository().getRootLogger().setLevel(
                Level.forName(config.getProperty(LEVEL_KEY, Level.DEFAULT.toString())));
        // Appenders are made and registered only once, so repeated calls do not double each line.
        // They are reopened on every call.
        if (appenders == null) {
            appenders = new AbstractLogger[] { new ConsoleLogger(), new RecordStoreLogger() };
            for (int i = 0; i < appenders.length; i++) {
                Logger.addAppender(appenders[i]);
            }
        }
        for (int i = 0; i < appenders.length; i++) {
            appenders[i].open();
        }
    }
}
