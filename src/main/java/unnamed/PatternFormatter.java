/*
 * Builds a one-line log entry in a single buffer that each call clears and refills. A missing
 * name, level, data or exception is left out, so name a, time 42 and data x with no level or
 * exception give a 42:-x. No options are supported.
 */
package unnamed;

public final class PatternFormatter implements Formatter {

    private StringBuffer buf = new StringBuffer(256);

    private String delimiter;

    public PatternFormatter() {
        delimiter = "-";
    }

    public String[] getNames() {
        return null;
    }

    public void setOption(String name, String value) {

    }

    public String format(String name, String time, long timeInMillis,
            Level event, Object data, Throwable exception) {
        if (buf.length() > 0) {
            buf.delete(0, buf.length());
        }
        if (name != null) {
            buf.append(name);
            buf.append(' ');
        }
        buf.append(timeInMillis);
        buf.append(':');
        if (event != null) {
            buf.append('[');
            buf.append(event);
            buf.append(']');
        }
        if (data != null) {
            buf.append(delimiter);
            buf.append(data);
        }
        if (exception != null) {
            buf.append(delimiter);
            buf.append(exception);
        }
        return buf.toString();
    }

}
