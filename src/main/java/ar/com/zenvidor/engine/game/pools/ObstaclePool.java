/*
 * Pool of obstacles; newObject builds a new Obstacle bound to the shared engine whenever no freed
 * instance can be reused.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.characters.Obstacle;
import ar.com.zenvidor.engine.game.GameEngine;

public class ObstaclePool extends BasePool<Obstacle>{

	public ObstaclePool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected Obstacle newObject() {
		return new Obstacle(game);
	}

}
