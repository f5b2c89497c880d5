/*
 * Shows the last game's kill count and the best count stored in Config, with two buttons that move
 * to the next or previous screen through the main class. The game screen calls
 * ShowProgressLastGame, which updates the stored record before both labels are refreshed. Only
 * touch input reaches the stage; keys are ignored.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Progress extends Screen implements InputProcessor, Disposable,
		Observer {
	MultiImage mltBack;

	Label lblZombiesKilled;
	Label lblHightScore;

	public Progress(MainClass game) {
		super(game);
		stage = new Stage(Config.screenWith, Config.screenHeight, true);

		// Added first so the background is drawn under the buttons and labels.
		mltBack = new MultiImage(Assets.imgProgressBack);
		stage.addActor(mltBack);

		Button btnPlay = new Button("btnPlay", Assets.imgProgressPlay,
				Assets.imgProgressPlayPressed, 150, 10);
		btnPlay.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button button) {

			}

			@Override
			public void onClickRealeased(Button button) {

			}

			@Override
			public void onClick(Button button) {
				// The screen change happens before the click sound is played.
				Progress.this.game.NextScreen();
				Assets.playSound(Assets.sndClick);

			}
		};
		stage.addActor(btnPlay);

		Button btnMenu = new Button("btnMenu", Assets.imgProgressMenu,
				Assets.imgProgressMenuPressed, 550, 10);
		btnMenu.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button button) {

			}

			@Override
			public void onClickRealeased(Button button) {

			}

			@Override
			public void onClick(Button button) {
				Progress.this.game.BackScreen();
				Assets.playSound(Assets.sndClick);
			}
		};
		stage.addActor(btnMenu);

		// Both labels start at "0"; the record label is replaced from Config at the end of the
		// constructor.
		lblZombiesKilled = new Label("lblZombiesKilled",
				Assets.fuenteProgress, "0");
		lblZombiesKilled.x = 130;
		lblZombiesKilled.y = 120;
		stage.addActor(lblZombiesKilled);

		lblHightScore = new Label("lblHightScore", Assets.fuenteProgress,
				"0");
		lblHightScore.x = 130;
		lblHightScore.y = 220;
		stage.addActor(lblHightScore);

		UpdateScoresFromConfig();
	}

	/**
	 * Reads the stored best count every time, so it shows any change made by ShowProgressLastGame.
	 */
	public void UpdateScoresFromConfig() {
		lblHightScore.setText(Integer.toString(Config
				.getIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled)));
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

		super.act(delta);
		stage.act(delta);

		stage.draw();
	}

	@Override
	public boolean keyDown(int keycode) {

		// Returning false leaves key events unhandled here.
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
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

	/**
	 * Shows a dash in place of the last game's count.
	 */
	public void ClearZombiesKilled() {
		lblZombiesKilled.setText("-");
	}

	public void ShowProgressLastGame(int tempZombiesKilled) {

		// The record is replaced only by a strictly higher count: with 12 stored and 15 killed, 15
		// is saved and both labels show 15; with 15 killed and 15 stored, nothing is written.
		if (Config.getIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled) < tempZombiesKilled)
			Config.setIntegerSetting(Config.enumIntegerSettings.MaxZombiesKilled,
					tempZombiesKilled);
		UpdateScoresFromConfig();
		lblZombiesKilled.setText(Integer.toString(tempZombiesKilled));
	}

}
