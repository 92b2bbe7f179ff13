package unnamed;

/**
 * The repository of the loggers, kept as a tree by their dotted names.
 */
public interface LoggerRepository 
{
    /**
     * Returns the root logger.
     */
    Logger getRootLogger();

    /**
     * Returns the logger with the specified name.
     */
    Logger getLogger(String name);
    
    /**
     * Sets the level of the logger or tree node with the given name.
     */
    void setLevel(String name, Level level);
    
    /**
     * Closes the loggers.
     */
    public void close();
}
