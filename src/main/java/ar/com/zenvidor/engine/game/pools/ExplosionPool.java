/*
 * Pool of missile explosions, each wired at creation to take itself off the stage and return to
 * this pool when its animation ends.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.BaseExplosion;
import ar.com.zenvidor.engine.game.explosions.MisileExplosion;

public class ExplosionPool  extends BasePool<MisileExplosion>{

	public ExplosionPool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected MisileExplosion newObject() {
		final MisileExplosion m = new MisileExplosion(game);
		m.event = new BaseExplosion.Event() {
			
			@Override
			public void onFinish() {
				// Removes the explosion from the stage and frees it. Init then rewinds the clock
				// so a reused explosion starts at its first frame.
				game.view.stage.removeActor(m);
				game.explosionPool.free(m);
				m.Init();
			}
		};
		return m;
	}

}
