/*
 * A pool of bullets whose newObject hands the base pool's game to each new Bullet.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.weapons.Bullet;

public class BulletPool extends BasePool<Bullet> {

	public BulletPool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected Bullet newObject() {
		return new Bullet(game);
	}

}
