package unnamed;

/**
 * Thrown when a record cannot be stored or read.
 */
public final class RecordException extends RuntimeException {

    public RecordException(String message) {
        super(message);
    }

    public RecordException(Exception cause) {
        // The cause is kept only as its text; its stack trace is not passed on.
        super(cause.toString());
    }
}
