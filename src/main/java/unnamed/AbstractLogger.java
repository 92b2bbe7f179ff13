package unnamed;

/**
 * The abstract root for loggers.
 * 
 */
public abstract class AbstractLogger {

    /**
     * An optional formatter instance to be used.
     */
    protected Formatter formatter = new PatternFormatter();

    /**
     * State facility
     */
    protected boolean enabled;

    /**
     * Set the alternate formatter for this logger.
     * 
     * @param formatter
     *            The formatter instance to use.
     * @throws IllegalArgumentException
     *             if the formatter is <code>null</code>
     */
    public final void setFormatter(Formatter formatter) {
        // Rejecting null keeps the formatter set for subclasses that use it without a check.
        if (formatter == null) {
            throw new IllegalArgumentException(
                    "The formatter must not be null.");
        }
        this.formatter = formatter;
    }

    /**
     * @return true if this logger is enabled.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Logs an event.
     * 
     * @param name
     *            the name of the logger.
     * @param event
     *            the event level.
     * @param data
     *            the data string.
     * @param t
     *            the throwable.
     */
    public abstract void log(String name, String time, long timeInMillis,
            Level event, Object data, Throwable t);

    /**
     * Closes the logger and releases all resources.
     */
    public abstract void close();

    /**
     * Opens the logger for events.
     */
    public abstract void open();

}
