/*
 * Base for the game screens: it holds the stage, the main class and a tween manager that
 * subclasses advance by calling act from render.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.ActorAccessor;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public abstract class Screen {
	public Image imgBack;
	public Stage stage;
	public MainClass game;
	public TweenManager tweenManager;

	public Screen(MainClass game) {
		this.game = game;
		// Every screen constructor registers the Actor accessor globally again.
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		tweenManager = new TweenManager();

	}

	public void act(float deltaTime) {
		// The manager takes whole milliseconds, so a 0.0167 s delta becomes 16.
		tweenManager.update((int) (1000 * deltaTime));
	}

	public abstract void render();
}
