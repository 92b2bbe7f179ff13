package de.meltefen.fussi;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import unnamed.Bootstrap;
import unnamed.RecordStoreManager;
import unnamed.ErrorScreen;
import unnamed.Group;
import unnamed.GroupForm;
import unnamed.RecordListScreen;
import unnamed.LoggerManager;
import unnamed.Logger;
import unnamed.MatchRecord;
import unnamed.EditRecordForm;
import unnamed.MenuScreen;
import unnamed.SplashCanvas;
import unnamed.RecordException;

/**
 * The main application, alias MIDlet class.
 */
public class Main extends MIDlet {

    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    /**
     * Displayable to return to.
     */
    private static Displayable previousDisplayable = null;


    /**
     * Saves the settings, closes the data store, flushes the log and ends the MIDlet.
     */
    public void destroyApp(boolean unconditional) {
        AppSettings.getInstance().saveSettings();
        RecordStoreManager.getInstance().closeAll();
        LoggerManager.shutdown();
        notifyDestroyed();
    }

    /**
     * Saves the settings, closes the data store and flushes the log.
     */
    protected void pauseApp() {
        AppSettings.getInstance().saveSettings();
        RecordStoreManager.getInstance().closeAll();
        LoggerManager.shutdown();
    }

    /**
     * Shows the splash screen, fills an empty record store with the default matches and shows the loading screen.
     */

    protected void startApp() {
        // Static helpers such as showError and showLoading read this field, so it must be set
        // before any screen is shown.
        instance = this;
        Display display = Display.getDisplay(this);
        SplashCanvas logo = new SplashCanvas(AppSettings.loadImage("fussi2010.png"), 0xffffff);
        display.setCurrent(logo);
        // The splash is set as current before the store is prepared, so it stays visible while the
        // default data loads.
        Bootstrap.prepare();


        // prepare data store with default content
        String[] recordstores = RecordStore.listRecordStores();
        // Defaults are loaded only when no record store exists at all; a store that exists but is
        // empty is left as it is.
        if (recordstores == null || recordstores.length == 0) {
            try {
                new DefaultDataLoader().populateDefaultData(RecordStoreManager.getInstance());
            }
            catch (RecordException e) {
                getLogger().error(e);
                showError(AppSettings.getTexts().getErrorTitle(), e);
                // destroyApp saves settings, closes the store and calls notifyDestroyed, so the
                // start ends here.
                destroyApp(true);
                return;
            }
        }

        // This starts a CacheRefreshThread only if a MatchCache instance already exists; on a
        // first start it does nothing.
        MatchCache.clear();
        showLoading();
    }

    private static Logger getLogger() {
        return LoggerManager.getLogger(Main.class);
    }

    /**
     * Shows an "adhoc" alert with error message, followed by the loading screen.
     */
    public static void showError(String message, Exception e) {
        // The exception text goes on its own line under the message in the alert body.
        String stack = "\n" + e.toString();
        Alert alert = new Alert(AppSettings.getTexts().getAlertTitle(), message + stack, null, AlertType.ERROR);
        alert.setTimeout(3000);
        // The alert shows for 3000 ms and then gives way to a new RecordListScreen, not to the screen
        // that was current before.
        Display.getDisplay(instance).setCurrent(alert, new RecordListScreen());
    }


    /**
     * Shows the "loading" displayable unless it is already shown.
     */
    public static void showLoading() {
        // This check keeps a LoadingScreen from being saved as the screen to go back to.
        if (! (Display.getDisplay(instance).getCurrent() instanceof RecordListScreen)) {
            previousDisplayable = Display.getDisplay(instance).getCurrent();
            Display.getDisplay(instance).setCurrent(new RecordListScreen());
        }
    }

    /**
     * Returns to the previous displayable, or shows the loading screen.
     */
    public static void restoreDisplay() {
        // Going back is skipped when the saved screen has the same class as the current one, so
        // the same kind of screen is not shown again. After the switch previousDisplayable is
        // cleared, so a second call shows the loading screen. getCurrent() must not be null here.
        if (previousDisplayable != null &&
            previousDisplayable.getClass() != Display.getDisplay(instance).getCurrent().getClass()) {
            Display.getDisplay(instance).setCurrent(previousDisplayable);
            previousDisplayable = null;
        }
        else {
            showLoading();
        }
    }

    /**
     * Shows a group form.
     *
     * @param group  a game group
     */
    public static void showGroup(Group group) {
        previousDisplayable = Display.getDisplay(instance).getCurrent();
        Display.getDisplay(instance).setCurrent(new GroupForm(group));
    }

    /**
     * Shows the match screen.
     */
    public static void showMatch(MatchRecord matchRecord) {
        previousDisplayable = Display.getDisplay(instance).getCurrent();
        Display.getDisplay(instance).setCurrent(new EditRecordForm(matchRecord));
    }


    /**
     * Shows the splashscreen, which will switch to the previous displayable.
     */
    public static void showSplash() {
        previousDisplayable = Display.getDisplay(instance).getCurrent();
        SplashCanvas reminder = new SplashCanvas(AppSettings.loadImage("fussi2010.png"), 0xffffff);
        // The splash switches back to the screen that was current when it was called, after 3000
        // ms.
        reminder.showSplash(Display.getDisplay(instance), previousDisplayable, 3000L);
    }

    /**
     * Display a dialog for the exception.
     */
    public static void showException(Exception e) {
        previousDisplayable = Display.getDisplay(instance).getCurrent();
        Display.getDisplay(instance).setCurrent(new ErrorScreen(e));
    }
    /**
     * Shows the mainform.
     */
    public static void showMenu() {
        previousDisplayable = Display.getDisplay(instance).getCurrent();
        Display.getDisplay(instance).setCurrent(new MenuScreen());
    }

}
