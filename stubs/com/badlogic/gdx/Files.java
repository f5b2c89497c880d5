// Stand-in for libGDX's Files (early API): internal files are read from the class path.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	public enum FileType {
		Internal
	}

	public FileHandle internal(String path) {
		return getFileHandle(path, FileType.Internal);
	}

	/**
	 * The type is ignored and every handle reads from the class path, whereas libGDX's handle
	 * follows the type given.
	 */
	public FileHandle getFileHandle(String path, FileType type) {
		return new FileHandle(path);
	}
}
