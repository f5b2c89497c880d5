// Stand-in for libGDX's TextureAtlas: reads a pack file, its page images and its named regions.
package com.badlogic.gdx.graphics.g2d;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class TextureAtlas {
	final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	/**
	 * Only xy and size are read, not rotate or index, and a repeated name keeps its last region,
	 * where libGDX's findRegion returns the first.
	 */
	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		String name = null;
		int x = 0, y = 0;
		for (String line : packFile.readString().split("\r?\n")) {
			String trimmed = line.trim();
			if (trimmed.isEmpty()) {
				page = null;
			} else if (page == null) {
				page = new Texture(packFile.parent().child(trimmed));
			} else if (!line.startsWith(" ") && !trimmed.contains(":")) {
				name = trimmed;
			} else if (name != null && trimmed.startsWith("xy:")) {
				int[] xy = ints(trimmed);
				x = xy[0];
				y = xy[1];
			} else if (name != null && trimmed.startsWith("size:")) {
				int[] size = ints(trimmed);
				regions.put(name, new TextureRegion(page, x, y, size[0], size[1]));
			}
		}
	}

	private static int[] ints(String line) {
		String[] parts = line.substring(line.indexOf(':') + 1).split(",");
		return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
	}

	/** A new sprite of the named region, or null where the atlas has none. */
	public Sprite createSprite(String name) {
		TextureRegion region = regions.get(name);
		return region == null ? null : new Sprite(region);
	}
}
