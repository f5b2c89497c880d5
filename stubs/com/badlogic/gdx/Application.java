// Stand-in for libGDX's Application (early API).
package com.badlogic.gdx;

public interface Application {
	public void log(String tag, String message);

	public void exit();

	public Preferences getPreferences(String name);
}
