package unnamed;

import java.util.Calendar;

/**
 * Fits texts and dates into the columns of a row.
 */
public final class StringUtil {

	/**
	 * Cuts or pads the text to the width.
	 *
	 * @param align 1 pads on the right (left aligned), 3 pads on the left (right aligned)
	 */
	public static String fit(String s, int width, int align) {
		// Longer text is cut, e.g. fit("Germany", 4, 1) gives "Germ". A null text throws.
		if (s.length() >= width) {
			return s.substring(0, width);
		}
		StringBuffer sb = new StringBuffer(s);
		while (sb.length() < width) {
			// Any align other than 3 pads on the right; fit("7", 3, 3) gives "  7".
			if (align == 3) {
				sb.insert(0, ' ');
			} else {
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	/**
	 * @param mode 1 gives "dd.MM", 2 gives "HH:mm"
	 */
	public static String fit(Calendar c, int mode) {
		if (mode == 1) {
			// Calendar.MONTH counts from 0, hence the +1: 5 June gives "05.06".
			return twoDigits(c.get(Calendar.DAY_OF_MONTH)) + "." + twoDigits(c.get(Calendar.MONTH) + 1);
		}
		// Any mode other than 1 gives the time.
		return twoDigits(c.get(Calendar.HOUR_OF_DAY)) + ":" + twoDigits(c.get(Calendar.MINUTE));
	}

	private static String twoDigits(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}
}
