/*
 * Builds the 13 tournament groups once, when the class is first used, and serves them both as an
 * ordered list and by key. The constructor reads each display name from AppSettings texts at that
 * moment, so AppSettings must be usable before this class loads. Later language changes do not
 * rename these groups. The keys match the lowercased group column written by DefaultDataLoader and
 * the keys MatchCache asks for.
 */
package de.meltefen.fussi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.Group;

/**
 * Registry of groups.
 */
public final class GroupRegistry {

    private static GroupRegistry instance = new GroupRegistry();

    /**
     * Getter.
     *
     * @param key a key defined by the texts.
     * @return a group
     */
    public static Group getGroup(String key) {
        // Returns null for a key that is not registered, for example an upper-case "A".
        return (Group) instance.groupsByName.get(key);
    }

    /**
     * Getter.
     * @return Vector of Groups
     */
    public static Vector getGroups() {
        // The live Vector is returned, so any change a caller makes to it also changes the
        // registry.
        return instance.groups;
    }

    private Vector groups = new Vector();
    private Hashtable groupsByName = new Hashtable();

    private GroupRegistry() {

        groups.addElement(new Group("a", AppSettings.getTexts().getGroupName("a")));
        groups.addElement(new Group("b", AppSettings.getTexts().getGroupName("b")));
        groups.addElement(new Group("c", AppSettings.getTexts().getGroupName("c")));
        groups.addElement(new Group("d", AppSettings.getTexts().getGroupName("d")));
        groups.addElement(new Group("e", AppSettings.getTexts().getGroupName("e")));
        groups.addElement(new Group("f", AppSettings.getTexts().getGroupName("f")));
        groups.addElement(new Group("g", AppSettings.getTexts().getGroupName("g")));
        groups.addElement(new Group("h", AppSettings.getTexts().getGroupName("h")));
        groups.addElement(new Group("af", AppSettings.getTexts().getGroupName("af")));
        groups.addElement(new Group("vf", AppSettings.getTexts().getGroupName("vf")));
        groups.addElement(new Group("hf", AppSettings.getTexts().getGroupName("hf")));
        groups.addElement(new Group("dr", AppSettings.getTexts().getGroupName("dr")));
        groups.addElement(new Group("fin", AppSettings.getTexts().getGroupName("fin")));

        //hash it
        Enumeration e = groups.elements();
        while (e.hasMoreElements()) {
            Group g = (Group) e.nextElement();
            groupsByName.put(g.getKey(), g);
        }
    }

}
