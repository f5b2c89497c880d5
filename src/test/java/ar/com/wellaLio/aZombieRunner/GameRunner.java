/*
 * Builds PuzzleLandscape through Robolectric's full lifecycle and runs frames by idling the main
 * looper. Touches are given in stage coordinates, converted to window pixels and dispatched to the
 * activity's content view, so they take the same input path as real touches. Every action ends by
 * idling the looper, so its effects are visible to the next assertion.
 */
package ar.com.wellaLio.aZombieRunner;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.screens.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Runs PuzzleLandscape on Robolectric's clock and taps its view at stage positions. */
class GameRunner {
	final ActivityController<PuzzleLandscape> controller;
	final PuzzleLandscape activity;

	GameRunner() {
		controller = Robolectric.buildActivity(PuzzleLandscape.class).setup();
		activity = controller.get();
		// 0.1 seconds lets the loading screen's single frame run, so a new runner is already on
		// the menu, as LaunchTest checks.
		run(0.1f);
	}

	MainClass game() {
		return activity.game;
	}

	void run(float seconds) {
		// Seconds become whole milliseconds, truncated: 0.05 becomes 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The game's view, as the activity shows it. */
	View view() {
		// The first child of the content view is the view that receives the dispatched touches.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses Back, as the activity's key handling gets it. */
	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(0.05f);
	}

	/** New Game on the menu, then Play on the progress screen. */
	Game startGame() {
		// Stage coordinates of New Game on the menu, then of Play on the progress screen.
		tap(427, 185);
		tap(225, 45);
		return game().game;
	}

	/** Presses the view where a stage whose camera is centred at cameraX shows the point x, y. */
	void press(float cameraX, float x, float y) {
		touch(MotionEvent.ACTION_DOWN, cameraX, x, y);
	}

	void release(float cameraX, float x, float y) {
		touch(MotionEvent.ACTION_UP, cameraX, x, y);
	}

	/** Taps a point of a screen whose camera has not moved (the menu, the progress screen). */
	void tap(float x, float y) {
		// Half the screen width is where an unmoved camera stands, which puts the left edge of the
		// view at stage x 0.
		press(Config.screenWith / 2f, x, y);
		release(Config.screenWith / 2f, x, y);
		run(0.05f);
	}

	/** Presses the middle of an actor, wherever it stands in the stage. */
	void press(Stage stage, Actor actor) {
		float[] middle = middle(actor);
		press(stage.getCamera().position.x, middle[0], middle[1]);
	}

	void release(Stage stage, Actor actor) {
		float[] middle = middle(actor);
		release(stage.getCamera().position.x, middle[0], middle[1]);
	}

	void tap(Stage stage, Actor actor) {
		press(stage, actor);
		release(stage, actor);
		run(0.05f);
	}

	private static float[] middle(Actor actor) {
		// Starts at half the actor's size and adds the x and y of the actor and of each ancestor,
		// which gives the middle in stage coordinates; any scale or rotation along the chain is
		// not taken into account.
		float[] middle = { actor.width / 2, actor.height / 2 };
		for (Actor a = actor; a != null; a = a.parent) {
			middle[0] += a.x;
			middle[1] += a.y;
		}
		return middle;
	}

	private void touch(int action, float cameraX, float x, float y) {
		// If screenWith is 800 and the window is 1600 wide, a camera at 1200 has its left edge at
		// 800, and stage x 900 maps to (900 - 800) * 1600 / 800 = 200 px. Y is flipped because
		// window y grows downward, so stage y 0 lands on the bottom row.
		float left = cameraX - Config.screenWith / 2f;
		float windowX = (x - left) * Gdx.graphics.getWidth() / Config.screenWith;
		float windowY = Gdx.graphics.getHeight() - y * Gdx.graphics.getHeight() / Config.screenHeight;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, windowX, windowY, 0);
		view().dispatchTouchEvent(event);
		// The event goes back to MotionEvent's recycling pool once it has been dispatched.
		event.recycle();
	}
}
