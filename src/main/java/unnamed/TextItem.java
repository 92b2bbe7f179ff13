/*
 * Abstract custom item that draws one line of text in the app's plain font at the top left. Its
 * minimum and preferred size are one font line high and exactly as wide as the text. It listens
 * for its own commands and leaves commandAction to subclasses.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

import de.meltefen.fussi.AppSettings;

public abstract class TextItem extends CustomItem implements
		ItemCommandListener, CommandSet {
	
	/**
	 * Must be set before layout or painting, since measuring or drawing a null string throws.
	 */
	protected String text = null;

	
	protected TextItem() {
		super(null);
		setLayout(Item.LAYOUT_NEWLINE_AFTER);
		setItemCommandListener(this);
	}

	public abstract void commandAction(Command c, Item i);

	protected int getMinContentHeight() {
		return getFont().getHeight();
	}

	protected int getMinContentWidth() {
		return getFont().stringWidth(text);
	}

	protected int getPrefContentHeight(int width) {
		return getMinContentHeight();
	}

	protected int getPrefContentWidth(int width) {
		return getMinContentWidth();
	}

	protected Font getFont() {
		return AppSettings.getInstance().getPlainFont();
	}

	protected void paint(Graphics g, int w, int h) {
		g.setColor(0x0);
		g.setFont(getFont());
		g.drawString(text, 0, 0, 0);

	}

}
