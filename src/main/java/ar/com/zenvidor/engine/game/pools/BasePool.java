/*
 * Object pool that also lists every item it has handed out in usedItems. obtain records the item
 * the libGDX pool supplies; free drops it from the list, removes it from the stage and returns it
 * to the pool. Items must be Actors because free casts them.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public abstract class  BasePool<T> extends Pool<T>{
	public Array<T> usedItems;
	public GameEngine game;
	
	public BasePool(GameEngine gameEngine){
		usedItems = new Array<T>();
		
		game = gameEngine;
	}
	
	public T obtain(){
		T b = super.obtain();
		usedItems.add(b);
		return b;
	}
	
	public void free(T object){
		// False means an identity match, so only this exact instance leaves the list.
		usedItems.removeValue(object, false);
		game.view.stage.removeActor((Actor)object);
		super.free(object);
	}
}
