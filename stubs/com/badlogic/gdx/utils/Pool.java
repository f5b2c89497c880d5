// Stand-in for libGDX's Pool: freed objects are handed out again before new ones are made.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class Pool<T> {
	private final ArrayList<T> freeObjects = new ArrayList<T>();

	protected abstract T newObject();

	public T obtain() {
		return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
	}

	public void free(T object) {
		// Takes null; libGDX's Pool throws on it.
		freeObjects.add(object);
	}
}
