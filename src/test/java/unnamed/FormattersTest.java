/*
 * Checks the log formatters and name abbreviation without starting the app: the pattern layout of
 * name, time, level, data and exception; the three date formats and their fallback; and how many
 * trailing dot parts abbreviate keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormattersTest {

    @Test
    public void patternFormatterLeavesOutAbsentParts() {
        PatternFormatter f = new PatternFormatter();
        assertEquals("a.B 1500:[WARN]-x-java.lang.RuntimeException: e",
                f.format("a.B", null, 1500, Level.WARN, "x", new RuntimeException("e")));
        // With only the time given, the pattern gives just the milliseconds and the colon.
        assertEquals("7:", f.format(null, null, 7, null, null, null));
    }

    @Test
    public void dateFormatterHasThreeFormats() {
        DateFormatter f = new DateFormatter();
        String time = "\\d\\d:\\d\\d:\\d\\d,\\d{3}";
        assertTrue(f.format(null, null, 0, null, null, null).matches(time));
        f.setFormat("DATE");
        assertTrue(f.format(null, null, 0, null, null, null).matches("\\d\\d [A-Z]{3} \\d{4} " + time));
        f.setFormat("ISO8601");
        assertTrue(f.format(null, null, 0, null, null, null).matches("\\d{4}-\\d\\d-\\d\\d " + time));
        // An unknown format name falls back to the ISO8601 layout.
        f.setFormat("unknown");
        assertTrue(f.format(null, null, 0, null, null, null).matches("\\d{4}-\\d\\d-\\d\\d " + time));
    }

    @Test
    public void abbreviateKeepsTheLastParts() {
        assertEquals("D", NameUtils.abbreviate("a.b.c.D", 1));
        assertEquals("b.c.D", NameUtils.abbreviate("a.b.c.D", 3));
        assertEquals("a.b.c.D", NameUtils.abbreviate("a.b.c.D", 4));
        // A count of zero keeps the whole name, as does a count equal to the number of parts.
        assertEquals("a.b.c.D", NameUtils.abbreviate("a.b.c.D", 0));
    }
}
