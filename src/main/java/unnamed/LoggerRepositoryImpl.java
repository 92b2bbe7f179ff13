package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The implementation of the logging repository. It stores the loggers as a tree
 * where the parents are "above" the children on the tree.
 * 
 */
final class LoggerRepositoryImpl implements LoggerRepository {

    /**
     * The singleton instance.
     */
    private static LoggerRepositoryImpl instance = new LoggerRepositoryImpl();

    /**
     * The tree of loggers.
     */
    private TreeNode root;

    /**
     * The registered loggers.
     */
    private Hashtable loggers;

    /**
     * Default constructor. Creates the default logger.
     */
    private LoggerRepositoryImpl() {
        // The table is keyed by full dotted logger name; the root logger is never put in it, so
        // the root is reached only as the last parent of a tree walk.
        loggers = new Hashtable(43);

        // Init the root logger.
        Logger rootLogger = new Logger("");
        rootLogger.setLevel(Level.DEFAULT);
        // The root node has an empty name and holds the root logger, which starts at
        // Level.DEFAULT.
        root = new TreeNode("", rootLogger);
    }

    /**
     * Get the singelton instance of this class.
     */
    public static LoggerRepositoryImpl getInstance() {
        return instance;
    }

    /**
     * Returns the root logger.
     */
    public Logger getRootLogger() {
        return root.logger;
    }

    /**
     * Returns the logger with the given name and creates it if it does not
     * exist yet.
     */
    public synchronized Logger getLogger(String name) {
        Logger logger;
        // Lookup is by the full name, so a logger is created once per distinct name and returned
        // on every later call.
        TreeNode node = (TreeNode) loggers.get(name);
        if (node == null) {
            logger = new Logger(name);
            this.addLogger(logger);
        } else {
            logger = node.getLogger();
        }
        return logger;
    }

    /**
     * Add a logger.
     */
    private synchronized void addLogger(Logger logger) {
        // Splits the name at each '.' and walks down from the root, creating intermediate nodes
        // without a logger where missing; only the full name is registered. For "a.b.C", nodes "a"
        // and "b" sit under the root and leaf "C" holds the logger.
        TreeNode node = this.root;
        String name = logger.getName();
        int index = 0;
        int nextIndex = name.indexOf('.');
        while (nextIndex != -1) {
            String part = name.substring(index, nextIndex);
            index = nextIndex + 1;
            TreeNode newNode = null;
            if ((newNode = node.getChild(part)) != null) {
                node = newNode;
            } else {
                newNode = new TreeNode(part);
                newNode.setParent(node);
                node.addChild(newNode);
                node = newNode;
            }
            nextIndex = name.indexOf('.', index);
        }
        // Text after the last dot, or the whole name if it has no dot. A node that setLevel
        // made for this name is kept, with its level and children, and gets the logger.
        String partLast = name.substring(index, name.length());
        TreeNode leafNode = node.getChild(partLast);
        if (leafNode == null) {
            leafNode = new TreeNode(partLast, logger);
            leafNode.setParent(node);
            node.addChild(leafNode);
        } else {
            logger.setLevel(leafNode.level);
            leafNode.logger = logger;
        }
        loggers.put(name, leafNode);
    }

    /**
     * Sets the level for the given name, creating the missing tree nodes.
     */
    public void setLevel(String name, Level level) {
        // A registered name gets its logger's level set. Otherwise the level is stored on a tree
        // node, creating the path, so loggers below it can find it. An empty name sets it on the
        // root node; a trailing dot stops at the part before it.
        TreeNode node = null;
        if ((node = (TreeNode) loggers.get(name)) != null) {
            node.logger.setLevel(level);
        } else {
            int index = 0;
            int nextIndex = name.indexOf('.');
            int loopEnd = name.length();
            node = this.root;
            TreeNode newNode = null;
            while (index < loopEnd && node != null) {
                if (nextIndex == -1) {
                    // No dot remains, so the rest of the name is the last part.
                    nextIndex = loopEnd;
                }
                String part = name.substring(index, nextIndex);
                index = nextIndex + 1;
                if ((newNode = node.getChild(part)) != null) {
                    node = newNode;
                } else {
                    newNode = new TreeNode(part);
                    newNode.setParent(node);
                    node.addChild(newNode);
                    node = newNode;
                }
                nextIndex = name.indexOf('.', index);
            }
            if (node != null) {
                node.level = level;
            }
        }
    }

    /**
     * This method returns the current root level, being the first level that
     * has a set / no-<code>null</code> value.
     * 
     * @return the resulting level.
     * @param caller
     *            the calling logger that demaned the current set level.
     */
    public Level getEffectiveLevel(Logger caller) {
        Level level = null;
        // An unregistered caller yields no node, and the result is null.
        TreeNode node = (TreeNode) loggers.get(caller.getName());
        // Walks from the caller's node toward the root; the first non-null level found wins.
        while (level == null && node != null) {
            level = node.getLevel();
            node = node.parent;
        }
        return level;
    }

    /**
     * Closes the registered loggers.
     */
    public void close() {
        // A failure on one logger is reported and the loop goes on with the rest.
        for (Enumeration e = loggers.elements(); e.hasMoreElements();) {
            TreeNode node = (TreeNode) e.nextElement();
            Logger logger = node.getLogger();
            try {
                if (logger != null) {
                    Logger.close();
                }
            } catch (IOException iox) {
                System.err.println("Failed to close logger "
                        + logger.getName());
            }
        }
    } // close

}
