/*
 * Zombie1's melee attack, using the zombie head sprite for both facings and a single pose for both
 * sides.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.characters.BaseZombie;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Zombie1Melee extends ZombieMeleeBase{

	public Zombie1Melee(Image imgArmLeft, Image imgArmRight, Image imgHead,
			GameEngine gameEngine, float damage, BaseZombie baseZombie) {
		super(imgArmLeft, imgArmRight, imgHead, gameEngine, damage, baseZombie,
				Assets.imgZombieHead, Assets.imgZombieHead);
	}

	@Override
	public void InitWeaponRight() {
		// Facing right reuses the left pose, so the arms and head sit at the same offsets either
		// way.
		InitWeaponLeft();
	}

	@Override
	public void InitWeaponLeft() {
		imgArmLeft.x = -40;
		imgArmLeft.y = 43;
		imgArmLeft.rotation = 0;
		imgArmRight.x = -40;
		imgArmRight.y = 43;
		imgArmRight.rotation = 0;
		imgHead.y = 85;
		imgHead.x = 10;
		imgHead.region = imgZombieHeadsLeft[0]; 

		// Clears the count of targets hit, so each new pose starts a fresh attack count.
		peopleHited = 0;
	}
}
