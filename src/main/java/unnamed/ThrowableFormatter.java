package unnamed;

/**
 * Actually not a formatter.
 * Just an evaluator using the "throwable"-parameter.
 */
public final class ThrowableFormatter implements LogFormatter {

    public final String format(
        String loggerName, 
        String packageName, 
        long time, 
        Level level,
        Object argument, 
        Throwable throwable)
    {
        // Without a throwable this yields an empty string, never null; otherwise the throwable's
        // toString.
        String val = "";
        if( throwable != null ){
            val = throwable.toString();
        }
        return val;
    }

}
