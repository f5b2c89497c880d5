/*
 * Visible projectile: BaseAmmo plus a sprite image that can be swapped for each shot.
 */
package ar.com.zenvidor.engine.weapons;

import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Bullet extends BaseAmmo {
	public Image imgBullet;
	
	public Bullet(GameEngine gameEngine) {
		super(gameEngine);
	}

	public void SetBulletImage(Sprite bullet){		
		// The Image is created on first use and reused afterwards, so a pooled bullet never gains
		// a second child.
		if (imgBullet == null ){
			imgBullet = new Image("", bullet);
			addActor(imgBullet);
		}else{
			imgBullet.region = bullet;
		}
		imgBullet.width = bullet.getWidth();
		imgBullet.height = bullet.getHeight();
		
		// Copies the sprite size onto the bullet, replacing the 10x10 box that Reset set just
		// before.
		width = imgBullet.width;
		height = imgBullet.height;
	}
}
