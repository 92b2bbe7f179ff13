/*
 * Formats a log entry as its time in milliseconds alone, ignoring every other argument.
 */
package unnamed;

public final class MillisFormatter implements LogFormatter {

    public String format(String name, String time, long timeInMillis,
            Level event, Object data, Throwable exception) {
        return String.valueOf(timeInMillis);
    }
}
