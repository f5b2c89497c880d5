/*
 * Pool of Bat enemies; newObject builds a new Bat bound to the shared engine when no freed one is
 * available.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.characters.Bat;
import ar.com.zenvidor.engine.game.GameEngine;

public class BatPool extends BasePool<Bat>{

	public BatPool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected Bat newObject() {
		return new Bat(game);
	}
}
