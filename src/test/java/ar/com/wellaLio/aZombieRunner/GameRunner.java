package ar.com.wellaLio.aZombieRunner;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;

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
		run(0.1f);
	}

	MainClass game() {
		return activity.game;
	}

	void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The game's view, as the activity shows it. */
	View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses the view where the stage shows the given stage point. */
	void press(Stage stage, float x, float y) {
		touch(MotionEvent.ACTION_DOWN, stage, x, y);
	}

	void release(Stage stage, float x, float y) {
		touch(MotionEvent.ACTION_UP, stage, x, y);
	}

	void tap(Stage stage, float x, float y) {
		press(stage, x, y);
		release(stage, x, y);
		run(0.05f);
	}

	/** Taps the middle of an actor, wherever it stands in the stage. */
	void tap(Stage stage, Actor actor) {
		float x = actor.width / 2, y = actor.height / 2;
		for (Actor a = actor; a != null; a = a.parent) {
			x += a.x;
			y += a.y;
		}
		tap(stage, x, y);
	}

	private void touch(int action, Stage stage, float x, float y) {
		float left = stage.getCamera().position.x - Config.screenWith / 2f;
		float windowX = (x - left) * Gdx.graphics.getWidth() / Config.screenWith;
		float windowY = Gdx.graphics.getHeight() - y * Gdx.graphics.getHeight() / Config.screenHeight;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, windowX, windowY, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}
}
