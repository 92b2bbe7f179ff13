/*
 * Shows the given exception's toString under the error title, or the no-error text when the
 * exception is null. Back returns through Main.restoreDisplay, and other commands go to MainForm.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.Main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * Shows an exception, or a short line when there is none.
 */
public final class ErrorScreen extends MainForm {

	public ErrorScreen(Exception e) {
		super(AppSettings.getTexts().getErrorTitle());
		append(e == null ? AppSettings.getTexts().getNoErrorText() : e.toString());
		addCommand(CommandSet.backCommand);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == CommandSet.backCommand) {
			Main.restoreDisplay();
		} else {
			super.commandAction(c, d);
		}
	}
}
