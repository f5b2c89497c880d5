/*
 * Blood splash that plays the shared explosion animation over the blood sprites at 0.15 s per
 * frame.
 */
package ar.com.zenvidor.engine.game.explosions;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.game.GameEngine;

public class BloodExplosion extends BaseExplosion {

	public BloodExplosion(GameEngine gameEngine) {
		super(gameEngine, 0.15f, Assets.imgBlood);
	}

}
