// Stand-in for libGDX's Intersector.
package com.badlogic.gdx.math;

public class Intersector {
	/** Rectangles that touch, edges included, intersect. */
	public static boolean intersectRectangles(Rectangle a, Rectangle b) {
		return a.x <= b.x + b.width && b.x <= a.x + a.width && a.y <= b.y + b.height && b.y <= a.y + a.height;
	}
}
