/*
 * Ranged weapon that spends ammunition, plays a one-shot firing animation and launches a pooled
 * Bullet for each shot. Fire shoots only when no animation is running, so the animation length
 * (frame count times durationPerFrame) caps the rate of fire even for automatic weapons. act
 * advances the animation for the facing side; when it ends, act reports FireEnded to events and
 * also OnBulletsOut if the magazine is empty. With no bullets left, Fire hands John the engine's
 * flame thrower. drawLeft and drawRight set direction, which picks both the animation and the
 * bullet's path.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public abstract class FireWeapon extends BaseWeapon {
	protected Image imgWeapon;
	private float animationTime;
	private Animation animationFireRight;
	private Animation animationFireLeft;
	private boolean animationInit;
	private float durationPerFrame;
	private Sprite imgsAnimationRight[];
	private Sprite imgsAnimationLeft[];
	public int bulletsMax;
	public int bulletsLeft;
	private float distanceOfBullets;
	private int howManyPeopleCanHit;
	private float bulletSpeed;
	private float animationDuration;
	private Events events;
	
	public FireWeapon(GameEngine gameEngine, float damage, John john, Sprite imgsAnimationRight[], Sprite imgsAnimationLeft[], 
			float durationPerFrame, int bullets, float distanceOfBullets, int howManyPeopleCanHit,
			float bulletSpeed, Sound snd, Sprite imgBullet, float bulletY,
			Sprite imgButtonIcon, Sprite imgBulletIcon) {
		super(gameEngine, damage, john, snd, imgBullet, bulletY, imgButtonIcon, imgBulletIcon);

		this.howManyPeopleCanHit = howManyPeopleCanHit;
		this.bulletSpeed = bulletSpeed;
		this.imgsAnimationRight = imgsAnimationRight;
		this.imgsAnimationLeft= imgsAnimationLeft;

		animationInit = false;
		animationFireRight = new Animation(durationPerFrame, imgsAnimationRight);
		animationFireLeft = new Animation(durationPerFrame, imgsAnimationLeft);
		
		bulletsLeft = bullets;
		bulletsMax = bullets;
		
		imgWeapon = new Image("w", imgsAnimationRight[0]);
		addActor(imgWeapon);
		
		this.distanceOfBullets = distanceOfBullets;
		
		// Taken from the left frame count; for example, 1 frame at 0.25 s gives 0.25 s between
		// shots.
		animationDuration = imgsAnimationLeft.length * durationPerFrame;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (animationInit){
			animationTime += delta;
			if (direction == DIRECTIONS.RIGHT){
				imgWeapon.region = animationFireRight.getKeyFrame(animationTime, false);
			}else if(direction == DIRECTIONS.LEFT){
				imgWeapon.region = animationFireLeft.getKeyFrame(animationTime, false);
			}
			// Once the animation ends the weapon can fire again. events is optional, so no
			// callback runs while it is null.
			if (animationTime >= animationDuration){
				StopFireAnimation();
				if (events != null){
					events.FireEnded();
					// Checked after the last shot's animation finishes, so the empty notice always
					// follows FireEnded.
					if (bulletsLeft ==0){
						events.OnBulletsOut();
					}
				}
			}
		}
	}
	
	public void Fire() {
		
		if (bulletsLeft > 0){
			// While a shot is animating, this call does nothing and the shot is not queued.
			if (!animationInit){
				Assets.playSound(snd, 0.5f);
				animationInit = true;
				animationTime = 0;
				bulletsLeft --;
				
				// Bullets start at John's x and at bulletY, not at the weapon image's position.
				float bulletX = john.x;
				
				final Bullet b = gameEngine.bulletPool.obtain();
				b.Reset(bulletX, bulletY, damage, howManyPeopleCanHit, distanceOfBullets, bulletSpeed, direction);
				b.SetBulletImage(imgBullet);
				// Reset was already given the same speed and direction.
				b.setSpeed(bulletSpeed);
				b.Move(direction);
				
				// Inserted into the root just before John's actor, so the bullet is drawn beneath
				// him.
				gameEngine.view.stage.getRoot().addActorBefore(gameEngine.view.john, b);
				// When the bullet ends by range or collision, this callback passes it to
				// RemoveBullet, which subclasses can override.
				b.events = new BaseAmmo.Events() {
					public void OnDestroy(BaseAmmo b) {
						RemoveBullet(b);
					}
				};
			}
		}else{
			// Out of ammo: pulling the trigger switches John to the flame thrower instead of
			// firing.
			gameEngine.view.john.SetWeapon(gameEngine.flameThrower);
		}
	}
	
	protected void RemoveBullet(BaseAmmo b){
		gameEngine.view.stage.removeActor(b);
	}

	public void drawRight(boolean flip) {
		super.drawRight(flip);
		
		// While firing, the current frame is kept so turning does not cut the animation short;
		// otherwise the idle frame for the new side is shown.
		if (!animationInit){
			imgWeapon.region = imgsAnimationRight[0];
		}
		
		direction = DIRECTIONS.RIGHT;
	}

	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		
		if (!animationInit){
			imgWeapon.region = imgsAnimationLeft[0];
		}
		
		direction = DIRECTIONS.LEFT;
	}


	private void StopFireAnimation(){
		animationInit = false;
	}

	public interface Events{
		void OnBulletsOut();
		void FireEnded();
	}
}
