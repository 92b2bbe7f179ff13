/*
 * Shows a heading row with the given text in the bold font from the app settings, and ignores
 * every command sent to it.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Item;

/**
 * A heading row in the bold font.
 */
public final class TitleItem extends TextItem {

	public TitleItem(String title) {
		super();
		text = title;
	}

	protected Font getFont() {
		return AppSettings.getInstance().getBoldFont();
	}

	public void commandAction(Command c, Item i) {
	}
}
