// Stand-in for libGDX's Music: a device stand-in that keeps its state and plays nothing.
package com.badlogic.gdx.audio;

public class Music {
	boolean playing;
	boolean looping;
	float volume = 1;

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}
}
