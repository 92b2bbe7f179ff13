/*
 * Orders serialized MatchRecords by their date so record store enumerations run in time order.
 * Both byte arrays are decoded, and the dates are compared in milliseconds, with the earlier one
 * preceding. If either array cannot be decoded, the error is logged and the pair counts as
 * equivalent.
 */
package de.meltefen.fussi;

import javax.microedition.rms.RecordComparator;

import unnamed.LoggerManager;
import unnamed.MatchRecord;
import unnamed.RecordException;

/**
 * RecordComparator for MatchRecord, sorts by date.
 */
public final class RecordTimeComparator implements RecordComparator {

    public int compare(byte[] rec1, byte[] rec2) {
        MatchRecord r1, r2;
        try {
            r1 = (MatchRecord) new MatchRecord().fromBytes(rec1);
            r2 = (MatchRecord) new MatchRecord().fromBytes(rec2);
        }
        catch (RecordException e) {
            LoggerManager.getLogger(getClass()).error(e);
            return EQUIVALENT;
        }
        long time1 = r1.getDate().getTime().getTime();
        long time2 = r2.getDate().getTime().getTime();
        if (time1 == time2) {
            return EQUIVALENT;
        }
        else if (time1 - time2 > 0) {
            return FOLLOWS;
        }
        else {
            return PRECEDES;
        }
    }

}
