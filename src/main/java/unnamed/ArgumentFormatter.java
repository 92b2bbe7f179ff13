package unnamed;

/**
 * Actually not a formatter.
 * Just an evaluator using the "level"-parameter.
 */
public final class ArgumentFormatter implements LogFormatter {

    public final String format(
        String loggerName, 
        String packageName, 
        long time, 
        Level level,
        Object argument, 
        Throwable throwable)
    {
        // A null level yields an empty string rather than null.
        String val = "";
        if( level != null ){
            val = level.toString();
        }
        return val;
    }

}
