/*
 * Drives a zombie's bite attack as a melee weapon. Fire builds a 250 ms timeline that swings both
 * arm images toward the side the zombie faces, and act advances that timeline through a private
 * tween manager while cycling the head image through looping bite frames. The animationStarted
 * flag is shared by Fire, act, the side flips and the timeline callback, so only one bite runs at
 * a time. Subclasses supply InitWeaponRight and InitWeaponLeft, which the constructor, the flips
 * and the callback call to put the arms and head back into their resting pose for a side.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.BaseZombie;
import ar.com.zenvidor.engine.game.GameEngine;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public abstract class ZombieMeleeBase extends MeleeWeapon {
	protected Timeline timeLineBite;
	/**
	 * Set when a bite timeline is built and cleared by its callback or by KillAnimation; while it
	 * is set, further Fire calls are ignored and act keeps changing the head frame.
	 */
	boolean animationStarted = false;

	public Sprite[] imgZombieHeadsLeft;
	public Sprite[] imgZombieHeadsRight;

	protected Image imgArmLeft;
	protected Image imgArmRight;
	protected Image imgHead;
	public BaseZombie zombie;
	public TweenManager tweenManager;

	protected Animation biteHeadAnimationRight;
	protected Animation biteHeadAnimationLeft;
	/**
	 * Seconds added up in act and used as the state time for the head animations; this class never
	 * resets it, so the looping keyframe lookup picks a frame from the running total.
	 */
	protected float biteHeadAnimationDuration;

	public ZombieMeleeBase(Image imgArmLeft, Image imgArmRight, Image imgHead,
			GameEngine gameEngine, float damage, BaseZombie zombie,
			Sprite[] imgZombieHeadsRight, Sprite[] imgZombieHeadsLeft) {

		super(gameEngine, damage, null, null, null, 0, null, null);
		this.imgZombieHeadsLeft = imgZombieHeadsLeft;
		this.imgZombieHeadsRight = imgZombieHeadsRight;
		this.automatic = true;

		this.imgArmLeft = imgArmLeft;
		this.imgArmRight = imgArmRight;
		this.imgHead = imgHead;
		this.zombie = zombie;
		this.tweenManager = new TweenManager();

		// Each head frame lasts 0.03 s, so a set of 5 frames loops every 0.15 s.
		biteHeadAnimationRight = new Animation(0.03f, imgZombieHeadsRight);
		biteHeadAnimationLeft = new Animation(0.03f, imgZombieHeadsLeft);
		biteHeadAnimationDuration = 0;
		// Starts in the right-facing pose; this calls the subclass method before the subclass
		// constructor body has run.
		InitWeaponRight();

	}

	@Override
	public void drawLeft(boolean flip) {
		// Only a change of side does anything: the running bite is killed first so its timeline no
		// longer moves the arms, then the pose for the new side is set.
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponLeft();
		}
	}

	@Override
	public void drawRight(boolean flip) {
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponRight();
		}
	}

	private void KillAnimation() {
		// Guarded because timeLineBite stays null until the first bite is built.
		if (animationStarted)
			timeLineBite.kill();
		animationStarted = false;
	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void flipImages() {
	}

	@Override
	public void Fire() {
		// The side comes from where the zombie looks at the moment of firing; a zombie looking
		// neither right nor left gets the left-side bite.
		InitAnimation(zombie.directionLooking == DIRECTIONS.RIGHT);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		biteHeadAnimationDuration += delta;

		// Head frames change only during a bite; when the zombie looks neither right nor left, the
		// head region is left as it was.
		if (animationStarted) {
			if (zombie.directionLooking == DIRECTIONS.RIGHT) {
				imgHead.region = biteHeadAnimationRight.getKeyFrame(
						biteHeadAnimationDuration, true);

			} else if (zombie.directionLooking == DIRECTIONS.LEFT) {
				imgHead.region = biteHeadAnimationLeft.getKeyFrame(
						biteHeadAnimationDuration, true);
			}
		}
		// The tween manager takes whole milliseconds, so a 0.0167 s frame advances the bite by 16
		// ms.
		tweenManager.update((int) (1000 * delta));
	}

	protected void InitAnimation(boolean right) {
		final int duration = 250;
		float rotationLeft = 40f;
		float rotationRigth = 20f;

		if (right) {
			// A bite already running makes this a no-op, so holding fire does not restart the
			// swing.
			if (!animationStarted) {
				// Resets to the resting pose so the tweens always start from the same place.
				ZombieMeleeBase.this.InitWeaponRight();
				animationStarted = true;
				// All four tweens run in parallel over 250 ms with quadratic ease: the left arm
				// turns to -40 and the right arm to -20, both arms move to (0, 25), and repeat(0,
				// 0) plays the timeline once.
				timeLineBite = Timeline
						.createSequence()
						.beginParallel()
						.push(Tween
								.to(imgArmLeft, ActorAccessor.ROTATION,
										duration).ease(Quad.INOUT)
								.target(-rotationLeft, 0).delay(0))
						.push(Tween
								.to(imgArmLeft, ActorAccessor.POSITION_XY,
										duration).ease(Quad.INOUT)
								.target(0, 25).delay(0))
						.push(Tween
								.to(imgArmRight, ActorAccessor.ROTATION,
										duration).ease(Quad.INOUT)
								.target(-rotationRigth, 0).delay(0))
						.push(Tween
								.to(imgArmRight, ActorAccessor.POSITION_XY,
										duration).ease(Quad.INOUT)
								.target(0, 25).delay(0)).end()
								.repeat(0, 0);

				// When the timeline raises its callback, the flag is cleared, the resting pose is
				// restored and peopleHited is set back to 0, so the next bite can start.
				timeLineBite.setCallback(
						new TweenCallback() {

							@Override
							public void onEvent(int eventType, BaseTween<?> source) {
								animationStarted = false;
								ZombieMeleeBase.this.InitWeaponRight();
								peopleHited = 0;
							}
						});
				timeLineBite.start(tweenManager);
			}
		} else {
			if (!animationStarted) {
				ZombieMeleeBase.this.InitWeaponLeft();
				animationStarted = true;
				// Mirror of the right-side bite: the rotations are positive and the arms move to
				// (-5, 28).
				timeLineBite = Timeline
						.createSequence()
						.beginParallel()
						.push(Tween
								.to(imgArmLeft, ActorAccessor.ROTATION,
										duration).ease(Quad.INOUT)
								.target(rotationLeft, 0).delay(0))
						.push(Tween
								.to(imgArmLeft, ActorAccessor.POSITION_XY,
										duration).ease(Quad.INOUT)
								.target(-5, 28).delay(0))
						.push(Tween
								.to(imgArmRight, ActorAccessor.ROTATION,
										duration).ease(Quad.INOUT)
								.target(rotationRigth, 0).delay(0))
						.push(Tween
								.to(imgArmRight, ActorAccessor.POSITION_XY,
										duration).ease(Quad.INOUT)
								.target(-5, 28).delay(0)).end().repeat(0, 0);

				timeLineBite.setCallback(
						new TweenCallback() {

							@Override
							public void onEvent(int eventType, BaseTween<?> source) {
								animationStarted = false;
								ZombieMeleeBase.this.InitWeaponLeft();
								peopleHited = 0;

							}
						});
				timeLineBite.start(tweenManager);
			}
		}
	}

	public abstract void InitWeaponRight();

	public abstract void InitWeaponLeft();

	@Override
	public void ConfigInitDraw() {

	}

	@Override
	public void RestoreDraw() {

	}

	@Override
	public Rectangle getRectangle() {
		// Returns a new zero-size rectangle at the origin on every call.
		return new Rectangle();
	}
}
