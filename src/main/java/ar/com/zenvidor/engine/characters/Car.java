/*
 * A scenery vehicle that drives right across the level while a looping tween timeline spins its
 * two wheel images. Each act advances that timeline in milliseconds and moves the car. It then
 * either removes the car from the stage, once it is out of view past the camera centre on the
 * right, or passes it to the engine's collision check with fixed arguments.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.game.GameEngine;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Car extends BaseObject {

	public Image imgWheelBack;
	public Image imgWheelFront;
	public Car(GameEngine gameEngine) {
		super(gameEngine, Config.CarSpeed);
		// imgCar is declared further down, but field initializers run before the constructor body,
		// so it is already set here.
		addActor(imgCar);
		imgWheelBack = new Image("", Assets.imgCarWheel);
		imgWheelBack.x = 48;
		imgWheelBack.y = 3;
		addActor(imgWheelBack);

		imgWheelFront = new Image("", Assets.imgCarWheel);
		imgWheelFront.x = 263;
		imgWheelFront.y = 3;
		addActor(imgWheelFront);

		final int timeMilis = 400;
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		tweenManager = new TweenManager();
		Timeline timeLineBackWheel = Timeline.createSequence().beginParallel().push(Tween.to(imgWheelBack, ActorAccessor.ROTATION, timeMilis)
				.ease(Quad.IN).target(-3600, 0).delay(0)).push(Tween.to(imgWheelFront, ActorAccessor.ROTATION, timeMilis).ease(Quad.IN)
				.target(-3600, 0).delay(0)).end().repeat(Tween.INFINITY, 0);
		// Both wheels rotate to -3600 (ten full turns) together over 400 ms, and the sequence
		// restarts forever.
		timeLineBackWheel.start(tweenManager);
	
		width = imgCar.width;
		height = imgCar.height;
	}

	public Image imgCar = new Image("", Assets.imgCar);
	public TweenManager tweenManager;

	@Override
	public void drawLeft(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {

	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void flipImages() {

	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Tween durations here are in milliseconds, so delta seconds are scaled: a 0.016 s frame
		// advances the wheels by 16 ms, which is 1/25 of the 400 ms cycle.
		tweenManager.update((int) (delta * 1000));
		Move(DIRECTIONS.RIGHT);
		if (!gameEngine.view.IsInViewPort(x, y, width, height) && x > gameEngine.view.cam.position.x) {
			gameEngine.view.stage.removeActor(this);
		}else{
			gameEngine.checkColition(this, 1000, 0, 1000);
		}
	}

}
