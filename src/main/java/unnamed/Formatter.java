package unnamed;

/**
 * Diese Schnittstelle muss von Ausgabeformatierern implementiert werden.
 *
 */
public interface Formatter {
    /**
     * Formatiert eine Nachricht und ein Objekt.
     *
     * @param lg The <code>String</code>.
     * @param msg The <code>String</code>.
     * @param millis <code>long</code>.
     * @param type The <code>Level</code>.
     * @param obj The <code>Object</code>.
     * @param e The <code>Throwable</code>.
     * @return The <code>String</code>.
     */
    String format(String lg, String msg, long millis, Level type, Object obj, Throwable e);

    /**
     * Setzt eine Option.
     *
     * @param key The <code>String</code>.
     * @param value The <code>String</code>.
     */
    void setOption(String key, String value);

    /**
     * Gibt verwendete Optionen zurueck.
     * @return The <code>String[]</code>.
     */
    String[] getNames();
}
