/*
 * Starts the app with a JAD that sets the log level to ERROR, then checks the stored log. It tests
 * which level lines survive, how a logger takes the level of its nearest configured ancestor name,
 * and the order in which a MIDlet attribute, a properties file and a default supply a config
 * value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;

/**
 * The app started with Log-Level: ERROR in its JAD.
 */
public class LoggingTest {

    private MIDlet main;

    @Before
    public void start() {
        // Phone starts the MIDlet only once per JVM, so later calls here return the MIDlet already
        // started with the ERROR JAD.
        main = Phone.start("de.meltefen.fussi.Main", RecordListScreen.class,
                new String[] { "--propertiesjad", "src/test/resources/error.jad" });
    }

    @Test
    public void errorLevelFromJadKeepsOnlyErrors() throws Exception {
        assertEquals(64, Phone.count("MatchRecord"));
        LoggerManager.getLogger(LoggingTest.class).info("quiet");
        LoggerManager.getLogger(LoggingTest.class).error("loud");
        String lines = Phone.logLines();
        assertEquals(-1, lines.indexOf("[INFO]-Populating default data.."));
        assertEquals(-1, lines.indexOf("[DEBUG]-CharsPerRow"));
        assertEquals(-1, lines.indexOf("quiet"));
        // The logger name is the full class name, followed by a space before the time.
        assertTrue(lines.indexOf("unnamed.LoggingTest ") >= 0);
        assertTrue(lines.endsWith(":[ERROR]-loud\n"));
    }

    @Test
    public void nearestLevelInTheTreeWins() throws Exception {
        // t.a.X takes WARN from t.a, and t.a.b.Y takes DEBUG from the nearer t.a.b. t.Z has no
        // configured ancestor and keeps the ERROR level of the JAD, so its warning is dropped.
        LoggerManager.getRepository().setLevel("t.a", Level.WARN);
        LoggerManager.getRepository().setLevel("t.a.b", Level.DEBUG);
        Logger below = LoggerManager.getRepository().getLogger("t.a.X");
        Logger nearer = LoggerManager.getRepository().getLogger("t.a.b.Y");
        below.info("below-info");
        below.warn("below-warn");
        nearer.debug("nearer-debug");
        LoggerManager.getRepository().getLogger("t.Z").warn("root-warn");
        // levels set for a full name before its logger exists stay, with those below it
        LoggerManager.getRepository().setLevel("t.b.L", Level.WARN);
        LoggerManager.getRepository().setLevel("t.b.L.c", Level.DEBUG);
        LoggerManager.getRepository().getLogger("t.b.L").warn("early-warn");
        LoggerManager.getRepository().getLogger("t.b.L.c.Z").debug("child-debug");
        String lines = Phone.logLines();
        assertTrue(lines.indexOf("[WARN]-early-warn") > 0 && lines.indexOf("[DEBUG]-child-debug") > 0);
        assertEquals(-1, lines.indexOf("below-info"));
        assertTrue(lines.indexOf("t.a.X") >= 0 && lines.indexOf("[WARN]-below-warn") > 0);
        assertTrue(lines.indexOf("[DEBUG]-nearer-debug") > 0);
        assertEquals(-1, lines.indexOf("root-warn"));
    }

    @Test
    public void attributeWinsOverFileThenDefault() {
        MidletConfig config = new MidletConfig(main, "/config.properties");
        assertEquals("ERROR", config.getProperty("Log-Level"));
        assertEquals("file value", config.getProperty("only.in.file"));
        // A comment line in the file gives no property.
        assertNull(config.getProperty("# a comment"));
        assertEquals("default", config.getProperty("missing", "default"));
        // without the file, the attributes still count
        assertEquals("ERROR", new MidletConfig(main, "/none.properties").getProperty("Log-Level"));
    }
}
