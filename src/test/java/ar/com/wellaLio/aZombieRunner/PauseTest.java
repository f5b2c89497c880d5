/*
 * Checks pausing during a run. Tapping the pause check's up button freezes John and shows the
 * pause window; the window's second child resumes, and its third returns to the menu. Back pauses
 * and resumes during play, and on the progress screen it leaves for the menu.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.game.PauseWindow;
import ar.com.zenvidor.screens.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Pausing through the pause button, and through Back. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	/**
	 * Looks for the PauseWindow among the controls group's children and fails the test when there
	 * is none.
	 */
	static PauseWindow pauseWindow(Game game) {
		for (Actor actor : game.controls.getActors())
			if (actor instanceof PauseWindow)
				return (PauseWindow) actor;
		throw new AssertionError("no pause window");
	}

	@Test
	public void pauseStopsTheGameResumeGoesOnAndMenuReturnsToTheMenu() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		PauseWindow window = pauseWindow(game);

		runner.tap(game.stage, game.controls.chkPause.btnUp);
		float johnX = game.john.x;
		// A full second with John's x unchanged shows that the engine stopped moving him.
		runner.run(1);
		assertTrue(game.gameEngine.isInPause);
		assertTrue(window.visible);
		assertEquals(johnX, game.john.x, 0);

		// The child order matters here: index 1 is the button that resumes, and index 2 (used
		// below) the one that returns to the menu.
		runner.tap(game.stage, window.getActors().get(1));
		runner.run(0.5f);
		assertFalse(game.gameEngine.isInPause);
		assertFalse(window.visible);
		assertTrue(game.john.x > johnX);

		runner.tap(game.stage, game.controls.chkPause.btnUp);
		runner.tap(game.stage, window.getActors().get(2));
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());
		// Going back to the menu and starting again yields a new Game that is not paused, so the
		// paused state does not carry over.
		assertNotSame(game, runner.startGame());
		assertFalse(runner.game().game.gameEngine.isInPause);
	}

	@Test
	public void backTogglesPauseDuringPlayAndLeavesTheProgressScreenForTheMenu() {
		GameRunner runner = new GameRunner();
		runner.tap(427, 185);
		assertEquals(MainClass.Screens.PROGRESS, runner.game().getActualScreen());
		runner.back();
		assertEquals(MainClass.Screens.MENU, runner.game().getActualScreen());

		Game game = runner.startGame();
		runner.back();
		assertTrue(game.gameEngine.isInPause);
		assertTrue(pauseWindow(game).visible);
		runner.back();
		assertFalse(game.gameEngine.isInPause);
		assertFalse(pauseWindow(game).visible);
	}
}
