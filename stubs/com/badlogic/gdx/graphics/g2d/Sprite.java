// Stand-in for libGDX's Sprite: a region with a size.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
	public Sprite(TextureRegion region) {
		super(region);
	}

	public float getWidth() {
		return getRegionWidth();
	}

	public float getHeight() {
		return getRegionHeight();
	}
}
