/*
 * A group whose width is the sum of its sprites' widths and whose height is the tallest sprite's.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * Shows the sprites side by side, left to right, as one actor.
 */
public class MultiImage extends Group {

	public MultiImage(Sprite[] sprites) {
		for (Sprite sprite : sprites) {
			Image img = new Image("", sprite);
			// Each image starts where the running width ends: widths of 100 and 50 put the second
			// image at x 100 and make the group 150 wide.
			img.x = width;
			addActor(img);
			width += img.width;
			height = Math.max(height, img.height);
		}
	}
}
