/*
 * Runs the play screen. The constructor builds the stage with background, player, HUD and game
 * engine; each render then advances the engine and stage, makes the camera follow the player and
 * keeps the HUD fixed on screen. Keyboard events become moves, trigger pulls and crate pickups
 * through the controls, player and engine, while touches go to the stage. When the player dies,
 * Loose pauses the engine and shows a label, and after a delay render hands the kill count to the
 * progress screen.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.BaseCharacter;
import ar.com.zenvidor.engine.characters.BaseObject;
import ar.com.zenvidor.engine.characters.Car;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.BackGround;
import ar.com.zenvidor.engine.game.Controls;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.GameInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Game extends Screen implements InputProcessor, Disposable,
		Observer {
	public boolean camHasBeenMoved;
	/**
	 * Offset of the HUD from the camera center. With screenWith 855 it is 407, which puts the
	 * controls 20 px from the left edge.
	 */
	public int controlsInXFromCenter = Config.screenWith / 2 - 20;
	public int controlsInY = 10;
	public Rectangle viewPort = new Rectangle();
	/**
	 * Seconds spent paused since the player died; compared with timeToShowDead, it keeps the death
	 * message up for 2 seconds before the screen changes.
	 */
	float countDead = 0f;
	float timeToShowDead = 2f;
	public OrthographicCamera cam;
	public GameEngine gameEngine;

	public BackGround back;
	public John john;
	public Controls controls;
	public GameInfo gameInfo;
	private Label lblLoose;

	public Car car;

	public Game(MainClass app) {
		super(app);

		stage = new Stage(Config.screenWith, Config.screenHeight, true);
		cam = (OrthographicCamera) stage.getCamera();
		// Starts the camera centred on the first screen width of the level.
		cam.position.x = Config.screenWith / 2;

		gameEngine = new GameEngine(this);

		back = new BackGround(gameEngine);
		// Added first so it is drawn behind every later actor.
		stage.addActor(back);

		john = new John(gameEngine, Config.JohnHealth);
		john.x = 40;
		john.y = Config.CharactersBeginInY;
		john.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {

			@Override
			public void onDie(BaseCharacter me) {
				Loose();
			}
		};
		stage.addActor(john);

		// Called after the john field holds the new player; the player and the background then get
		// the same engine reference.
		gameEngine.setJohn();
		john.gameEngine = gameEngine;
		back.gameEngine = gameEngine;

		controls = new Controls(gameEngine);
		controls.x = cam.position.x - controlsInXFromCenter;
		controls.y = controlsInY;
		stage.addActor(controls);

		gameInfo = new GameInfo(gameEngine);
		gameInfo.x = controls.x;
		gameInfo.y = 0;
		stage.addActor(gameInfo);

		john.SetWeapon(gameEngine.flameThrower);

		Assets.lblDebug.x = john.x;

		Assets.lblDebug.y = 400;

		Assets.lblDebug.setText("sanata");
		
		// Created here but added to the stage only by Loose, which finds it by this name.
		lblLoose = new Label("lblLoose", Assets.fuenteDead);
		// The car is built and placed 10 below the characters' baseline, but this constructor does
		// not add it to the stage.
		car=new Car(gameEngine);
		car.y=Config.CharactersBeginInY - 10;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return stage.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return stage.touchUp(x, y, pointer, button);
	}

	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		float delta = Gdx.graphics.getDeltaTime();

		// While the game runs, the viewport and camera are updated before the engine and stage
		// act, so checks made during this frame use the current view.
		if (!gameEngine.isInPause) {
			UpdateViewPort();
			UpdateCam();

			gameEngine.act(delta);
			stage.act(delta);

			// The HUD is moved after the camera so it stays at the same screen position.
			controls.x = cam.position.x - controlsInXFromCenter;
			gameInfo.x = controls.x;

		} else {
			// Paused with a dead player: after more than 2 seconds the screen changes to the
			// progress screen with this game's kill count. A pause while the player is alive just
			// freezes the scene.
			if (john.death) {
				countDead += delta;
				if (countDead > timeToShowDead) {
					game.setActualScreen(MainClass.Screens.PROGRESS);
					game.progress.ShowProgressLastGame(gameEngine.zombiesKilled);
				}
			}
		}
		// Runs even while paused, so this screen's own tweens keep moving.
		super.act(delta);

		stage.draw();
	}

	private void UpdateCam() {
		camHasBeenMoved = false;
		// The camera follows only while the player moves, set to the player's centre plus
		// JohnDistanceFromCenter; for example x 100 and width 40 give 120 plus that distance.
		if (john.direction != DIRECTIONS.WITH_OUT_DIRECTION) {
			float newposition = john.x + john.width / 2;
			cam.position.x = Config.JohnDistanceFromCenter + newposition;
			camHasBeenMoved = true;
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// Keys are ignored while paused, but the event is still reported as handled.
		if (!gameEngine.isInPause) {
			switch (keycode) {
			case Keys.DPAD_LEFT:
				controls.directionPressed = DIRECTIONS.LEFT;
				break;

			case Keys.DPAD_RIGHT:
				controls.directionPressed = DIRECTIONS.RIGHT;
				break;

			case Keys.SPACE:
				john.PullTrigger();
				break;
			case Keys.DPAD_UP:
				gameEngine.checkToPickUpCrate();
				break;
			}
		}

		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (!gameEngine.isInPause) {
			switch (keycode) {
			case Keys.DPAD_LEFT:

				// Releasing either arrow stops movement, even if the other arrow is still held
				// down.
				controls.directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
				break;

			case Keys.DPAD_RIGHT:

				controls.directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
				break;
			case Keys.SPACE:
				john.ReleaseTrigger();
				break;

			}
		}

		return true;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void update(Observable observable, Object data) {

	}

	public void UpdateViewPort() {
		viewPort.y = 0;
		viewPort.width = Config.screenWith;
		// The left edge is the camera centre minus half the screen width, so the rectangle covers
		// exactly what the camera shows, from y 0 to screenHeight.
		viewPort.x = cam.position.x - Config.screenWith / 2;

		viewPort.height = Config.screenHeight;
	}

	public boolean IsInViewPort(BaseObject spt) {
		// Each check rebuilds the viewport from the current camera, so it stays correct even after
		// the camera moves mid-frame.
		UpdateViewPort();
		return Intersector.intersectRectangles(viewPort, new Rectangle(spt.x,
				spt.y, spt.width, spt.height));
	}

	public boolean IsInViewPort(float x, float y, float width, float height) {
		UpdateViewPort();

		return Intersector.intersectRectangles(viewPort, new Rectangle(x, y,
				width, height));
	}

	public boolean IsInViewPort(float x, float y) {
		UpdateViewPort();

		// A point is tested as a 1 by 1 rectangle at (x, y).
		return Intersector.intersectRectangles(viewPort, new Rectangle(x, y, 1,
				1));
	}

	protected void Loose() {
		gameEngine.isInPause = true;

		lblLoose.setText("You're dead!!");
		countDead = 0f;
		
		// Removed first so the label is never on the stage twice if the player dies again.
		if (stage.findActor("lblLoose") != null)
			stage.removeActor(lblLoose);
		
		stage.addActor(lblLoose);
		// Placed after setText so its width matches the new text; the label is centred on the
		// camera and sits 20 above mid-screen.
		lblLoose.y = Config.screenHeight / 2 + 20;
		lblLoose.x = cam.position.x - lblLoose.width / 2;

	}

}
