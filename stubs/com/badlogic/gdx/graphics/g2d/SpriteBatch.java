// Stand-in for libGDX's SpriteBatch, a plain renderer: it paints regions and text into the desktop
// window's canvas, mapping stage units onto the window; no rotation, tint or blending.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class SpriteBatch {
	/** The window's canvas; null where nothing is painted. */
	public static BufferedImage canvas;
	final Graphics2D g;
	final float left, bottom, scaleX, scaleY;
	float offsetX, offsetY;

	/**
	 * libGDX's SpriteBatch takes no stage bounds; here the given stage area is stretched over the
	 * whole canvas, so 480 units on a 960-pixel canvas give scaleX 2.
	 */
	public SpriteBatch(float left, float bottom, float stageWidth, float stageHeight) {
		g = canvas.createGraphics();
		this.left = left;
		this.bottom = bottom;
		scaleX = canvas.getWidth() / stageWidth;
		scaleY = canvas.getHeight() / stageHeight;
	}

	public void translate(float x, float y) {
		offsetX += x;
		offsetY += y;
	}

	int screenX(float x) {
		return Math.round((x + offsetX - left) * scaleX);
	}

	int screenY(float y) {
		return canvas.getHeight() - Math.round((y + offsetY - bottom) * scaleY);
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		if (region == null || region.texture == null)
			return;
		int sx1 = region.regionX, sx2 = sx1 + region.regionWidth;
		int sy1 = region.regionY, sy2 = sy1 + region.regionHeight;
		g.drawImage(region.texture.getImage(), screenX(x), screenY(y + height), screenX(x + width), screenY(y),
				region.flipX ? sx2 : sx1, region.flipY ? sy2 : sy1, region.flipX ? sx1 : sx2, region.flipY ? sy1 : sy2, null);
	}

	public void drawText(BitmapFont font, String text, float x, float y) {
		g.setFont(font.font);
		g.setColor(java.awt.Color.WHITE);
		g.drawString(text, screenX(x), screenY(y) - g.getFontMetrics().getDescent());
	}

	public void dispose() {
		g.dispose();
	}
}
