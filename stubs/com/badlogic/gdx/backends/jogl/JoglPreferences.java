// Stand-in for libGDX's desktop preferences: a properties file under the user's home.
package com.badlogic.gdx.backends.jogl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import com.badlogic.gdx.Preferences;

/**
 * Loads and stores the keys in the plain properties text format, unlike libGDX's desktop
 * preferences, which read and write Java's XML properties form.
 */
public class JoglPreferences implements Preferences {
	final Properties properties = new Properties();
	final File file;

	public JoglPreferences(String name) {
		file = new File(System.getProperty("user.home"), ".prefs/" + name);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new RuntimeException("Error reading preferences: " + file, e);
			}
		}
	}

	public boolean contains(String key) {
		return properties.containsKey(key);
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(properties.getProperty(key));
	}

	public int getInteger(String key) {
		return Integer.parseInt(properties.getProperty(key, "0"));
	}

	public void putBoolean(String key, boolean value) {
		properties.setProperty(key, Boolean.toString(value));
	}

	public void putInteger(String key, int value) {
		properties.setProperty(key, Integer.toString(value));
	}

	public void flush() {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		} catch (IOException e) {
			throw new RuntimeException("Error writing preferences: " + file, e);
		}
	}
}
