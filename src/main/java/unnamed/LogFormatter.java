package unnamed;

/**
 * Diese Schnittstelle muss von Ausgabeformatierern implementiert werden.
 *
 */
public interface LogFormatter {
    /**
     * Formatiert eine Nachricht und ein Objekt.
     *
     * @param lg
     * @param msg
     * @param millis
     * @param type
     * @param obj
     * @param e
     * @return String
     */
    String format(String lg, String msg, long millis, Level type, Object obj, Throwable e);
}
