/*
 * Base for close-range weapons that adds a hit limit for each attack, one target by default, and a
 * count of targets hit so far.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;

public abstract class MeleeWeapon extends BaseWeapon{
	public int howManyPeopleCanHit = 1;
	public int peopleHited = 0;
	
	public MeleeWeapon(GameEngine gameEngine, float damage, John tito,
			Sound snd, Sprite imgBullet, float bulletY, Sprite imgButtonIcon, Sprite imgBulletIcon) {
		super(gameEngine, damage, tito, snd, imgBullet, bulletY, imgButtonIcon, imgBulletIcon);
	}
	
}
