/*
 * Shared MIDP commands that screens and items add or set as defaults and later compare by identity
 * in their listeners. Each label is read from the AppSettings texts once, when the interface is
 * first initialized. Within one command type a lower priority number marks a more important
 * command, so backCommand (1) ranks ahead of cancelCommand (2).
 */
package unnamed;

import javax.microedition.lcdui.Command;

import de.meltefen.fussi.AppSettings;

public interface CommandSet {

	public static final Command openItemCommand = new Command(AppSettings
			.getTexts().getOpenLabel(), Command.ITEM, 0);

	public static final Command viewItemCommand = new Command(AppSettings
			.getTexts().getViewLabel(), Command.ITEM, 0);

	public static final Command editItemCommand = new Command(AppSettings
			.getTexts().getEditLabel(), Command.ITEM, 1);

	public static final Command backCommand = new Command(AppSettings
			.getTexts().getBackLabel(), Command.BACK, 1);
	
	public static final Command helpCommand = new Command(AppSettings
			.getTexts().getHelpLabel(), Command.HELP, 4);
	
	public static final Command listHelpCommand = new Command(AppSettings
			.getTexts().getListHelpLabel(), Command.HELP, 3);
	
	public static final Command exitCommand = new Command(AppSettings
			.getTexts().getExitLabel(), Command.EXIT, 3);

	public static final Command screenCommand = new Command(AppSettings
			.getTexts().getScreenLabel(), Command.SCREEN, 5);
	
	public static final Command cancelCommand = new Command(AppSettings
			.getTexts().getCancelLabel(), Command.BACK, 2);
}
