/*
 * Drives the game through a GameRunner to check what follows a death: the loss message, a delay
 * before the progress screen, the kill count shown there, and a best count that Config keeps
 * across a fresh runner. The second test calls Progress.ShowProgressLastGame directly to check
 * that the stored best changes only on a strictly higher count. Both tests read the best through
 * Config's stored settings, so a value stored by one step is what the next step sees.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.Progress;

import com.badlogic.gdx.scenes.scene2d.actors.Label;

/** Death, the progress screen after it, and the stored best. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	/**
	 * Reads the stored best kill count from Config, which the tests check after each progress
	 * update.
	 */
	static int best() {
		return Config.getIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled);
	}

	@Test
	public void deathShowsTheMessageThenTheProgressScreenStoresAHigherBestThatSurvivesARestart() {
		GameRunner runner = new GameRunner();
		// A stored best of 2 sits below the 3 kills added next, so the progress screen must
		// replace it.
		Config.setIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled, 2);
		Game game = runner.startGame();
		for (int i = 0; i < 3; i++)
			game.gameEngine.incrementZombiesKilled();
		// With one health point left, the next hit John takes ends the run.
		game.john.health = 1;

		assertTrue(PlayTest.runUntil(runner, 30, () -> game.john.death));
		Label message = (Label) game.stage.findActor("lblLoose");
		assertEquals("You're dead!!", message.text);
		// After run(1.5f) the game screen still shows, and after one more run(1) the progress
		// screen does, so the switch waits past the first 1.5 but no longer than 2.5 in all; the
		// Hit in between must not restart that wait.
		runner.run(1.5f);
		assertEquals(MainClass.Screens.GAME, runner.game().getActualScreen());
		// A hit after death does not start the countdown again.
		game.john.Hit(Config.BatDamage);
		runner.run(1);
		assertEquals(MainClass.Screens.PROGRESS, runner.game().getActualScreen());
		// Both labels read 3: the kills of this run, and the best after 3 beat the stored 2.
		assertEquals("3", MenuTest.text(runner.game().progress, "lblZombiesKilled"));
		assertEquals("3", MenuTest.text(runner.game().progress, "lblHightScore"));

		// Destroying the activity and building a new runner leaves only what Config stored, so the
		// best of 3 must come back from the preferences.
		runner.controller.pause().stop().destroy();
		GameRunner restarted = new GameRunner();
		restarted.tap(427, 185);
		assertEquals("3", MenuTest.text(restarted.game().progress, "lblHightScore"));
	}

	@Test
	public void onlyAStrictlyHigherCountReplacesTheBest() {
		GameRunner runner = new GameRunner();
		runner.tap(427, 185);
		Progress progress = runner.game().progress;

		// Trace: 5 beats the starting best and is stored; a second 5 is not strictly higher and 4
		// is lower, so the best stays 5 while the kill label shows the last count, 4.
		progress.ShowProgressLastGame(5);
		assertEquals(5, best());
		progress.ShowProgressLastGame(5);
		progress.ShowProgressLastGame(4);
		assertEquals(5, best());
		assertEquals("4", MenuTest.text(progress, "lblZombiesKilled"));
		assertEquals("5", MenuTest.text(progress, "lblHightScore"));
	}
}
