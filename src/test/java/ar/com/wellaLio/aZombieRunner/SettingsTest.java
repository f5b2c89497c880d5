/*
 * Checks through a GameRunner that the Music setting is stored at startup and that the click sound
 * plays only while music is on, by swapping Assets.sndClick for a sound that counts its plays. The
 * second test checks that Config stores a boolean or integer default the first time it is read and
 * then returns whatever is set.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;

import com.badlogic.gdx.audio.Sound;

/** The stored settings, and the music switch that the sound effects follow. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Counts play calls instead of making a sound; play returns the running count.
	 */
	static class CountingSound extends Sound {
		int plays;

		@Override
		public long play(float volume) {
			plays++;
			return plays;
		}
	}

	@Test
	public void musicIsOnByDefaultStoredAndSoundEffectsPlayOnlyWhileItIsOn() {
		GameRunner runner = new GameRunner();
		// Starting the runner has already stored a Music value, and that value is true.
		assertTrue(Config.preferences.contains("Music"));
		assertTrue(Config.getMusic());
		CountingSound click = new CountingSound();
		Assets.sndClick = click;

		runner.tap(427, 185);
		assertEquals(1, click.plays);

		// StopMusic both stops Assets.mscMusic and stores false, so the tap at (625, 45) that
		// follows plays no click and the count stays 1.
		Config.StopMusic();
		assertFalse(Assets.mscMusic.isPlaying());
		assertFalse(Config.getMusic());
		runner.tap(625, 45);
		assertEquals(1, click.plays);

		// PlayMusic reverses both, so the same tap as the first one now raises the count to 2.
		Config.PlayMusic();
		assertTrue(Assets.mscMusic.isPlaying());
		assertTrue(Config.getMusic());
		runner.tap(427, 185);
		assertEquals(2, click.plays);
	}

	@Test
	public void settingsStoreTheirDefaultOnFirstReadAndKeepWhatIsSet() {
		new GameRunner();
		// The key is absent until the first get, which returns false and stores that default.
		assertFalse(Config.preferences.contains("sound"));
		assertFalse(Config.getBooleanSetting("sound"));
		assertTrue(Config.preferences.contains("sound"));
		Config.setBooleanSetting("sound", true);
		assertTrue(Config.getBooleanSetting("sound"));

		// Integers follow the same rule, with 0 as the first value read.
		assertEquals(0, Config.getIntegerSetting("level"));
		assertTrue(Config.preferences.contains("level"));
		Config.setIntegerSetting("level", 7);
		assertEquals(7, Config.getIntegerSetting("level"));
	}
}
