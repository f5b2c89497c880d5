/*
 * A pickup crate that either restores John's health or hands him a refilled weapon. DropCrate
 * configures the crate and adds it to the stage. FadeCrate runs a timeline that fades the crate
 * out over timeToDisapear and then frees it, while LoadCrate applies the pickup and frees it at
 * once. Free clears the flags, the timeline and the opacity, removes the crate from the stage and
 * returns it to the engine's cratePool, so one instance can be dropped again.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.weapons.FireWeapon;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Crate extends Group {
	boolean isHealth; // isHealt si no es arma
	public boolean isShowed;
	boolean isDroped;
	float howManyHealth;
	FireWeapon fireWeapon;
	Image imgCrate;
	Timeline timeLineDrop;
	Timeline timeLineDisapear;
	/**
	 * Fade length in milliseconds for FadeCrate's timeline.
	 */
	int timeToDisapear = 4000;
	int timeToDrop = 1000;
	GameEngine gameEngine;
	Sound soundToPlay;
	GameEngine.enumCrates crateType;
	
	public Crate(GameEngine gameEngine){
		this.gameEngine = gameEngine;
		// Every crate starts with the health sprite, and getRectangle uses the bounds taken from
		// that image here.
		this.imgCrate = new Image("", Assets.imgCrateHealth);
		this.addActor(this.imgCrate);
		this.height = this.imgCrate.height;
		this.width = this.imgCrate.width;		
	}
	
	public void DropCrate(float x, float y, boolean isHealt,
			float howManyHealth, FireWeapon fireWeapon, Sprite sprCrate, Sound soundToPlay, GameEngine.enumCrates crateType) {
		this.crateType = crateType;
		this.soundToPlay = soundToPlay;
		this.isHealth = isHealt;
		this.howManyHealth = howManyHealth;
		this.fireWeapon = fireWeapon;
		// Only the texture region is swapped, so the one Image is reused across drops.
		this.imgCrate.region = sprCrate;
		this.x = x;
		this.y = y;
		this.isShowed = true;

		//Agregar al stage
		this.gameEngine.view.stage.addActor(this);
	}
	
	public void FadeCrate(){
		this.isDroped = true;
		// A single step fades opacity to 0 with quadratic ease-in, so the crate stays mostly
		// visible and vanishes near the end; repeat(0, 0) plays it once.
		this.timeLineDisapear = Timeline
				.createSequence()
				.push(Tween.to(this.imgCrate, ActorAccessor.OPACITY, this.timeToDisapear)
						.ease(Quad.IN).target(0, 0).delay(0))
				.repeat(0, 0);
		
		// With the tween engine's default trigger, the callback runs when the timeline completes.
		this.timeLineDisapear.setCallback(
				new TweenCallback() {		
					@Override
					public void onEvent(int eventType, BaseTween<?> baseTween) {
						Free();
					}
				});

		this.timeLineDisapear.start(this.gameEngine.tweenManager);
	}

	protected void Free(){
		this.isDroped = false;
		this.isShowed = false;
		// A pickup during the fade stops its timeline, so it cannot free this crate a second time.
		if (this.timeLineDisapear != null) {
			this.timeLineDisapear.kill();
			this.timeLineDisapear = null;
		}
		// Restores full opacity after a fade may have left it near 0, so a reused crate shows up
		// visible.
		this.imgCrate.color.a = 1;

		//Remover del stage
		this.gameEngine.view.stage.removeActor(this);		
		// Returned to the pool only after leaving the stage, so a reused crate is not already on
		// it when DropCrate adds it.
		this.gameEngine.cratePool.free(this);
	}
	
	public void LoadCrate(){
		if (this.isHealth){
			// Health is added and then clamped to Config.JohnHealth; for example, 90 + 30 with a
			// maximum of 100 ends at 100.
			this.gameEngine.view.john.health+=this.howManyHealth;
			if (this.gameEngine.view.john.health > Config.JohnHealth) this.gameEngine.view.john.health = Config.JohnHealth;
		} else{			
			// The weapon is refilled to bulletsMax before John receives it.
			this.fireWeapon.bulletsLeft = this.fireWeapon.bulletsMax;
			
			this.gameEngine.view.john.SetWeapon(this.fireWeapon);			
		}
		if (this.soundToPlay != null) Assets.playSound(this.soundToPlay);
		this.Free();
	}
	
	public void act(float delta){
		super.act(delta);
	}

	public Rectangle getRectangle() {
		// A new Rectangle on each call, built from the current position and the constructor's
		// size.
		return new Rectangle(x, y, width, height);
	}
	
}
