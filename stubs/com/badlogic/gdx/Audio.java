// Stand-in for libGDX's Audio (early API): it reads the sound files; the audio device is not played.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
	public Sound newSound(FileHandle file) {
		file.readBytes();
		return new Sound();
	}

	public Music newMusic(FileHandle file) {
		file.readBytes();
		return new Music();
	}
}
