package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;
import de.meltefen.fussi.RecordTimeComparator;

import java.util.Vector;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordEnumeration;

/**
 * Shows a heading, the matches of a group in time order and, for groups a-h, the standings.
 */
public final class GroupForm extends MainForm {

	private final Group group;

	/**
	 * The matches of the group in time order.
	 */
	private final Vector matches = new Vector();

	/**
	 * The teams of groups a-h, best first.
	 */
	private final Vector table = new Vector();

	private int unplayed = 0;

	public GroupForm(Group group) {
		super(group.getName());
		this.group = group;
		addCommand(CommandSet.cancelCommand);
		addCommand(CommandSet.helpCommand);
		append(new TitleItem(group.getName()));
		// One-letter keys (a to h) get standings. Round keys such as "af" or "fin" show only their
		// matches.
		boolean standings = group.getKey().length() == 1;
		try {
			RecordEnumeration re = RecordStoreManager.getInstance().openStore(new MatchRecord())
					.enumerateRecords(new OwnerRecordFilter(this), new RecordTimeComparator(), false);
			while (re.hasNextElement()) {
				MatchRecord m = (MatchRecord) new MatchRecord().fromBytes(re.nextRecord());
				matches.addElement(m);
				append(new MatchItem(m, this));
				// While any match is unplayed, getPlace returns null.
				if (!m.isPlayed()) {
					unplayed++;
				}
				if (standings) {
					// Both teams are counted even for unplayed matches, so every team gets a row,
					// with zeros if it has not played yet.
					count(m.getFirstTeam(), m.getFirstScore(), m.getSecondScore(), m.isPlayed());
					count(m.getSecondTeam(), m.getSecondScore(), m.getFirstScore(), m.isPlayed());
				}
			}
			re.destroy();
		} catch (Exception e) {
			MainForm.getMainLogger().error(e);
			Main.showException(e);
		}
		// The table is appended even after an error, with whatever rows were counted before it.
		if (standings) {
			appendTable();
		}
	}

	/**
	 * Adds a match's result to the team's row: 3 points a win, 1 a draw.
	 */
	private void count(String key, int scored, int conceded, boolean played) {
		QueueItem item = null;
		for (int i = 0; i < table.size() && item == null; i++) {
			QueueItem q = (QueueItem) table.elementAt(i);
			if (key.equals(q.team.getKey())) {
				item = q;
			}
		}
		if (item == null) {
			item = new QueueItem();
			item.team = MatchCache.getMatch(key);
			// A key with no cached record still gets a row, built from the key alone.
			if (item.team == null) {
				item.team = new NamedRecord(key, key);
			}
			table.addElement(item);
		}
		if (played) {
			item.count++;
			item.scored += scored;
			item.conceded += conceded;
			// Worked example: 2:1 adds 3 points, 1:1 adds 1, and 0:2 adds 0.
			item.weight += scored > conceded ? 3 : (scored == conceded ? 1 : 0);
		}
	}

	/**
	 * Ranks the teams with QueueItem.isBetterThan and shows a row each.
	 */
	private void appendTable() {
		// Insertion sort: a row moves above earlier rows only while isBetterThan holds, so rows it
		// does not rank higher keep the order they were first met in.
		for (int i = 1; i < table.size(); i++) {
			QueueItem item = (QueueItem) table.elementAt(i);
			int j = i;
			while (j > 0 && item.isBetterThan((QueueItem) table.elementAt(j - 1))) {
				j--;
			}
			table.removeElementAt(i);
			table.insertElementAt(item, j);
		}
		append(new TitleItem(AppSettings.getTexts().getTableHeading()));
		// Fifteen characters are left for the place, played, goals and points columns. 40
		// characters per row gives a name width of 25; the width never drops below 4.
		int nameWidth = AppSettings.getInstance().getCharsPerRow() - 15;
		if (nameWidth <= 4) nameWidth = 4;
		for (int i = 0; i < table.size(); i++) {
			QueueItem q = (QueueItem) table.elementAt(i);
			StringItem row = new StringItem(null, (i + 1) + " "
					+ StringUtil.fit(q.team.getText(), nameWidth, 1) + " "
					+ StringUtil.fit(q.count + "", 2, 3) + " "
					+ StringUtil.fit(q.scored + "", 2, 3) + ":"
					+ StringUtil.fit(q.conceded + "", 2, 3) + " "
					+ StringUtil.fit(q.weight + "", 2, 3));
			row.setFont(AppSettings.getInstance().getPlainFont());
			row.setLayout(Item.LAYOUT_NEWLINE_AFTER);
			append(row);
		}
	}

	/**
	 * @return the team at place n, or null while a match of the group is unplayed
	 */
	public NamedRecord getPlace(int n) {
		// n starts at 0. An index past the last row also gives null.
		if (unplayed > 0 || n >= table.size()) {
			return null;
		}
		return ((QueueItem) table.elementAt(n)).team;
	}

	/**
	 * @return the winner of the n-th match, or null while it is unplayed or level
	 */
	public NamedRecord getWinner(int n) {
		// An n outside the list of matches throws ArrayIndexOutOfBoundsException.
		MatchRecord m = (MatchRecord) matches.elementAt(n);
		if (!m.isPlayed() || m.getFirstScore() == m.getSecondScore()) {
			return null;
		}
		return MatchCache.getMatch(m.getFirstScore() > m.getSecondScore() ? m.getFirstTeam() : m.getSecondTeam());
	}

	public static Group getGroupRecord(GroupForm form) {
		return form.group;
	}
}
