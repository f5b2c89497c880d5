// Stand-in for libGDX's FileHandle (early API): a file on the class path; reading a missing one fails.
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only from the class path, unlike libGDX's internal files on desktop, which look in the
 * working directory first.
 */
public class FileHandle {
	final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public String path() {
		return path;
	}

	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(slash < 0 ? "" : path.substring(0, slash));
	}

	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() ? name : path + "/" + name);
	}

	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new RuntimeException("File not found: " + path + " (Internal)");
		return in;
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), java.nio.charset.StandardCharsets.UTF_8);
	}
}
