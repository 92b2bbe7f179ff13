/*
 * Produces a time stamp for a log entry from the current clock and ignores every argument of
 * format, including the time passed in. setFormat picks one of three layouts, and the time-of-day
 * part of each layout comes from formatTime. All instances share one static GMT calendar, and each
 * branch and formatTime set it before reading its fields.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateFormatter implements LogFormatter {

    /**
     * Indexed by the zero-based Calendar.MONTH value, so index 0 gives JAN.
     */
    private final static String[] MONTHS = { "JAN", "FEB", "MAR", "APR",
            "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

    private final static int ABSOLUTE_FORMAT = 1;

    private final static int DATE_FORMAT = 2;

    private final static int ISO8601_FORMAT = 3;

    private static Calendar calendar;

    /**
     * Used until setFormat is given a known name.
     */
    private int format = ABSOLUTE_FORMAT;

    static {
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    }

    public DateFormatter() {

    }

    /**
     * Formats the current time according to the selected format.
     */
    public String format(String name, String time, long timeInMillis,
            Level event, Object data, Throwable exception) {

        // The clock is read once so that the date part and the time part describe the same
        // instant.
        long now = System.currentTimeMillis();
        String result = null;
        switch (format) {
        case ABSOLUTE_FORMAT:
            result = formatTime(now);
            break;
        case DATE_FORMAT:
            calendar.setTime(new Date(now));
            StringBuffer stringBuffer = new StringBuffer();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Days below 10 get a leading zero, so day 5 prints as 05.
            if (day < 10) {
                stringBuffer.append('0');
            }
            stringBuffer.append(day);
            stringBuffer.append(' ');
            stringBuffer.append(MONTHS[calendar.get(Calendar.MONTH)]);
            stringBuffer.append(' ');
            // The year is appended unpadded after the month abbreviation.
            stringBuffer.append(calendar.get(Calendar.YEAR));
            stringBuffer.append(' ');
            stringBuffer.append(formatTime(now));
            result = stringBuffer.toString();
            break;
        case ISO8601_FORMAT:
            calendar.setTime(new Date(now));
            stringBuffer = new StringBuffer();
            stringBuffer.append(calendar.get(Calendar.YEAR));
            stringBuffer.append('-');
            // Calendar.MONTH counts from zero, so the fourth month comes back as 3 and prints as
            // 04.
            int month = calendar.get(Calendar.MONTH) + 1;
            if (month < 10) {
                stringBuffer.append('0');
            }
            stringBuffer.append(month);
            stringBuffer.append('-');
            day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
                stringBuffer.append('0');
            }
            stringBuffer.append(day);
            stringBuffer.append(' ');
            stringBuffer.append(formatTime(now));
            result = stringBuffer.toString();
            break;
        default:
            System.err
                    .println("Unrecognized format, using default format.");
            // This takes a fresh clock reading rather than reusing now.
            result = formatTime(System.currentTimeMillis());
        }
        return result;
    }

    /**
     * Selects the format by its name; unknown names are ignored.
     */
    public void setFormat(String format) {
        // Names must match exactly, case included; a null name throws NullPointerException.
        if (format.equals("ABSOLUTE")) {
            this.format = ABSOLUTE_FORMAT;
        } else if (format.equals("DATE")) {
            this.format = DATE_FORMAT;
        } else if (format.equals("ISO8601")) {
            this.format = ISO8601_FORMAT;
        }
    }

    /**
     * This method returns a time string for the given time.
     * 
     * @param timeInMillis
     *            the time in milliseconds.
     * @return the formatted time string as hh:mm:ss,milliseconds
     */
    private static String formatTime(long timeInMillis) {
        // Setting the shared calendar here makes the result depend only on the argument, not on
        // what format set before.
        calendar.setTime(new Date(timeInMillis));
        long hours = calendar.get(Calendar.HOUR_OF_DAY);
        StringBuffer stringBuffer = new StringBuffer();
        // Hours come from the 24-hour field and are padded, so 9 prints as 09 and a full result
        // reads like 09:05:03,007.
        if (hours < 10)
            stringBuffer.append('0');
        stringBuffer.append(hours);
        stringBuffer.append(':');
        long value = calendar.get(Calendar.MINUTE);
        if (value < 10) {
            stringBuffer.append('0');
        }
        stringBuffer.append(value);
        stringBuffer.append(':');
        value = calendar.get(Calendar.SECOND);
        if (value < 10) {
            stringBuffer.append('0');
        }
        stringBuffer.append(value);
        stringBuffer.append(',');
        // Milliseconds always take three digits: 7 becomes "007" and 45 "045".
        value = calendar.get(Calendar.MILLISECOND);
        if (value < 100) {
            stringBuffer.append('0');
        }
        if (value < 10) {
            stringBuffer.append('0');
        }
        stringBuffer.append(value);
        return stringBuffer.toString();
    }

}
