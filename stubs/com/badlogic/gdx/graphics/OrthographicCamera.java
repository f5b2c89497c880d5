// Stand-in for libGDX's OrthographicCamera: the stage's view, centred on position.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public final Vector3 position = new Vector3();
}
