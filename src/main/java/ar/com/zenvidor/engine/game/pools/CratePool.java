/*
 * Pool of crates; newObject builds a new Crate tied to the shared engine when the pool has none
 * free.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.Crate;
import ar.com.zenvidor.engine.game.GameEngine;

public class CratePool extends BasePool<Crate>{

	public CratePool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected Crate newObject() {
		return new Crate(game);
	}

}
