// Stand-in for libGDX's BitmapFont: the font file is a TrueType font, measured and drawn with java.awt.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont {
	public static final float SIZE = 30f;
	static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
	public final Font font;

	/**
	 * flip is ignored here; libGDX's BitmapFont flips its glyphs upside down when it is true.
	 */
	public BitmapFont(FileHandle fontFile, boolean flip) {
		try {
			font = Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(fontFile.readBytes())).deriveFont(SIZE);
		} catch (Exception e) {
			throw new RuntimeException("Error loading font: " + fontFile.path(), e);
		}
	}

	public Rectangle2D getBounds(String text) {
		return font.getStringBounds(text, CONTEXT);
	}

	public void dispose() {
	}
}
