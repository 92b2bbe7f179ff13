package unnamed;

/**
 * Standard Formatter mit festem Text.
 *
 */
public final class FixedFormatter implements LogFormatter {
    private String text = "";

    /**
     * Konstruktor.
     */
    public FixedFormatter() {

    }

    /**
     * Sets the fixed text returned by this formatter.
     *
     * @param text
     */
    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Liefert den konfigurierten Text zurueck.
     * @param lg
     * @param msg
     * @param millis
     * @param type
     * @param obj
     * @param e
     * @return String
     */
    public final String format(String lg, String msg, long millis, Level type, Object obj, Throwable e) {
        // All arguments are ignored; this returns the configured text, which is empty until
        // setText is called.
        return text;
    }
}
