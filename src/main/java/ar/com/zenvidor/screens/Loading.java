/*
 * Clears the screen to black, then does its whole job synchronously inside one render call, so
 * loading holds up that first frame.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;

/**
 * First screen: on its first frame it loads the stored settings and every asset, tells the
 * platform hook, and moves on to the menu.
 */
public class Loading extends Screen implements InputProcessor {

	public Loading(MainClass game) {
		super(game);
	}

	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// NextScreen runs only after config, assets and the hook call are done, so the screen that
		// follows can use Config and Assets; Menu's constructor reads both.
		Config.LoadConfig(game.preferencesFileName);
		Assets.Load();
		game.activityHandler.onLoad();
		game.NextScreen();
	}

	/**
	 * Every input handler returns false, so no event is consumed while this screen is current.
	 */
	@Override
	public boolean keyDown(int keycode) {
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
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
