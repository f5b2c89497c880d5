/*
 * The player character: it keeps running, animates its walk, and carries one weapon whose drawing,
 * triggers and act calls it forwards. It also runs a jump state machine. A jump rises while
 * directionJump is UP, can hold at the top height while the jump control stays pressed and within
 * a horizontal distance measured from moveFrom, and then falls until it lands on the ground line
 * and returns to RUNNING. Move keeps directionLooking and the weapon's facing in step, and Hit
 * adds blood and a sound to the base damage handling.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.UnitConverter;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.BloodExplosion;
import ar.com.zenvidor.engine.weapons.BaseWeapon;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class John extends BaseCharacter {

	public static float SPEED = 5;
	public static float SPEEDTOINCREASE = 20;
	public static float TIMETOINCREASETHESPEED = 10;

	private boolean jumpFinish;

	public enum Actions {
		RUNNING, JUMPING, DEATH
	}

	public static float TIME_FRAME = 0.025f;
	public Animation animationWalk;
	public Image imgWalk;
	public Image imgJohn;
	public float animationWalkCountTime;

	private float maxJumpDistanceY = 100;

	public float moveFrom;

	public DIRECTIONS directionJump = DIRECTIONS.UP;

	private float distanceAcumtoMoveX = 0;
	private float distanceAcumtoMoveY = 0;

	public DIRECTIONS directionLooking = DIRECTIONS.RIGHT;

	public BaseWeapon weapon;

	/**
	 * Actual action where John is
	 */
	public Actions actionActual;

	public John(GameEngine gameEngine, float Health) {
		super(gameEngine, SPEED, SPEEDTOINCREASE, TIMETOINCREASETHESPEED, Health);
		direction = DIRECTIONS.RIGHT;
		// This runs before any weapon exists, so with flip false it draws nothing yet.
		drawRight(false);
		animationWalk = new Animation(TIME_FRAME, Assets.imgJohnWalking);
		imgWalk = new Image("", Assets.imgJohnWalking[0]);
		addActor(imgWalk);
		imgJohn = new Image("", Assets.imgJohn);
		imgJohn.x = -15;
		imgJohn.y = -8;
		addActor(imgJohn);
		width = Assets.imgJohnWalking[0].getWidth();
		height = 400f;
		actionActual = Actions.RUNNING;
	}

	/**
	 * The weapon passed in must not be null. The previous weapon is restored and detached first;
	 * the new one is then drawn facing John, flipped only when its own direction differs, and the
	 * fire button and bullet icon are switched to it.
	 */
	public void SetWeapon(BaseWeapon weapon) {
		if (this.weapon != null) {
			this.weapon.RestoreDraw();
			removeActor(this.weapon);
		}
		this.weapon = weapon;
		this.weapon.ConfigInitDraw();

		if (directionLooking == DIRECTIONS.RIGHT) {
			this.weapon.drawRight(this.weapon.direction != DIRECTIONS.RIGHT);
		} else if (directionLooking == DIRECTIONS.LEFT) {
			this.weapon.drawLeft(this.weapon.direction != DIRECTIONS.LEFT);
		}
		
		gameEngine.view.controls.btnFire.SetDownAndUp(weapon.imgButtonIcon);
		gameEngine.view.gameInfo.imgBullet.region = weapon.imgBulletIcon;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (weapon != null) {
			weapon.act(delta);
		}
		if (!death) {
			// While airborne the walk cycle pauses on fixed frame 4; the walk timer only advances
			// while John is not jumping.
			if (actionActual != Actions.JUMPING) {
				animationWalkCountTime += delta;
				imgWalk.region = animationWalk.getKeyFrame(animationWalkCountTime, true);
			} else {
				imgWalk.region = Assets.imgJohnWalking[4];
			}
			// Horizontal distance covered since moveFrom, used to cap how long the top of a jump
			// can be held.
			float distanceMoved = x - moveFrom;
			switch (actionActual) {
			case RUNNING:
				break;
			case JUMPING:

				if (directionJump == DIRECTIONS.UP) {
					distanceAcumtoMoveY += UnitConverter.ConvertToPixelsFromTime(Config.speedJumpUp, delta);
				} else if (directionJump == DIRECTIONS.DOWN) {
					distanceAcumtoMoveY -= UnitConverter.ConvertToPixelsFromTime(Config.speedJumpDown, delta);
				}
				// Sub-pixel motion is accumulated and applied only once it reaches one pixel; for
				// example, steps of 0.4 give 0.4, 0.8 and then 1.2, at which point y rises by 1.2
				// and the total resets.
				if (Math.abs(distanceAcumtoMoveY) >= 1) {
					y += distanceAcumtoMoveY;
					distanceAcumtoMoveY = 0;
				}

				// at the jump height: hold while the jump button is pressed and
				// the jump distance in X is not exceeded, otherwise fall
				if (y - Config.CharactersBeginInY >= Config.jumpTo) {
					if (gameEngine.view.controls.jumpPressed && distanceMoved <= Config.jumpDurationInX) {
						directionJump = DIRECTIONS.WITH_OUT_DIRECTION;
					} else {
						directionJump = DIRECTIONS.DOWN;
					}
				}
				// On landing, y is snapped to the ground line in case the fall overshot it, and
				// directionJump is reset to UP so the next jump starts by rising.
				if (y - Config.CharactersBeginInY <= 0) {
					jumpFinish = true;
					directionJump = DIRECTIONS.UP;
					actionActual = Actions.RUNNING;
					y = Config.CharactersBeginInY;
				}

				break;
			case DEATH:
				break;
			}
		}

	}

	@Override
	public void Move(DIRECTIONS direction) {
		// flip is taken before directionLooking changes, so it tells whether this call reverses
		// the facing.
		boolean flip = directionLooking != direction;
		if (direction != DIRECTIONS.WITH_OUT_DIRECTION && directionLooking != direction) {
			directionLooking = direction;
		}
		switch (direction) {
		case LEFT:
			drawLeft(flip);
			super.Move(directionLooking);
			break;
		case RIGHT:
			drawRight(flip);
			super.Move(directionLooking);
			break;
		// Any other direction stops movement and keeps directionLooking as it was.
		default:
			drawWithOutMove(flip);
			StopMove();
			break;
		}
	}

	@Override
	public void drawWithOutMove(boolean flip) {
		if (weapon != null) {
			weapon.drawWithOutMove(flip);
		}
	}

	@Override
	public void drawLeft(boolean flip) {
		if (flip) {
			flipImages();
		}
		if (weapon != null) {
			weapon.drawLeft(flip);
		}
	}

	@Override
	public void drawRight(boolean flip) {
		if (flip) {
			flipImages();
		}
		if (weapon != null) {
			weapon.drawRight(flip);
		}
	}

	@Override
	public void flipImages() {

	}

	@Override
	public void Reset() {

	}

	@Override
	public void Hit(float damage) {
		super.Hit(damage);
		BloodExplosion be = gameEngine.bloodPool.obtain();
		be.x = x;
		be.y = y + 100;
		gameEngine.view.stage.addActor(be);
		Assets.playSound(Assets.sndAhh);
	}

	@Override
	public void PullTrigger() {
		if (weapon != null) {
			weapon.PullTrigger();
		}
	}

	@Override
	public void ReleaseTrigger() {
		if (weapon != null) {
			weapon.ReleaseTrigger();
		}
	}
}
