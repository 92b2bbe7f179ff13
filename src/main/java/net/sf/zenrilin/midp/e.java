package net.sf.zenrilin.midp;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Reads and deletes the log lines of a record store, one line a record.
 * 
 */
public final class e {

  /**
   * The store's name; by default the store of the app's record store logger.
   */
  private String a = "RecordStoreLogger";

  /**
   * true shows the newest line first.
   */
  private boolean b = false;

  public final String a() {
    return a;
  }

  public final void a(String pName) {
    a = pName;
  }

  /**
   * @return every line of the store in the current order, or the error
   */
  public final String b() {
    StringBuffer sb = new StringBuffer();
    try {
      RecordStore store = RecordStore.openRecordStore(a, false);
      try {
        int last = store.getNextRecordID() - 1;
        for (int i = 0; i < last; i++) {
          try {
            sb.append(new String(store.getRecord(b ? last - i : i + 1), "UTF-8")).append('\n');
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
      sb.append(ex.toString());
    }
    return sb.toString();
  }

  public final void c() {
    b = !b;
  }

  /**
   * Deletes the store and its lines.
   */
  public final void d() {
    try {
      RecordStore.deleteRecordStore(a);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
