package unnamed;

import java.util.Hashtable;

/**
 * Dieser Knoten repraesentiert einen Zweig des Logger-Graphen.
 *
 */
final class TreeNode {
    protected TreeNode parent;
    protected Level level;
    protected Logger logger;
    /**
     * Children are keyed by name; adding a node with an existing name replaces the earlier child.
     */
    private Hashtable children = new Hashtable(17);
    private String name;

    /**
     * Konstruktor.
     *
     * @param name
     */
    public TreeNode(String name) {
        this.name = name;
    }

    /**
     * Konstruktor.
     *
     * @param name
     * @param logger
     */
    public TreeNode(String name, Logger logger) {
        this.name = name;
        this.logger = logger;
    }

    /**
     * Kettet einen ChildNode in den Graph ein.
     *
     * @param node
     */
    public final void addChild(TreeNode node) {
        children.put(node.name, node);
    }

    /**
     * Liefert den Logger zurueck.
     *
     * @return Logger
     */
    public final Logger getLogger() {
        return logger;
    }

    /**
     * Liefert den Level zurueck.
     *
     * @return Level
     */
    public final Level getLevel() {
        // The node's own level applies only when no logger is attached; otherwise the logger's
        // level overrides it.
        Level ret = level;

        /* prefer the level of the assigned logger */
        if (logger != null) {
            ret = logger.getLevel();
        }

        return ret;
    }

    /**
     * Liefert einen Childnode zurueck.
     *
     * @param name
     * @return TreeNode
     */
    public final TreeNode getChild(String name) {
        return (TreeNode) children.get(name);
    }

    /**
     * Setzt den Parentknoten.
     *
     * @param parent
     */
    public final void setParent(TreeNode parent) {
        this.parent = parent;
    }
}
