/*
 * A pooled flying enemy that each frame moves left, follows John's height, and plays a looping
 * flap animation. When it touches John it damages him and returns itself to the engine's bat pool.
 * It is also returned to the pool once it has left the viewport on the camera's left side. Being
 * shot goes through Hit instead, which counts a kill and leaves blood rather than hurting John.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.BloodExplosion;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Bat extends BaseObject {
	
	public Image imgBat = new Image("", Assets.imgBat[0]);
	public Animation animation ;
	float acumAnimation = 0;
	
	public Bat(GameEngine gameEngine) {
		super(gameEngine, 0f);
		addActor(imgBat);
		width = imgBat.width;
		height = 150f;
		setSpeed(Config.BatSpeedBase);
		animation = new Animation(0.035f, Assets.imgBat);
	}
	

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
		Move(DIRECTIONS.LEFT);
		// The bat follows John's y but never goes below BatStartInY, so while John is lower it
		// flies at that floor.
		if (gameEngine.view.john.y < Config.BatStartInY) {
			y = Config.BatStartInY;
		}else{
			y = gameEngine.view.john.y;
		}
		acumAnimation += delta;
		imgBat.region  = animation.getKeyFrame(acumAnimation, true);
		if (hitJohn()) {
			gameEngine.view.john.Hit(Config.BatDamage);
			freeObject();
		}else if (!gameEngine.view.IsInViewPort(x, y, width, height) &&  x < gameEngine.view.cam.position.x) {
			freeObject();
		}
	}
	
	
	private boolean hitJohn() {
		Rectangle recThis =  getRectangle();
		Rectangle recJohn = gameEngine.view.john.getRectangle();

		return Intersector.intersectRectangles(recThis, recJohn);
	}
	
	public void freeObject() {
		// The bat leaves the stage before going back to the pool, so a freed bat is no longer
		// acted on or drawn while it waits to be reused.
		gameEngine.view.stage.removeActor(this);
		gameEngine.batPool.free(this);
	}

	/**
	 * The damage argument is not used, so any hit kills the bat outright.
	 */
	public void Hit(float damage) {
		gameEngine.incrementZombiesKilled();
		BloodExplosion be = gameEngine.bloodPool.obtain(); 
		be.x = x;
		be.y = y+20;
		gameEngine.view.stage.addActor(be);
		freeObject();
	}
}
