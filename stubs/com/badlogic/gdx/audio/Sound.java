// Stand-in for libGDX's Sound: a device stand-in that plays nothing.
package com.badlogic.gdx.audio;

public class Sound {
	public long play(float volume) {
		return 0;
	}

	public void stop() {
	}
}
