package unnamed;

import javax.microedition.rms.RecordFilter;

/**
 * Accepts the recent matches of the overview: kickoff no older than 24 hours before now.
 */
final class ScreenRecordFilter implements RecordFilter {

	/**
	 * 24 hours in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	ScreenRecordFilter(RecordListScreen screen) {
	}

	public boolean matches(byte[] candidate) {
		MatchRecord record = new MatchRecord();
		try {
			record.fromBytes(candidate);
		} catch (RecordException re) {
			MainForm.getMainLogger().error(re);
			return false;
		}
		// Future matches pass, and so does a kickoff exactly 24 hours before now.
		return record.getDate().getTime().getTime() >= System.currentTimeMillis() - DAY;
	}
}
