// Stand-in for libGDX's Array. Its iteration goes on correctly when the loop's body removes items.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	private final ArrayList<T> items = new ArrayList<T>();

	public void add(T value) {
		items.add(value);
	}

	public int size() {
		return items.size();
	}

	public boolean contains(T value, boolean identity) {
		return indexOf(value, identity) >= 0;
	}

	private int indexOf(T value, boolean identity) {
		for (int i = 0; i < items.size(); i++)
			if (identity ? items.get(i) == value : java.util.Objects.equals(items.get(i), value))
				return i;
		return -1;
	}

	public boolean removeValue(T value, boolean identity) {
		int index = indexOf(value, identity);
		if (index >= 0)
			items.remove(index);
		return index >= 0;
	}

	/** Walks a copy, skipping the items that the loop removed before reaching them. */
	public Iterator<T> iterator() {
		final Iterator<T> copy = new ArrayList<T>(items).iterator();
		return new Iterator<T>() {
			T next;

			public boolean hasNext() {
				// Null items are always skipped here, whereas libGDX's Array iterator returns the
				// null items it holds.
				while (next == null || !contains(next, true)) {
					if (!copy.hasNext())
						return false;
					next = copy.next();
				}
				return true;
			}

			public T next() {
				hasNext();
				T item = next;
				next = null;
				return item;
			}
		};
	}
}
