// Stand-in for libGDX's Preferences (early API); each backend stores them in its own way.
package com.badlogic.gdx;

public interface Preferences {
	public boolean contains(String key);

	public boolean getBoolean(String key);

	public int getInteger(String key);

	public void putBoolean(String key, boolean value);

	public void putInteger(String key, int value);

	public void flush();
}
