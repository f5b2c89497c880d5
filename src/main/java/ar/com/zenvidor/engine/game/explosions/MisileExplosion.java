/*
 * Missile-hit explosion that plays the shared animation over the explosion sprites at 0.05 s per
 * frame, three times faster than the blood splash.
 */
package ar.com.zenvidor.engine.game.explosions;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.game.GameEngine;

public class MisileExplosion extends BaseExplosion {

	public MisileExplosion(GameEngine gameEngine) {
		super(gameEngine, 0.05f, Assets.imgExplosion);
	}

}
