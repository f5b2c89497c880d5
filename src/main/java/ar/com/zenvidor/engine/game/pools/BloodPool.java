/*
 * Pool of blood splashes, each wired at creation to recycle itself when its animation ends.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.BaseExplosion;
import ar.com.zenvidor.engine.game.explosions.BloodExplosion;

public class BloodPool extends BasePool<BloodExplosion> {

	public BloodPool(GameEngine gameEngine) {
		super(gameEngine);

	}

	@Override
	protected BloodExplosion newObject() {
		final BloodExplosion m = new BloodExplosion(game);
		
		m.event = new BaseExplosion.Event() {
			
			@Override
			public void onFinish() {
				// Detaches the splash from whatever group holds it before free. Init then rewinds
				// the clock so the next obtain replays it from frame one.
				m.parent.removeActor(m);
				game.bloodPool.free(m);
				m.Init();
			}
		};
		
		return m;
	}

}
