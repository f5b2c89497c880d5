/*
 * Adds health, a death flag and a per-character tween manager to a moving object. Hits reduce
 * health and report death once through an optional lifecycle listener.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.game.GameEngine;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class BaseCharacter extends BaseObject {
	
	public BaseCharacterLifeCycle lifeCycleEvents;
	public float health;
	public TweenManager tweenManager;
	public boolean death;

	public BaseCharacter(GameEngine gameEngine, float speed, float speedToIncrease, float timeToReachSpeedIncreace, float health) {
		super(gameEngine, speed, speedToIncrease, timeToReachSpeedIncreace);
		this.health = health;
		
	    // Registers the actor accessor on every construction, so tweens can animate any Actor.
	    Tween.registerAccessor(Actor.class, new ActorAccessor());
		
	    tweenManager = new TweenManager();
	}
	
	public void Reset() {
		// Puts the character off screen at x -100 and revives it; health is not restored.
		x = -100;
		death = false;
	}
	
	/*
	 * Actualiza posicion y animaciones si tuviera
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
	 */
	public void act(float delta) {
		super.act(delta);
		// Tweens advance in whole milliseconds: a delta of 0.0167 s becomes 16.
		tweenManager.update((int)(1000 * delta));
	}
	
	
	public void Hit(float damage) {
		health -= damage;
		// Only the first hit that takes health to zero or below calls onDie.
		if (health <= 0 && !death) {
			death = true;
			if (lifeCycleEvents != null)
				lifeCycleEvents.onDie(this);
		}
	}
	
	public interface BaseCharacterLifeCycle {
		public void onDie(BaseCharacter caracter);
	}
	
	public abstract void ReleaseTrigger();
	public abstract void PullTrigger();

}
