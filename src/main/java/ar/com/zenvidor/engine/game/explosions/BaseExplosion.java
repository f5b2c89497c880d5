/*
 * Plays a sprite animation once inside a scene2d group and reports its end through Event. The
 * constructor shows the first frame and sets totalTime to frame count times frameTime. Each act
 * advances the clock, swaps the image region and calls event.onFinish on every act while the clock
 * is at or past totalTime, so event must be set first. Init rewinds the clock so a pooled instance
 * can play again.
 */
package ar.com.zenvidor.engine.game.explosions;

import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class BaseExplosion extends Group {
	public Event event;
	public GameEngine gameEngine;
	private Image img;
	private Animation animation;
	private float animationTime;
	
	public float totalTime;
	public float frameTime;
	public BaseExplosion(GameEngine gameEngine, float frameTime,  Sprite imgs[]){
		this.gameEngine = gameEngine;
		
		img = new Image("", imgs[0]);
		addActor(img);
		animation = new Animation(frameTime, imgs);
		// For example, 4 frames at 0.05 s give a totalTime of 0.2 s.
		totalTime = imgs.length * frameTime;
	}
	
	public void Init(){
		animationTime = 0;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		animationTime += delta;
		// With looping off, getKeyFrame holds the last frame once the time passes the end.
		img.region = animation.getKeyFrame(animationTime, false);
		
		if (animationTime >= totalTime){
			event.onFinish();
		}
	}

	public interface Event {
		public void onFinish();
	}
}
