package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Diese Klasse stellt Methoden und einen Cache f√ºr
 * RecordStore Instanzen bereit.
 *
 */
public final class RecordStoreManager {
    private Logger logger = LoggerManager.getLogger(this.getClass());

    private static RecordStoreManager instance = null;

    /* Diese Hashtabelle speichert einfache Klassennamen -> RecordStores */
    private Hashtable stores = new Hashtable(5);

    /**
     * Diese Methode gibt eine RecordStoreManager Instanz.
     *
     * @return RecordStoreManager
     */
    public static RecordStoreManager getInstance() {
        if (instance == null) {
            instance = new RecordStoreManager();
        }
        return instance;
    }

    /**
     * Konstruktor.
     */
    private RecordStoreManager() {

    }

    /**
     * Speichert eine Message im Store.
     *
     * @param message
     */
    public final void save(Message message) {
        if (message == null) {
            logger.error("save: Object is null!");
            return;
        }

        Message msg;
        
        try {
            RecordStore store = openStore(message);
            
            // findById swallows its own errors and returns null, so a failed lookup is treated as
            // "not stored yet" and leads to adding a new record.
            if ((msg = findById(message)) == null) {
                // getNextRecordID is the ID the following addRecord will assign, so the message
                // carries its record ID before it is serialized and stored.
                message.setId(store.getNextRecordID());

                byte[] record = message.toBytes();

                store.addRecord(record, 0, record.length);
                return;
            }

            byte[] record = message.toBytes();

            // Overwrites the record found by the filter, using the ID read back from the stored
            // copy rather than the one on the argument.
            store.setRecord(msg.getId(), record, 0, record.length);
        } catch (Exception e) {
            logger.error("save: ", e);
            throw new RecordException(e);
        }
    }

    /**
     * Oeffnet einen RecordStore.
     *
     * @param object
     * @return RecordStore
     * @throws Exception
     */
    public final RecordStore openStore(Object object) throws Exception {
        String name = simpleName(object);
        RecordStore store;

        // Stores are cached by simple class name, so classes with the same simple name in
        // different packages share one store.
        if ((store = (RecordStore) stores.get(name)) == null) {
            store = RecordStore.openRecordStore(name, true);

            stores.put(name, store);
        }

        if (store == null) {
            throw new RecordException("RecordStore must not be null!");
        }

        return store;
    }

    /**
     * Schliesst alle RecordStores.
     */
    public final void closeAll() {
        // A store that fails to close is only logged; it is still dropped from the cache below.
        Enumeration e = stores.keys();

        while (e.hasMoreElements()) {
            RecordStore s = (RecordStore) stores.get(e.nextElement());

            try {
                s.closeRecordStore();
            } catch (Exception ex) {
               logger.warn("Could not close RecordStore: " + ex);
            }
        }

        // A fresh table makes the next openStore call reopen each store.
        stores = new Hashtable(5);
    }

    /**
     * Versucht, die Message anhand der ID im RecordStore wiederzufinden.
     *
     * @param obj
     * @return Message
     */
    public final Message findById(Message obj) {
        Message ret = null;

        try {
            RecordStore store = openStore(obj);
            RecordEnumeration en;

            // The message itself acts as the RecordFilter; only the first matching record is read.
            if ((en = store.enumerateRecords(obj, null, false)) != null) {

                if (en.hasNextElement()) {
                    byte[] buffer = en.nextRecord();

                    ret = ((Message) obj.getClass().newInstance()).fromBytes(buffer);
                }
            }
        } catch (Exception e) {
            logger.error("getById", e);
        }

        return ret;
    }

    /**
     * Diese Methode gibt den einfachen Namen eines Objectes,
     * der Punktnotation beinhaltet.
     *
     * @param object
     * @return String
     */
    public static String simpleName(Object object) {
        String s;

        if (object == null) {
            throw new RuntimeException("Object must not be null!");
        }
        
        // Accepts a Class or any instance. For example, "a.b.Message" gives "Message", and a name
        // without a dot is returned whole because lastIndexOf yields -1.
        s = (object instanceof Class) ? ((Class) object).getName() : object.getClass().getName();

        /* return last part of the qualified class name */
        return s.substring(s.lastIndexOf('.') + 1);
    }
}
