package unnamed;

/**
 *
 * Message with a key and an optional value.
 *
 */
public final class NamedRecord extends Message {

	public NamedRecord(String k) {
		setKey(k);
	}

	public NamedRecord(String k, String val) {
		setKey(k);
		setValue(val);
	}

	/**
	 * Leaves key and value unset.
	 */
	public NamedRecord() {
	}

}
