// Stand-in for libGDX's Texture: an atlas page image, decoded when it is first drawn.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	final byte[] data;
	BufferedImage image;

	public Texture(FileHandle file) {
		data = file.readBytes();
	}

	public BufferedImage getImage() {
		if (image == null) {
			try {
				image = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return image;
	}
}
