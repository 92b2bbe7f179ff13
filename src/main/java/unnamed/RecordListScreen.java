/*
 * Builds the start screen once, in its constructor: help and exit commands, a heading, up to six
 * match records from the record store filtered and ordered by the given filter and comparator,
 * then a heading and one item per registered group. Any exception is logged and reported through
 * Main, and items appended before it stay on the form.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.GroupRegistry;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.RecordTimeComparator;

import java.util.Enumeration;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public final class RecordListScreen extends MainForm {

	public RecordListScreen() {
		super(AppSettings.getTexts().getOverviewTitle());
		addCommand(CommandSet.listHelpCommand);
		addCommand(CommandSet.exitCommand);
		append(new TitleItem(AppSettings.getTexts().getRecentHeading()));
		try {
			RecordStore rs = RecordStoreManager.getInstance().openStore(
					new MatchRecord());
			RecordEnumeration re = rs.enumerateRecords(new ScreenRecordFilter(
					this), new RecordTimeComparator(), false);
			// at most six entries are shown
			for (int i = 0; re.hasNextElement() && i < 6; i++) {
				MatchRecord m = (MatchRecord) new MatchRecord().fromBytes(re.nextRecord());
				append(new MatchItem(m, this));
			}
			// Releases the enumeration once reading has finished.
			re.destroy();
			append(new TitleItem(AppSettings.getTexts().getGroupsHeading()));
			for (Enumeration e = GroupRegistry.getGroups().elements(); e
					.hasMoreElements();) {
				Group group = (Group) e
						.nextElement();
				append(new GroupItem(group));
			}
		} catch (Exception e) {
			MainForm.getMainLogger().error(e);
			Main.showException(e);
		}
	}
}
