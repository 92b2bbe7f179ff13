package unnamed;

/**
 * Utility methods for names.
 * 
 */
public final class NameUtils {

	/**
	 * This method abbreviates a package/class name to the format specified by
	 * the number of abbreviations.
	 * 
	 * @param str
	 *            the original name to be abbreviated.
	 * @param abbreviations
	 *            the number of packages to keep.
	 * @return the abbreviated name.
	 */
	public static String abbreviate(String str, int abbreviations) {
		// Keeps the last abbreviations dot-separated parts. For "a.b.c.D", 1 gives "D" and 3 gives
		// "b.c.D". Zero, or a count of at least the number of parts, returns the name unchanged.
		int index = -1;
		int counter = 0;
		int indexSave = str.lastIndexOf('.');
		String result = str;
		if (indexSave != -1) {
			counter++;
		}
		while (counter < abbreviations && indexSave > -1) {
			indexSave = str.lastIndexOf('.', indexSave - 1);
			if (indexSave != -1) {
				counter++;
			}
		}
		index = indexSave;
		if (index > -1 && counter <= abbreviations) {
			result = str.substring(index + 1);
		}
		return result;
	}

}
