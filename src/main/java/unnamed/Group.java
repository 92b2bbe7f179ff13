package unnamed;

/**
 * A group of matches, by its key as stored with the matches.
 */
public final class Group {

	private final String key;
	private final String name;

	/**
	 * GroupForm shows standings only for groups whose key is one letter long.
	 */
	public Group(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
}
