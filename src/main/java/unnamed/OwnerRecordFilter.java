package unnamed;

import javax.microedition.rms.RecordFilter;

final class OwnerRecordFilter implements RecordFilter {
	private RecordSet owner;

	OwnerRecordFilter(RecordSet owner) {
		this.owner = owner;
	}

	/**
	 * A record that fails to parse is reported and excluded.
	 */
	public boolean matches(byte[] candidate) {
		LogEntry record = new LogEntry();
		try {
			record.parse(candidate);
		} catch (RecordException re) {
			MainForm.getMainInstance().error(re);
			return false;
		}
		// Accepts records whose group key equals the owner's group key.
		return RecordSet.getGroupRecord(owner).getKey().equals(record.getGroupKey());
	}
}
