package unnamed;

import java.io.PrintStream;

/**
 * This logger outputs to the J2ME console.
 * 
 */
public final class ConsoleLogger extends AbstractLogger {

    /**
     * A print stream for the writes.
     */
    private PrintStream out;

    /**
     * Default constructor.
     */
    public ConsoleLogger() {
        // Writing is off until open() is called, because enabled starts false.
        super();
        out = System.out;
    }

    /**
     * Performs the logging.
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
    public void log(String name, String time, long timeInMillis, Level event,
            Object data, Throwable t) {
        // With a formatter but logging disabled, the entry is dropped silently. A missing
        // formatter is reported whether or not logging is enabled.
        if (enabled && (formatter != null)) {
            String entry = formatter.format(name, time, timeInMillis, event, data,
                    t);
            out.println(entry);
            if (t != null) {
                // The stack trace is printed on its own after the formatted line.
                t.printStackTrace();
            }
        } else if (formatter == null) {
            System.err.println("Please set a formatter.");
        }
    } // log

    /**
     * Flushes the underlying stream and disables logging.
     */
    public void close() {
        if (out != null) {
            out.flush();
        }
        // The stream is kept, so open() resumes writing to the same stream.
        enabled = false;
    } // close

    /**
     * Enables logging.
     */
    public void open() {
        enabled = true;
    } // open

} // class ConsoleLogger
