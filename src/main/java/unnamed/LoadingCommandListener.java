/*
 * Item listener for the error text of EditRecordForm: whatever command arrives, it shows the
 * loading screen.
 */
package unnamed;

import de.meltefen.fussi.Main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

final class LoadingCommandListener implements ItemCommandListener {
	LoadingCommandListener(EditRecordForm recordForm) {
	}

	public void commandAction(Command c, Item i) {
		Main.showLoading();

	}

}
