/*
 * Taps through the menu in stage coordinates. New Game at 427,185 opens the progress screen, whose
 * Menu and Play buttons are at 625,45 and 225,45. The ad banner is at 427,440 and its close button
 * at 702,455.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.screens.Progress;

import com.badlogic.gdx.scenes.scene2d.actors.Label;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static String text(Progress progress, String label) {
		// Finds a Label on the progress stage by its actor name and returns its text.
		return ((Label) progress.stage.findActor(label)).text;
	}

	@Test
	public void newGameShowsTheProgressScreenWhosePlayAndMenuButtonsWork() {
		GameRunner runner = new GameRunner();
		// The stored high score is set before the progress screen opens, so the label shows "12",
		// while the kill count shows "-" because no game has been played yet.
		Config.setIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled, 12);

		runner.tap(427, 185);
		assertEquals(MainClass.Screens.PROGRESS, runner.game().getActualScreen());
		assertEquals("12", text(runner.game().progress, "lblHightScore"));
		assertEquals("-", text(runner.game().progress, "lblZombiesKilled"));

		runner.tap(625, 45);
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());

		runner.tap(427, 185);
		runner.tap(225, 45);
		assertEquals(MainClass.Screens.GAME, runner.game().getActualScreen());
	}

	@Test
	public void theAdBannerOpensTheAdvertisedListingAndExits() {
		GameRunner runner = new GameRunner();
		runner.tap(427, 440);

		Intent intent = shadowOf(runner.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(runner.activity.URL_AD, intent.getDataString());
		// A tap on the banner starts a view intent for URL_AD and finishes the activity.
		assertTrue(runner.activity.isFinishing());
	}

	@Test
	public void theCloseButtonHidesTheBanner() {
		GameRunner runner = new GameRunner();
		runner.tap(702, 455);
		// Tapping the banner's spot after closing it starts nothing and leaves the activity
		// running, which shows the close button disables touches as well as hiding the banner.
		runner.tap(427, 440);

		assertEquals(null, shadowOf(runner.activity).getNextStartedActivity());
		assertFalse(runner.activity.isFinishing());
	}
}
