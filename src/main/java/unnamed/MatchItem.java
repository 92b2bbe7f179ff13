/*
 * Builds one list line for a match record and opens a follow-up screen when it is selected. The
 * constructor writes the date, both team names shortened to a width derived from the characters
 * per row, and either the score or the date again. It then makes viewItemCommand the default
 * command, so selecting the line reaches commandAction.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.GroupRegistry;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;

/**
 * Die Anzeige / Behandlung eines Listeneintrags.
 */
public final class MatchItem extends TextItem {

	private MatchRecord entry = null;
	private MainForm form = null;

	public MatchItem(MatchRecord pEntry, MainForm pForm) {
		super();
	    setLayout( Item.LAYOUT_NEWLINE_AFTER );
		entry = pEntry;
		form = pForm;
		RecordStoreManager.getInstance();
		
		int nameWidth = AppSettings.getInstance().getCharsPerRow();
		// Fifteen characters are kept for date, separators and score, and the rest is split
		// between the two teams; e.g. 31 chars per row gives (31-15)/2 = 8, while 20 gives 2,
		// raised to the minimum of 4.
		int matchWidth = (nameWidth - 15) /2;
		if (matchWidth <=4) matchWidth = 4;
		
        StringBuffer sb = new StringBuffer();
        
        sb.append(StringUtil.fit(entry.getDate(), 1));
		sb.append(" ").append(abbreviate(entry.getFirstTeam(), matchWidth))
				.append(" - ").append(abbreviate(entry.getSecondTeam(), matchWidth))
				.append(" ");
		
		if (entry.isPlayed()) {
			sb
					.append(StringUtil.fit(entry.getFirstScore() + "",
							2, 3))
					.append(":")
					.append(StringUtil.fit(entry.getSecondScore() + "",
							2, 3));
		} else {
			sb.append(StringUtil.fit(entry.getDate(), 2));
		}
		
		text = sb.toString();
		
		setDefaultCommand( viewItemCommand);
		
	}

	public MatchRecord getEntry() {
		return entry;
	}

	private static String abbreviate(String s, int length) {
		String abbreviated = s;
		Message match = MatchCache.getMatch(s);
		if (match != null) {
			abbreviated = match.getText();
		}
		return StringUtil.fit(abbreviated, length, 1);
	}

	public void commandAction(Command c, Item item) {
		// Played entries on a RecordListScreen open their group, or do nothing if none is
		// registered; all others show the match.
		if (entry.isPlayed() && form instanceof RecordListScreen ) {
			final Group group = GroupRegistry.getGroup(entry.getGroupKey());
			if (group != null) {
		        Main.showGroup(group);
				return;
			}
		} else {
			Main.showMatch(entry);
		}
	}

}
