package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts a MIDlet in headless MicroEmulator (memory RMS) in this JVM and waits for
 * its screens. Each test class runs in a JVM of its own.
 */
public final class Phone {

    private static MIDlet midlet;

    /**
     * Starts the MIDlet once and waits until it shows a screen of the given type.
     *
     * @param args further MicroEmulator arguments, such as --propertiesjad FILE
     */
    public static synchronized MIDlet start(String midletClass, Class screen, String[] args) {
        // Later calls return the same MIDlet and ignore their arguments.
        if (midlet == null) {
            String[] all = new String[args.length + 2];
            // MicroEmulator loads the MIDlet with the system class loader, so the tests see the
            // same static state as the app.
            all[0] = "--usesystemclassloader";
            System.arraycopy(args, 0, all, 1, args.length);
            // The MIDlet class name must come last.
            all[all.length - 1] = midletClass;
            Headless.main(all);
            midlet = MIDletBridge.getCurrentMIDlet();
            waitFor(screen);
        }
        return midlet;
    }

    public static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Waits up to five seconds until the current screen has the type.
     */
    public static Displayable waitFor(Class screen) {
        return waitFor(screen, null);
    }

    /**
     * Waits up to five seconds until the current screen has the type and is not the old one.
     */
    public static Displayable waitFor(Class screen, Displayable old) {
        // 100 tries of 50 ms make the five seconds.
        for (int i = 0; i < 100 && (!screen.isInstance(current()) || current() == old); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e.toString());
            }
        }
        // After the time is up, fails with the screen that is shown.
        if (!screen.isInstance(current()) || current() == old) {
            throw new AssertionError("expected " + screen.getName() + ", shown: " + current());
        }
        return current();
    }

    /**
     * @return the number of records of the store. The store is left open: MicroEmulator shares
     *         one open store, and RecordStoreManager keeps it.
     */
    public static int count(String store) throws Exception {
        return RecordStore.openRecordStore(store, false).getNumRecords();
    }

    /**
     * @return the log lines stored by RecordStoreLogger, one a line
     */
    public static String logLines() throws Exception {
        RecordStore rs = RecordStoreManager.getInstance().openStore(new RecordStoreLogger());
        StringBuffer sb = new StringBuffer();
        // Record ids run from 1 up to the next id; a deleted id here would throw.
        for (int id = 1; id < rs.getNextRecordID(); id++) {
            sb.append(new String(rs.getRecord(id), "UTF-8")).append('\n');
        }
        return sb.toString();
    }

    /**
     * Waits until the cache refresh threads have ended, so none reads the store across a save.
     */
    public static void settle() throws InterruptedException {
        // Eight spare slots for threads started after the count; enumerate silently drops any
        // beyond the array.
        Thread[] all = new Thread[Thread.activeCount() + 8];
        for (int i = Thread.enumerate(all) - 1; i >= 0; i--) {
            // Matched by the end of the class name.
            if (all[i].getClass().getName().endsWith("CacheRefreshThread")) {
                all[i].join();
            }
        }
    }
}
