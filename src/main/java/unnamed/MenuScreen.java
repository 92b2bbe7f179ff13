/*
 * Builds the settings form with an exclusive language choice and a font size choice, both preset
 * from AppSettings. On OK it writes the choices back, saves them and shows the loading screen. The
 * reset command empties the record stores, writes the default matches, clears the match cache and
 * then shows loading again. Commands it does not handle go to MainForm.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.DefaultDataLoader;
import de.meltefen.fussi.Main;
import de.meltefen.fussi.MatchCache;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;

/**
 * The settings: language and font size, and a reset to the default matches.
 */
public final class MenuScreen extends MainForm {

	/**
	 * Indexed like the labels of getFontSizeLabels, so choice index 0 is small, 1 medium and 2
	 * large.
	 */
	private static final int[] FONT_SIZES = { Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE };

	private final Command resetCommand = new Command(AppSettings.getTexts().getResetLabel(), Command.SCREEN, 1);
	private final ChoiceGroup language;
	private final ChoiceGroup fontSize;

	public MenuScreen() {
		super(AppSettings.getTexts().getListHelpLabel());
		AppSettings settings = AppSettings.getInstance();
		language = new ChoiceGroup(AppSettings.getTexts().getLanguageLabel(), Choice.EXCLUSIVE,
				new String[] { "English", "Deutsch" }, null);
		// Only the stored value "de" selects Deutsch at index 1; any other value, null included,
		// selects English at index 0.
		language.setSelectedIndex("de".equals(settings.getLanguage()) ? 1 : 0, true);
		append(language);
		fontSize = new ChoiceGroup(AppSettings.getTexts().getFontSizeLabel(), Choice.EXCLUSIVE,
				AppSettings.getTexts().getFontSizeLabels(), null);
		for (int i = 0; i < FONT_SIZES.length; i++) {
			// If the stored size matches none of the three, no index is set and the group keeps
			// its default selection.
			if (FONT_SIZES[i] == settings.getFontSize()) {
				fontSize.setSelectedIndex(i, true);
			}
		}
		append(fontSize);
		addCommand(CommandSet.openItemCommand);
		addCommand(resetCommand);
		addCommand(CommandSet.cancelCommand);
		addCommand(CommandSet.helpCommand);
		addCommand(CommandSet.screenCommand);
		addCommand(CommandSet.exitCommand);
	}

	/**
	 * OK applies and saves the settings, reset loads the default matches again; the other
	 * commands are MainForm's.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == CommandSet.openItemCommand) {
			AppSettings settings = AppSettings.getInstance();
			// Maps index 1 back to "de" and any other index to "en", the reverse of the preset
			// above.
			settings.setLanguage(language.getSelectedIndex() == 1 ? "de" : "en");
			settings.setFontSize(FONT_SIZES[fontSize.getSelectedIndex()]);
			settings.saveSettings();
			Main.showLoading();
		} else if (c == resetCommand) {
			DefaultDataLoader loader = new DefaultDataLoader();
			loader.clearRecordStores();
			loader.populateDefaultData(RecordStoreManager.getInstance());
			MatchCache.clear();
			Main.showLoading();
		} else {
			super.commandAction(c, d);
		}
	}
}
