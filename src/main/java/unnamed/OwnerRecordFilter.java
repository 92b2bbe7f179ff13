/*
 * Accepts stored match records whose group key equals that of the owner form's group; records that
 * fail to decode are logged and skipped.
 */
package unnamed;

import javax.microedition.rms.RecordFilter;

final class OwnerRecordFilter implements RecordFilter {
	private GroupForm owner;

	OwnerRecordFilter(GroupForm owner) {
		this.owner = owner;
	}

	public boolean matches(byte[] candidate) {
		MatchRecord record = new MatchRecord();
		try {
			record.fromBytes(candidate);
		} catch (RecordException re) {
			MainForm.getMainLogger().error(re);
			return false;
		}
		return GroupForm.getGroupRecord(owner).getKey().equals(record.getGroupKey());
	}
}
