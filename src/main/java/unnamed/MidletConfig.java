package unnamed;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

/**
 * Config implementation that will read the file specified via a
 * MIDlet instance.
 * 
 */
public final class MidletConfig extends AppConfig {

  /**
   * The MIDlet to use in methods.
   */
  private javax.microedition.midlet.MIDlet m_MIDlet;

  /**
   * Constructor that will parse a file specified a path as resource
   * and the MIDlet instance handed in.
   * Properties of the MIDlet's <tt>getAppProperty</tt> method take
   * precedence over the ones of the file.<br>
   * 
   * @param mid a javax.microedition.midlet.MIDlet instance.
   * @param resource the resource path leading to the properties file.
   * @throws IllegalArgumentException if the MIDlet instance is null.
   */
 
  public MidletConfig(javax.microedition.midlet.MIDlet mid, String resource) {
    // Checked before any loading, because every lookup reads the MIDlet first.
    if (mid != null) {
      m_MIDlet = mid;
    } else {
      throw new IllegalArgumentException(
          "MIDlet must not be null.");
    }
    // A load failure is only reported. properties keeps its previous value, and lookups may then
    // rely on the MIDlet alone.
    try {
      ResourceLoader rl = new ResourceLoader();
      rl.loadResource(resource);
      properties = rl;
    } catch (IOException iox) {
      System.err.println("Failed to load properties file.");
    }
  }

  /**
   * Retrieves a key Property handled by this configuration.
   * If the key does not already exist, the default will be 
   * returned.
   * @param key the key to use in retrieval.
   * @param defaultValue a default value to be returned if there is no such property.
   * @return the wanted property.
   */
  public String getProperty(String key, String defaultValue) {
    // The default applies only when neither source has the key; an empty value is returned as is.
    String result = getProperty(key);
    if (result == null) {
      result = defaultValue;
    }
    return result;
  }

  /**
   * Retrieves a key Property handled by this configuration.
   * @param key the key to use in retrieval.
   * @return the wanted property as String.
   */
  public String getProperty(String key) {
    // Attributes from getAppProperty take precedence; the file is consulted only when the MIDlet
    // has no value for the key.
    String value = m_MIDlet.getAppProperty(key);
    if (value == null && properties != null) {
      value = properties.getProperty(key);
    }
    return value;
  }

}
