package unnamed;

/**
 * This logger stores each formatted event as a record of its own record store, the store the
 * log viewer reads. The store is made at the first write.
 */
public final class RecordStoreLogger extends AbstractLogger {

    public void log(String name, String time, long timeInMillis, Level event,
            Object data, Throwable t) {
        // When closed, events are dropped before any formatting.
        if (enabled) {
            try {
                byte[] entry = formatter.format(name, time, timeInMillis, event, data, t)
                        .getBytes("UTF-8");
                // One record per event, holding the formatted text as UTF-8 bytes.
                RecordStoreManager.getInstance().openStore(this).addRecord(entry, 0, entry.length);
            } catch (Exception e) {
                // Not logged, so a failing store cannot loop back here.
                e.printStackTrace();
            }
        }
    }

    public void close() {
        enabled = false;
    }

    public void open() {
        enabled = true;
    }
}
