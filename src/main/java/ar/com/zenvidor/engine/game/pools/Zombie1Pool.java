/*
 * Pool of Zombie1 enemies. Each is created with Config.ZombieHealth and returns itself to the pool
 * when it dies.
 */
package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.characters.BaseCharacter;
import ar.com.zenvidor.engine.characters.Zombie1;
import ar.com.zenvidor.engine.game.GameEngine;

public class Zombie1Pool extends BasePool<Zombie1>{

	public Zombie1Pool(GameEngine gameEngine) {
		super(gameEngine);
	}

	@Override
	protected Zombie1 newObject() {
		Zombie1 z = new Zombie1(game, Config.ZombieHealth);
		z.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {
			
			@Override
			public void onDie(BaseCharacter character) {
				// Reset runs before free, so the zombie re-enters the pool already restored. The
				// cast is needed because the callback receives the base type.
				character.Reset();
				game.zombie1Pool.free((Zombie1)character);
			}
		};
		
		return z;
	}

}
