/*
 * Form for entering the two scores of one match record. When MatchCache finds both teams, it shows
 * one numeric field per team, labelled with the team text and prefilled with the stored score,
 * plus two buttons: the open command saves, the edit command leaves without saving. Otherwise it
 * shows only an error text whose command goes to the loading screen. Each handled command ends by
 * showing the record's group, or the loading screen if the registry lacks it.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.GroupRegistry;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class EditRecordForm extends MainForm  implements ItemCommandListener {
	
	private TextField t1;
	private TextField t2;
	private MatchRecord record;

	public EditRecordForm(MatchRecord record) {
		super(AppSettings.getTexts().getEditTitle());
		this.record = record;
		Message p1 = MatchCache.getMatch(record.getFirstTeam());
		Message p2 = MatchCache.getMatch(record.getSecondTeam());
		if(p1 != null && p2 != null){
			// Each field holds at most three characters, so a score can be entered up to 999.
			t1 = new TextField(p1.getText(), record.getFirstScore() + "", 3, TextField.NUMERIC);
			append(t1);
			t2 = new TextField(p2.getText(), record.getSecondScore() + "", 3, TextField.NUMERIC);
			append(t2);
			StringItem closeItem = new StringItem(null, AppSettings.getTexts().getOpenLabel(), Item.BUTTON);
			closeItem.setItemCommandListener(this);
			closeItem.setDefaultCommand(CommandSet.openItemCommand);
			closeItem.setLayout(Item.LAYOUT_DEFAULT);
			append(closeItem);
			
			StringItem cancelItem = new StringItem(null, AppSettings.getTexts().getEditLabel(), Item.BUTTON);
			cancelItem.setItemCommandListener(this);
			cancelItem.setDefaultCommand(CommandSet.editItemCommand);
			cancelItem.setLayout(Item.LAYOUT_DEFAULT);
			append(cancelItem);
			
			addCommand(CommandSet.openItemCommand);
			addCommand(CommandSet.editItemCommand);
		} else {
			StringItem si = new StringItem(AppSettings.getTexts().getErrorTitle(), AppSettings.getTexts().getNoMatchText());
			si.setDefaultCommand(CommandSet.backCommand);
			append(si);
			si.setItemCommandListener(new LoadingCommandListener(this));
		}
		
	}

	public void commandAction(Command c, Item i) {
		if(c == CommandSet.openItemCommand){
			try {
				// Clearing either field stores the match as unplayed with 0:0 rather than keeping
				// a partial result.
				if("".equals(t1.getString()) || "".equals(t2.getString())){
					record.setFirstScore(0);
					record.setSecondScore(0);
					record.setPlayed(false);
				} else {
					record.setFirstScore(Integer.parseInt(t1.getString()));
					record.setSecondScore(Integer.parseInt(t2.getString()));
					record.setPlayed(true);
				}
				RecordStoreManager.getInstance().save(record);
			} catch (RuntimeException re) {
				MainForm.getMainLogger().error(re);
				Main.showError(AppSettings.getTexts().getSaveErrorText(), re);
				// A failed save, or a score that is no number such as "-", leaves the match cache
				// unchanged.
				return;
			}
			// Reached only after the save succeeded; the cache is emptied so it holds nothing from
			// before the change.
			MatchCache.clear();
		}
		Group rl = GroupRegistry.getGroup(record.getGroupKey());
		if(rl == null){
			Main.showLoading();
		} else {
			Main.showGroup(rl);
		}
	}
	
	public void commandAction(Command c, Displayable d) {
		// Form-level commands reuse the item handler; a blank item is passed because that handler
		// never reads its item.
		commandAction(c, new StringItem("", ""));
	}


}
