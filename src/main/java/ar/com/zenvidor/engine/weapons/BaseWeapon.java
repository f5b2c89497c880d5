/*
 * Abstract weapon carried by John that holds the sprites, sound, damage and firing mode shared by
 * the concrete weapons. Subclasses implement Fire, which PullTrigger gates. They also implement
 * ConfigInitDraw and RestoreDraw, which add the weapon's images to John's group and remove them.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.engine.characters.BaseObject;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Weapon held by john. PullTrigger and ReleaseTrigger separate a held trigger from a tapped one.
 */
public abstract class BaseWeapon extends BaseObject{
	public Sprite imgBulletIcon;
	public Sprite imgButtonIcon;
	public Sprite imgBullet;
	/**
	 * Height at which spawned bullets start; subclasses may update it every frame.
	 */
	public float bulletY;
	/**
	 * Package-private so the weapon classes in this package can play it when they fire.
	 */
	Sound snd;
	public John john;
	public float damage;
	public boolean automatic;
	private boolean triggerPulled;
	
	public BaseWeapon(GameEngine gameEngine, float damage, John john, Sound snd,
			Sprite imgBullet, float bulletY, Sprite imgButtonIcon, Sprite imgBulletIcon) {
		super(gameEngine, 0);
		this.imgBulletIcon = imgBulletIcon;
		this.imgButtonIcon = imgButtonIcon;
		this.imgBullet = imgBullet;
		this.bulletY = bulletY;
		this.snd = snd;
		this.john = john;
		this.damage = damage; 
		automatic = false;
		triggerPulled = false;
	}

	public void drawLeft(boolean flip) {}

	public void drawRight(boolean flip) {	}

	protected abstract void Fire();

	public abstract void ConfigInitDraw();

	public abstract void RestoreDraw();
	
	public void PullTrigger(){
		
		// Automatic weapons fire on every call. Others fire once, until ReleaseTrigger clears
		// triggerPulled.
		if (automatic || !triggerPulled){
			triggerPulled = true;
			Fire();
		}
	}
	
	public void ReleaseTrigger(){
		triggerPulled = false;
	}
}
