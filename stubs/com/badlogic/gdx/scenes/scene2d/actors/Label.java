// Stand-in for libGDX's scene2d Label (early API): a line of text, sized by its font.
package com.badlogic.gdx.scenes.scene2d.actors;

import java.awt.geom.Rectangle2D;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	public final BitmapFont font;
	public String text = "";

	public Label(String name, BitmapFont font) {
		this(name, font, "");
	}

	public Label(String name, BitmapFont font, String text) {
		super(name);
		this.font = font;
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
		Rectangle2D bounds = font.getBounds(text);
		width = (float) bounds.getWidth();
		height = (float) bounds.getHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Ignores parentAlpha and the actor's colour, which libGDX's Label applies to the font.
		batch.drawText(font, text, x, y);
	}
}
