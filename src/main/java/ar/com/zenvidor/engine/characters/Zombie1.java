/*
 * A zombie variant built from leg, arm and body images, with a melee weapon tied to its arms and
 * head. Drawing it facing left sets fixed body and leg offsets and starts an endless arm swing.
 * Its death skips any animation and dies at once, and Reset restores full health.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.weapons.Zombie1Melee;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

public class Zombie1 extends BaseZombie {

	public Zombie1(GameEngine gameEngine, float health) {
		super(gameEngine, health, Assets.imgZombieLeg, Assets.imgZombieArm, Assets.imgZombieBody, Config.ZombieSpeedBase);
	}

	@Override
	public void drawLeft(boolean flip) {
		if (flip) {
			flipImages();
		}
		if (baseWeapon != null) {
			baseWeapon.drawLeft(flip);
		}
		imgBody.y = 40; 
		imgBody.x = 15;

		// Any running arm timeline is killed before a new one starts, so repeated calls do not
		// leave two timelines tweening the same arms.
		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		imgLegRight.x = 19;
		imgLegRight.y = -5;
		imgLegLeft.x = 22;
		imgLegLeft.y = -5;

		if (animationArmsWalk != null) {
			animationArmsWalk.kill();
		}
		int duration = 800;
		float rotationArm = -25f;
		// Over 800 ms the left arm rotates to 25 and the right arm to -25, each moving to fixed
		// positions. The endless yoyo swings them back and forth forever.
		animationArmsWalk = Timeline.createSequence().beginParallel().push(Tween.to(imgArmLeft, ActorAccessor.ROTATION, duration).ease(Quad.INOUT).
				target(-rotationArm, 0).delay(0)).push(Tween.to(imgArmLeft, ActorAccessor.POSITION_XY, duration).ease(Quad.INOUT).target(-32, 28).delay(0)).
				push(Tween.to(imgArmRight, ActorAccessor.ROTATION, duration).ease(Quad.INOUT).target(rotationArm, 0).delay(0)).push(Tween.to(imgArmRight, ActorAccessor.POSITION_XY, duration).
						ease(Quad.INOUT).target(-52, 55).delay(0)).end().repeatYoyo(Tween.INFINITY, 0).start(tweenManager);

	}

	@Override
	public void drawRight(boolean flip) {

	}

	@Override
	public void Reset() {
		super.Reset();
		// Health is set after the base reset so a reused zombie comes back with ZombieHealth,
		// whatever the base reset did.
		health = Config.ZombieHealth;
	}

	@Override
	protected void CreateAnimationZombieHeadExplode() {
	}

	@Override
	protected void CreateAnimationDeath() {
	}

	@Override
	protected void CreateMeleeWeapon() {
		baseWeapon = new Zombie1Melee(imgArmLeft, imgArmRight, imgHead, gameEngine, Config.ZombieDamage, this);
	}

	@Override
	protected void BeginAnimationDeath() {
		// The death animation hooks are empty, so dying goes straight to CallDie.
		CallDie();
	}
}
