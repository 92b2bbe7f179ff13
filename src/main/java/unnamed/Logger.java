package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * A named logger; its events go to the appenders when their level reaches the effective level
 * of the logger in the tree.
 */
public final class Logger {

    /**
     * The appenders shared by all loggers.
     */
    private static final Vector appenders = new Vector();

    /**
     * Event times are milliseconds since this class was loaded, not clock time.
     */
    private static final long start = System.currentTimeMillis();

    private final String name;
    /**
     * This stays null until set. log asks the repository for the effective level instead of
     * reading this field.
     */
    private Level level;

    public Logger(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void debug(Object message) {
        log(Level.DEBUG, message, null);
    }

    public void info(Object message) {
        log(Level.INFO, message, null);
    }

    public void warn(Object message) {
        log(Level.WARN, message, null);
    }

    public void error(Object message) {
        log(Level.ERROR, message, null);
    }

    public void error(Object message, Throwable t) {
        log(Level.ERROR, message, t);
    }

    private void log(Level event, Object message, Throwable t) {
        Level effective = LoggerRepositoryImpl.getInstance().getEffectiveLevel(this);
        // With no effective level nothing is written. An event passes only when its value is at
        // least the effective one.
        if (effective == null || event.value < effective.value) {
            return;
        }
        // One event at a time, as the formatters reuse their buffers.
        synchronized (appenders) {
            // The time is taken once inside the lock, so every appender gets the same value.
            long millis = System.currentTimeMillis() - start;
            for (int i = 0; i < appenders.size(); i++) {
                ((AbstractLogger) appenders.elementAt(i)).log(name, null, millis, event, message, t);
            }
        }
    }

    /**
     * Adds an appender for the events of all loggers.
     */
    static void addAppender(AbstractLogger appender) {
        // Vector locks on itself, the same monitor that log holds, so an add waits until the
        // current event is written.
        appenders.addElement(appender);
    }

    /**
     * Closes all appenders.
     */
    public static void close() throws IOException {
        // An IOException from one appender ends the loop, and the appenders after it stay open.
        synchronized (appenders) {
            for (int i = 0; i < appenders.size(); i++) {
                ((AbstractLogger) appenders.elementAt(i)).close();
            }
        }
    }
}
