/*
 * Reads a resource found through this class into the inherited load; a null or empty name or a
 * missing resource raises IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lädt Ressourcen.
 */
public final class ResourceLoader extends AppConfig {

	/**
	 * Lädt die Ressource über die eigene Klasse.
	 */
	public final void loadResource(String pName) throws IOException {
		InputStream is = null;
		if (pName != null && pName.length() > 0) {
			is = getClass().getResourceAsStream(pName);
		}
		if (is != null) {
			load(is);
		} else {
			throw new IOException("Could find file in jar: " + pName);
		}
	}
}
