/*
 * Projectile that moves horizontally until it passes its range or collides. Reset places it, loads
 * damage, hit limit and range, and starts it moving. Each act while moving measures horizontal
 * distance from the start x. Within range it asks the engine for a collision, and a result of 0
 * spawns a pooled missile explosion at its position. Both endings call events.OnDestroy, so the
 * owner must set events before the shot can end.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.BaseObject;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.MisileExplosion;

public class BaseAmmo extends BaseObject{
	public Events events;
	public float distance;
	public float damage;
	
	/**
	 * Maximum targets this shot may damage, and the count hit so far; both go to checkColition.
	 */
	public int howManyPeopleCanHit;
	public int peopleHited;
	
	private float distanceTraveled;
	private float distanceFrom;
	
	public BaseAmmo(GameEngine gameEngine) {
		super(gameEngine, 0);
	}

	public void drawLeft(boolean flip) {}

	public void drawRight(boolean flip) {	}

	public void drawWithOutMove(boolean flip) {	}

	public void flipImages() {}

	public void Reset(float x, float y, float damage, int howManyPeopleCanHit,
			float distance, float speed, DIRECTIONS dir) {
		this.x = x;
		this.y = y;
		// Default 10x10 box; Bullet.SetBulletImage replaces it with the sprite size.
		this.height = 10;
		this.width = 10;
		this.distanceTraveled = 0; 
		this.distanceFrom = x;
		this.damage = damage;
		this.howManyPeopleCanHit = howManyPeopleCanHit;
		this.peopleHited = 0;
		
		this.distance = distance;
		setSpeed(speed);
		Move(dir);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if (isMoving){
			//verifico la distancia del disparo
			boolean remove = false;
			// Only x counts: a shot fired from x=100 with distance 2000 ends at x=2100 going right
			// or x=-1900 going left.
			distanceTraveled = Math.abs(x - distanceFrom); 
			if (distanceTraveled >= distance){
				remove = true;
			}else{
				//verifico el choque
				int colition = gameEngine.checkColition(this, damage, peopleHited, howManyPeopleCanHit);
				
				// Only a result of 0 ends the shot here; any other result lets it keep flying.
				if (colition == 0){
					//explosion en el punto del choque
					MisileExplosion me = gameEngine.explosionPool.obtain();
					me.x = x;
					me.y = y;
					gameEngine.view.stage.addActor(me);
					remove = true;
				}
			}
		
			if (remove){
				events.OnDestroy(this);
			}
		}
	}	
	public interface Events{
		void OnDestroy(BaseAmmo b);
	}
}
