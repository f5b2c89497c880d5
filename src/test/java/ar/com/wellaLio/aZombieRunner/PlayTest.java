/*
 * End-to-end gameplay checks that start a run through GameRunner and then steer it by tapping
 * control actors or dispatching keys, placing pooled enemies and crates directly where a test
 * needs them. Outcomes that depend on timing are awaited with runUntil, which advances 0.05-second
 * frames until a condition holds or the budget runs out, so the tests do not depend on exact frame
 * counts.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.Bat;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.characters.Obstacle;
import ar.com.zenvidor.engine.characters.Zombie1;
import ar.com.zenvidor.engine.game.Crate;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.weapons.Bullet;
import ar.com.zenvidor.screens.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

/** Running, fighting, jumping, crates and the car, through the activity's view. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** Runs frame by frame until the condition holds, for at most the given seconds. */
	static boolean runUntil(GameRunner runner, float seconds, java.util.function.BooleanSupplier condition) {
		// The condition is checked before every step, so a budget of 1 second allows about 20
		// frames. The final check after the loop makes a condition met on the last frame count as
		// met.
		for (float t = 0; t < seconds && !condition.getAsBoolean(); t += 0.05f)
			runner.run(0.05f);
		return condition.getAsBoolean();
	}

	/** A zombie walking in from the given x, as GameEngine's waves place them. */
	static Zombie1 zombieAt(Game game, float x) {
		Zombie1 zombie = game.gameEngine.zombie1Pool.obtain();
		zombie.x = x;
		zombie.y = Config.CharactersBeginInY - 10f;
		// Adding the zombie to the stage makes it act every frame, and moving it left sends it
		// toward John.
		game.stage.addActor(zombie);
		zombie.Move(DIRECTIONS.LEFT);
		return zombie;
	}

	@Test
	public void johnRunsTheCameraAndLayersFollowAndZombiesComeAndBite() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		float johnX = game.john.x, cityX = game.back.grpBackCity.x;

		runner.run(3);
		// After 3 seconds John must have moved more than 300 units, and the camera must sit at
		// John's centre plus JohnDistanceFromCenter, within 30 units. The city layer must have
		// shifted too.
		assertTrue(game.john.x > johnX + 300);
		assertEquals(Config.JohnDistanceFromCenter + game.john.x + game.john.width / 2, game.cam.position.x, 30);
		assertTrue(game.back.grpBackCity.x != cityX);

		// The zombie starts 30 units past John's right edge. When it stops moving it is taken to
		// have reached him, and his health must then have dropped by at least ZombieDamage.
		Zombie1 zombie = zombieAt(game, game.john.x + game.john.width + 30);
		float health = game.john.health;
		assertTrue(runUntil(runner, 2, () -> !zombie.isMoving));
		assertTrue(game.john.health <= health - Config.ZombieDamage);
	}

	@Test
	public void theFireButtonAndSpaceBurnZombiesInReachAndTheHudCountsThem() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		Zombie1 zombie = zombieAt(game, game.john.x + 200);

		// Fire is held until the zombie 200 units ahead dies, so that distance must be inside the
		// starting weapon's reach.
		runner.press(game.stage, game.controls.btnFire);
		assertTrue(runUntil(runner, 1, () -> game.gameEngine.getZombiesKilled() == 1));
		runner.release(game.stage, game.controls.btnFire);
		runner.run(0.1f);
		// After the kill the zombie is no longer in usedItems, and the HUD label reads "1".
		assertFalse(game.gameEngine.zombie1Pool.usedItems.contains(zombie, true));
		assertEquals("1", ((Label) game.gameInfo.findActor("lblZombieCount")).text);

		zombieAt(game, game.john.x + 200);
		// The Space key fires as well, and it takes a second kill within half a second.
		runner.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
		assertTrue(runUntil(runner, 0.5f, () -> game.gameEngine.getZombiesKilled() == 2));
	}

	@Test
	public void batsAndObstaclesHurtJohnOnceAndVanish() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		GameEngine engine = game.gameEngine;

		Bat bat = engine.batPool.obtain();
		// The bat starts at John's x, and the log starts 5 units past his front at y 20.
		bat.x = game.john.x;
		game.stage.addActor(bat);
		Obstacle log = engine.obstaclePool.obtain();
		log.setObstacleAndAddToStage(Obstacle.Obstacle_Type.LOG);
		log.x = game.john.x + game.john.width + 5;
		log.y = 20f;
		float health = game.john.health;

		assertTrue(runUntil(runner, 1, () -> bat.parent == null && log.parent == null));
		// Health must fall by exactly the sum of both damages, which shows that each one hit John
		// only once.
		assertEquals(health - Config.BatDamage - Config.obstacleDamage, game.john.health, 0.01f);
	}

	@Test
	public void jumpLiftsJohnHoldsHimWhilePressedAndHeLandsOnRelease() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();

		runner.press(game.stage, game.controls.btnJump);
		// After half a second of holding, John is jumping and at least jumpTo above the ground.
		// Another 0.3 seconds finds him still up, so holding keeps him there. After release he is
		// back on CharactersBeginInY within a second, running.
		runner.run(0.5f);
		assertEquals(John.Actions.JUMPING, game.john.actionActual);
		assertTrue(game.john.y >= Config.CharactersBeginInY + Config.jumpTo);
		runner.run(0.3f);
		assertTrue(game.john.y >= Config.CharactersBeginInY + Config.jumpTo);

		runner.release(game.stage, game.controls.btnJump);
		runner.run(1);
		assertEquals(Config.CharactersBeginInY, game.john.y, 0);
		assertEquals(John.Actions.RUNNING, game.john.actionActual);
	}

	@Test
	public void cratesHealUpToFullAndGiveTheRocketLauncherWhoseRocketsKill() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		GameEngine engine = game.gameEngine;

		// Starting 10 below full, a health crate would overshoot. Health must stop at JohnHealth,
		// and the crate must leave the stage within one frame.
		game.john.health = Config.JohnHealth - 10;
		Crate health = engine.cratePool.obtain();
		health.DropCrate(game.john.x, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, Assets.sndPickUp, null);
		runner.run(0.05f);
		assertEquals(Config.JohnHealth, game.john.health, 0);
		assertNull(health.parent);

		Crate rockets = engine.cratePool.obtain();
		// The rocket crate is 300 units ahead and carries no health. John runs into it, the
		// launcher is refilled to 100, and the HUD shows the rocket icon.
		rockets.DropCrate(game.john.x + 300, Config.CharactersBeginInY, false, 0, engine.rocketLauncher, Assets.imgCrateRocketLauncher, Assets.sndPickUp, null);
		assertTrue(runUntil(runner, 3, () -> game.john.weapon == engine.rocketLauncher));
		assertEquals(100, engine.rocketLauncher.bulletsLeft);
		assertSame(Assets.imgControlRocket, game.gameInfo.imgBullet.region);

		Zombie1 zombie = zombieAt(game, game.john.x + 600);
		runner.press(game.stage, game.controls.btnFire);
		// A single 0.05-second press fires exactly one rocket, taking the count from 100 to 99.
		runner.run(0.05f);
		runner.release(game.stage, game.controls.btnFire);
		assertEquals(99, engine.rocketLauncher.bulletsLeft);
		assertTrue(runUntil(runner, 1, () -> zombie.death || !engine.zombie1Pool.usedItems.contains(zombie, true)));
		assertEquals(1, engine.getZombiesKilled());
		// Only direct children of the root are counted, and no Bullet may remain there after the
		// hit.
		assertEquals(0, countOnStage(game, Bullet.class));

		// With the launcher empty, the next press of fire falls back to the flameThrower.
		engine.rocketLauncher.bulletsLeft = 0;
		runner.press(game.stage, game.controls.btnFire);
		runner.run(0.05f);
		assertSame(engine.flameThrower, game.john.weapon);
	}

	/**
	 * Counts only the stage root's direct children that are instances of the given type.
	 */
	static int countOnStage(Game game, Class<?> type) {
		int count = 0;
		for (Actor actor : game.stage.getRoot().getActors())
			if (type.isInstance(actor))
				count++;
		return count;
	}

	@Test
	public void upPicksUpATouchedCrate() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		game.gameEngine.isInPause = true;
		game.john.health = 50;
		Crate crate = game.gameEngine.cratePool.obtain();
		crate.DropCrate(game.john.x, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, null, null);
		game.gameEngine.isInPause = false;

		// The pickup happens as soon as Up is handled: health rises right after the key event,
		// with no frame run in between.
		runner.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
		assertEquals(50 + Config.CrateHealth, game.john.health, 0);
	}

	@Test
	public void after30KillsTheCarButtonCallsTheCarThatKillsWhatItTouches() {
		GameRunner runner = new GameRunner();
		Game game = runner.startGame();
		assertFalse(game.controls.btnCar.visible);
		// Bumping the kill count CarZombiesToEnable times is enough to show the car button and
		// hide its disabled image.
		for (int i = 0; i < Config.CarZombiesToEnable; i++)
			game.gameEngine.incrementZombiesKilled();
		assertTrue(game.controls.btnCar.visible);
		assertFalse(game.controls.imgCarDisable.visible);

		Zombie1 zombie = zombieAt(game, game.john.x + 300);
		// Tapping the button puts the car on the stage and swaps the button for its disabled
		// image. The car must leave within 3 seconds, having freed the zombie and added one kill.
		runner.tap(game.stage, game.controls.btnCar);
		assertNotNull(game.car.parent);
		assertFalse(game.controls.btnCar.visible);
		assertTrue(game.controls.imgCarDisable.visible);

		assertTrue(runUntil(runner, 3, () -> game.car.parent == null));
		assertFalse(game.gameEngine.zombie1Pool.usedItems.contains(zombie, true));
		assertEquals(Config.CarZombiesToEnable + 1, game.gameEngine.getZombiesKilled(), 0);
	}
}
