/*
 * Builds its scene2d stage in the constructor from Assets and Config: a background, a centred New
 * Game button, an ad banner near the top centre and a close button beside it. Each frame clears
 * the screen, advances the base screen and the stage by the same delta, and draws. Touch down, up
 * and drag are handed to the stage, which routes them to these actors; keys, scroll and move are
 * declined. The close button's listener reaches the banner and itself through the mltAd and
 * btnCloseAd fields.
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
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

/**
 * Main menu: New Game leads to the progress screen; a touch on the ad banner goes to the platform
 * hook, and its close button hides it.
 */
public class Menu extends Screen implements InputProcessor, Disposable,
		Observer {
	MultiImage mltBack;
	MultiImage mltAd;
	Button btnCloseAd;

	public Menu(MainClass game) {
		super(game);
		// The stage uses Config's virtual size, so every position below is in those units rather
		// than in window pixels.
		stage = new Stage(Config.screenWith, Config.screenHeight, true);

		mltBack = new MultiImage(Assets.imgMainBack);
		stage.addActor(mltBack);

		Button btnNewGame = new Button("btnNewGame", Assets.imgNewGame,
				Assets.imgNewGamePressed, (int) (Config.screenWith - Assets.imgNewGame.getWidth()) / 2, 150);
		btnNewGame.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button button) {

			}

			@Override
			public void onClickRealeased(Button button) {

			}

			@Override
			public void onClick(Button button) {
				Menu.this.game.NextScreen();
				Assets.playSound(Assets.sndClick);
			}
		};
		stage.addActor(btnNewGame);

		mltAd = new MultiImage(Assets.imgAd) {
			@Override
			public boolean touchDown(float x, float y, int pointer) {
				// The group's own hit handling runs first, and the hook hears of the touch only
				// when the banner took it.
				boolean touched = super.touchDown(x, y, pointer);
				if (touched)
					Menu.this.game.activityHandler.onAdClick();
				return touched;
			}
		};
		// Centred horizontally, with the banner's top edge 10 units below the top of the stage.
		mltAd.x = (Config.screenWith - mltAd.width) / 2;
		mltAd.y = Config.screenHeight - mltAd.height - 10;
		stage.addActor(mltAd);

		btnCloseAd = new Button("btnCloseAd", Assets.imgCloseAd,
				(int) (mltAd.x + mltAd.width), (int) (mltAd.y + mltAd.height - Assets.imgCloseAd.getHeight()));
		btnCloseAd.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button button) {

			}

			@Override
			public void onClickRealeased(Button button) {

			}

			@Override
			public void onClick(Button button) {
				// Both flags are cleared on the banner and on the button, so they stop taking
				// touches as well as stop drawing; MenuTest taps the banner's spot afterwards and
				// expects nothing to start.
				mltAd.visible = false;
				mltAd.touchable = false;
				btnCloseAd.visible = false;
				btnCloseAd.touchable = false;
			}
		};
		stage.addActor(btnCloseAd);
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
		// The viewport is reset to the whole window every frame before clearing.
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		float delta = Gdx.graphics.getDeltaTime();

		// The same delta drives the base screen and the stage, and drawing happens only after both
		// have advanced.
		super.act(delta);
		stage.act(delta);

		stage.draw();
	}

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

	}

	@Override
	public void update(Observable observable, Object data) {

	}
}
