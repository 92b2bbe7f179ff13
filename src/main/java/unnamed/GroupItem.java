package unnamed;

import de.meltefen.fussi.Main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;

/**
 * A row of the overview that opens its group.
 */
public final class GroupItem extends TextItem {

	private final Group group;

	public GroupItem(Group group) {
		super();
		this.group = group;
		text = group.getName();
		// With a default command, selecting the row calls commandAction, and any command opens the
		// group.
		setDefaultCommand(openItemCommand);
	}

	public void commandAction(Command c, Item i) {
		Main.showGroup(group);
	}
}
