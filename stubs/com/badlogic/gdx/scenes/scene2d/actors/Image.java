// Stand-in for libGDX's scene2d Image (early API): keeps its own copy of the region and takes a
// touch inside its bounds.
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	public TextureRegion region;

	public Image(String name, TextureRegion region) {
		super(name);
		this.region = new TextureRegion(region);
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Ignores parentAlpha, colour, scale and rotation, which libGDX's Image applies.
		batch.draw(region, x, y, width, height);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return x >= 0 && y >= 0 && x < width && y < height;
	}
}
