/*
 * FireWeapon set up as an automatic rocket launcher: one static frame per side, 100 rockets, 2000
 * units of range, one target per rocket, and the missile explosion sound. FireWeapon blocks new
 * shots until the 0.25 s animation ends, so a held trigger launches at most four rockets a second.
 * act keeps bulletY 70 above John's current y, so rockets launch at his present height.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.characters.John;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class RocketLauncher extends FireWeapon {
	
	private static final float DURATION_FRAME = 0.25f;
	private static final int BULLETS = 100;
	public static final float BULLET_DISTANCE = 2000f;
	public static final int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 1;
	public static final float BULLET_SPEED = 80f;
	
	public RocketLauncher(GameEngine gameEngine, John john) {
		super(gameEngine, 
				Config.rocketLauncherDamage, 
				john, 
				new Sprite[]{Assets.imgRocketLauncher}, 
				new Sprite[]{Assets.imgRocketLauncher}, 
				DURATION_FRAME, 
				BULLETS, 
				BULLET_DISTANCE, 
				BULLET_HOW_MANY_PEOPLE_CAN_HIT, 
				BULLET_SPEED,
				Assets.sndMisileExplosion, 
				Assets.imgRocket,
				Config.CharactersBeginInY + 70,
				Assets.imgControlFireRocket,
				Assets.imgControlRocket);
		
		width = 60;
		automatic = true;
	}
	
	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		// These offsets are set only when facing right; drawLeft keeps whichever offsets were last
		// applied.
		imgWeapon.y = 39;
		imgWeapon.x = 16; 
	}
	
	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
	}
	
	@Override
	public void Fire() {
		super.Fire();
	}

	@Override
	public void drawWithOutMove(boolean flip) {}

	@Override
	public void flipImages() {}

	@Override
	public void ConfigInitDraw() {
		john.addActorAfter(john.imgJohn, this);
	}

	@Override
	public void RestoreDraw() { }
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// Recomputed every frame after super.act, so the next Fire uses John's latest height.
		bulletY = gameEngine.view.john.y + 70;
	}

}
