/*
 * Exercises GameEngine rules directly on a running game. A bullet-sized probe taken from the
 * bullet pool stands 2000 units ahead of John, zombies are placed just left of it, and
 * checkColition and checkToPickUpCrate are called by hand. Each test starts from a new activity
 * through GameRunner.startGame, so the kill count starts at zero.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.characters.Zombie1;
import ar.com.zenvidor.engine.game.Crate;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.weapons.Bullet;
import ar.com.zenvidor.screens.Game;

/** GameEngine's hit counting and crate pickup, on a game that the activity started. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
	Game game;
	GameEngine engine;
	Bullet probe;

	@Before
	public void setUp() {
		game = new GameRunner().startGame();
		engine = game.gameEngine;
		probe = engine.bulletPool.obtain();
		// Only the probe's box matters, so its fields are set directly, with the probe placed 2000
		// units past John and kept clear of him.
		probe.x = game.john.x + 2000;
		probe.y = 100;
		probe.width = 10;
		probe.height = 10;
	}

	Zombie1 zombieAtProbe() {
		// Puts a walking zombie 20 units left of the probe's x.
		return PlayTest.zombieAt(game, probe.x - 20);
	}

	@Test
	public void hitsStopAtTheCapAndReturnWhatIsLeft() {
		zombieAtProbe();
		zombieAtProbe();
		// The return value is the cap minus the hits used so far. With two zombies in reach, a cap
		// of 1 and no hits used, one zombie dies and 0 hits remain. The second call starts at 1 of
		// 3, kills the other zombie and returns 3 - 2 = 1.
		assertEquals(0, engine.checkColition(probe, 1000, 0, 1));
		assertEquals(1, engine.getZombiesKilled());
		assertEquals(1, engine.checkColition(probe, 1000, 1, 3));
		assertEquals(2, engine.getZombiesKilled());
	}

	@Test
	public void aSpentCapHitsNothingAndDeadOrDistantEnemiesAreSkipped() {
		Zombie1 zombie = zombieAtProbe();
		// With hits already at the cap the zombie is left untouched, and 2 - 2 = 0 is returned.
		assertEquals(0, engine.checkColition(probe, 1000, 2, 2));
		assertFalse(zombie.death);

		zombie.death = true;
		// A dead zombie uses no hit, so the full cap of 2 comes back.
		assertEquals(2, engine.checkColition(probe, 1000, 0, 2));
		zombie.death = false;
		// 500 units to the right puts the zombie out of the probe's box, so it is skipped as well.
		zombie.x = probe.x + 500;
		assertEquals(2, engine.checkColition(probe, 1000, 0, 2));
		assertEquals(0, engine.getZombiesKilled());
	}

	@Test
	public void aHitBelowTheZombiesHealthWoundsWithoutKilling() {
		Zombie1 zombie = zombieAtProbe();
		assertEquals(0, engine.checkColition(probe, 40, 0, 1));
		// Damage of 40 leaves the zombie at ZombieHealth - 40 and uses the single hit allowed.
		assertEquals(Config.ZombieHealth - 40, zombie.health, 0);
		assertEquals(0, engine.getZombiesKilled());
	}

	@Test
	public void everyCrateThatJohnTouchesIsPickedUpAndOthersStay() {
		// Starting at 40 assumes that 40 + 2 * CrateHealth stays at or below full health, since
		// crates heal only up to full.
		game.john.health = 40;
		Crate far = engine.cratePool.obtain();
		far.DropCrate(game.john.x + 1000, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, null, null);
		for (int i = 0; i < 2; i++)
			engine.cratePool.obtain().DropCrate(game.john.x, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, null, null);

		// One call picks up every touching crate, not just the first, and leaves the distant crate
		// in usedItems.
		engine.checkToPickUpCrate();
		assertEquals(40 + 2 * Config.CrateHealth, game.john.health, 0);
		assertEquals(1, engine.cratePool.usedItems.size());
		assertTrue(engine.cratePool.usedItems.contains(far, true));
	}

	@Test
	public void aCratePickedUpWhileFadingStaysWithItsNextDropWhenTheFadeWouldHaveEnded() {
		Crate fading = engine.cratePool.obtain();
		fading.DropCrate(game.john.x, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, null, null);
		// The fade starts before the pickup. The test then checks that it cannot hide or release
		// the crate obtained afterwards, whichever object the pool returns.
		fading.FadeCrate();
		engine.checkToPickUpCrate();
		Crate next = engine.cratePool.obtain();
		next.DropCrate(game.john.x + 1000, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, null, null);

		// A large step, so that any fade tween still pending has run to its end.
		engine.tweenManager.update(5000);
		assertTrue(next.isShowed);
		assertTrue(engine.cratePool.usedItems.contains(next, true));
		assertTrue(game.stage.getRoot().getActors().contains(next));
	}
}
