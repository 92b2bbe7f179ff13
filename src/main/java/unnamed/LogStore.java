package unnamed;

/**
 * Receives log entries by level; close ends use of the store.
 */
public interface LogStore 
{
    /**
     * Returns the current logger.
     */
    Logger getCurrentLog();

    /**
     * Returns the logger with the specified name.
     */
    Logger findLog(String name);
    
    /**
     * Writes a single log entry with the given level.
     */
    void writeEntry(String entry, Level level);
    
    /**
     * Closes the store.
     */
    public void close();
}
