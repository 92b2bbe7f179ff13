package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * Configuration of key=value properties.
 */
public class AppConfig {

    /**
     * Further properties that a subclass consults.
     */
    protected AppConfig properties;

    private Hashtable values = new Hashtable();

    /**
     * @return the value of the key, or null
     */
    public String getProperty(String key) {
        return (String) values.get(key);
    }

    /**
     * Reads key=value lines; empty lines and lines starting with # are skipped.
     */
    public void load(InputStream is) throws IOException {
        // Reads with the platform's default encoding.
        InputStreamReader reader = new InputStreamReader(is);
        StringBuffer line = new StringBuffer();
        int c;
        do {
            c = reader.read();
            // End of stream also ends the last line, even without a trailing newline. trim removes
            // a '\r' before '\n'.
            if (c == '\n' || c == -1) {
                String s = line.toString().trim();
                int eq = s.indexOf('=');
                // eq > 0 skips lines with no '=' or an empty key. "a = b" stores "a" with value
                // "b", and a repeated key replaces the earlier value.
                if (eq > 0 && !s.startsWith("#")) {
                    values.put(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
                }
                line.setLength(0);
            } else {
                line.append((char) c);
            }
        } while (c != -1);
        reader.close();
    }
}
