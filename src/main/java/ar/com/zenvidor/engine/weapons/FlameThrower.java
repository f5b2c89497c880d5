/*
 * Close-range automatic weapon whose flame animation damages targets inside a fixed 300x100 box at
 * John's position. Fire starts the flame only when John faces right and none is playing. While it
 * plays, act shows the next frame and asks the engine to resolve hits every frame, and
 * KillAnimation stops it when the time runs out. A flip to either side cancels a running flame.
 * ConfigInitDraw adds the weapon in front of John's body and the tube behind it; RestoreDraw
 * removes only the tube.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.Rnd;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class FlameThrower extends MeleeWeapon {
	public float countTimeAnimation;
	public float durationFrame = 0.08f;
	boolean animationStarted = false;
	public float durationAnimation;
	private Image imgFlameThrower = new Image("Machete", Assets.imgFlameThrower[0]);
	private Animation animation;
	private Image imgTube;
	
	public FlameThrower(GameEngine gameEngine, float damage, John tito){
		super(gameEngine, damage, tito, Assets.sndFlame, null, 0, Assets.imgControlFireFlame, Assets.imgControlFlame);
		
		addActor(imgFlameThrower);
		
		height = imgFlameThrower.height;
		width = imgFlameThrower.width;

		//animation
		animation = new Animation(durationFrame, Assets.imgFlameThrower);
		// Frame count times frame time; for example, 10 frames give 0.8 s of flame for each
		// trigger start.
		durationAnimation = Assets.imgFlameThrower.length * durationFrame;
		
		imgTube = new Image("", Assets.imgFlameThrowerTube);
		
		// Automatic, so a held trigger calls Fire each time; a flame that is already burning is
		// not restarted.
		automatic = true;
		InitWeaponRight();
	}
	
	void InitWeaponRight(){
		direction = DIRECTIONS.RIGHT;
		imgFlameThrower.x = 25;
		imgFlameThrower.y = 45;
		imgTube.y = 35;
		imgTube.x = -15;
	}
	
	void InitWeaponLeft(){
		
	}
	
	@Override
	public void drawLeft(boolean flip) {
		// Only an actual flip resets the flame; staying on the same side leaves it running.
		if (flip){
			KillAnimation();
			flipImages();
			InitWeaponLeft();
		}
	}

	@Override
	public void drawRight(boolean flip) {
		if (flip){
			KillAnimation();
			flipImages();
			InitWeaponRight();
		}
	}

	private void KillAnimation() {
		countTimeAnimation = 0;
		imgFlameThrower.region = Assets.imgFlameThrower[0];
		animationStarted = false;
	}

	@Override
	public void drawWithOutMove(boolean flip) {	}

	@Override
	public void flipImages() {}

	@Override
	public void Fire() {
		//john dispara
		InitAnimation(john.directionLooking == DIRECTIONS.RIGHT);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if (animationStarted){
			countTimeAnimation += delta;
			// finish
			if (countTimeAnimation >= durationAnimation){
				KillAnimation();
			}else{
				imgFlameThrower.region = animation.getKeyFrame(countTimeAnimation, false);
			}
			// hit enemies
			gameEngine.checkColition(this, damage, peopleHited, 1000);
			peopleHited = howManyPeopleCanHit;
		}
	}

	private void InitAnimation(boolean right) {
		//randomize people to hit
		howManyPeopleCanHit = Rnd.GetInt(1, 4);
		
		// Replaces the constructor damage with the configured value on every Fire.
		damage = Config.flameThrowerDamage;
		
		// Only a right-facing John starts the flame, and a running flame is not restarted, so the
		// sound plays once per burst.
		if (right && !animationStarted){
			Assets.playSound(snd);
			InitWeaponRight();
			animationStarted = true;
		}
	}

	@Override
	public Rectangle getRectangle() {
		// A new rectangle on each call, anchored at John rather than at the weapon image: x spans
		// john.x to john.x+300 and y spans john.y to john.y+100.
		Rectangle rec = new Rectangle();
		rec.x = john.x;
		rec.y = john.y;
		rec.height = 100;
		rec.width = 300;
		
		return rec;
	}

	@Override
	public void ConfigInitDraw() {
		john.addActorAfter(john.imgJohn, this);
		john.addActorBefore(john.imgJohn, imgTube);
	}

	@Override
	public void RestoreDraw() {
		john.removeActor(imgTube);
	}
	
}
