package unnamed;

/**
 * This class manages the Logger instances by creating and returning them on
 * request.
 * 
 */
public final class LoggerManager {

    /**
     * The logging repository holding all the loggers that can be used.
     */
    private final static LoggerRepository repository;
    static {
        // Bound once at class initialisation, so every logger comes from the same singleton tree.
        repository = LoggerRepositoryImpl.getInstance();
    };

    /**
     * Returns the logger named after the given class and creates one if none
     * existed before.
     * 
     * @throws IllegalArgumentException
     *             if the class or its name is null.
     */
    public static Logger getLogger(Class clazz){
    	if(clazz == null){
    		throw new IllegalArgumentException("The clazz must not be null.");
    	}
    	
    	// The fully qualified class name places the logger under its package nodes in the tree.
    	String name = clazz.getName();
    	if(name == null){
    		throw new IllegalArgumentException("The Logger name must not be null.");
    	}
    	
    	return repository.getLogger(name);
    }

    /**
     * This method returns the LoggerRepository in use.
     * 
     * @return the repository.
     */
    static LoggerRepository getRepository() {
        return repository;
    }

    /**
     * Close all Microlog resources and release all handles.
     */
    public static void shutdown() {
        System.out.println("Shutting down Microlog");
        // Only the loggers are closed; the repository stays bound, and getLogger keeps working
        // afterwards.
        repository.close();
        System.out.println("Microlog shutdown complete. Bye, bye!");
    }

}
