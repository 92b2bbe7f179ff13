package net.sf.zenrilin.midp;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Reads and deletes the log lines of a record store, one line a record.
 * 
 */
public final class RecordStoreLogLoader {

  /**
   * The store's name; by default the store of the app's record store logger.
   */
  private String recordStoreName = "RecordStoreLogger";

  /**
   * true shows the newest line first.
   */
  private boolean newestFirst = false;

  public final String getRecordStoreName() {
    return recordStoreName;
  }

  public final void setRecordStoreName(String pName) {
    recordStoreName = pName;
  }

  /**
   * @return every line of the store in the current order, or the error
   */
  public final String load() {
    StringBuffer sb = new StringBuffer();
    try {
      // false means a missing store is not created; it ends in RecordStoreNotFoundException and an
      // empty result.
      RecordStore store = RecordStore.openRecordStore(recordStoreName, false);
      try {
        // IDs start at 1, so this is the highest ID handed out. A next ID of 4 gives last = 3 and
        // reads IDs 1, 2, 3, or 3, 2, 1 when newestFirst is set.
        int last = store.getNextRecordID() - 1;
        for (int i = 0; i < last; i++) {
          try {
            sb.append(new String(store.getRecord(newestFirst ? last - i : i + 1), "UTF-8")).append('\n');
          } catch (InvalidRecordIDException deleted) {
            // a deleted record leaves a gap
          }
        }
      } finally {
        store.closeRecordStore();
      }
    } catch (RecordStoreNotFoundException ex) {
      // nothing stored yet
    } catch (Exception ex) {
      // The exception text comes after any lines already read.
      sb.append(ex.toString());
    }
    return sb.toString();
  }

  public final void switchSortOrder() {
    newestFirst = !newestFirst;
  }

  /**
   * Deletes the store and its lines.
   */
  public final void clear() {
    try {
      // A missing store or any other failure is only printed; the caller gets no sign of it.
      RecordStore.deleteRecordStore(recordStoreName);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
