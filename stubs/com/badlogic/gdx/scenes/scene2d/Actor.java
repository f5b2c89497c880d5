// Stand-in for libGDX's scene2d Actor (early API, public fields).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Actor {
	public final String name;
	public Group parent;
	public float x, y, width, height, rotation;
	public final Color color = new Color(1, 1, 1, 1);
	public boolean visible = true;
	public boolean touchable = true;

	public Actor() {
		this(null);
	}

	public Actor(String name) {
		this.name = name;
	}

	public void act(float delta) {
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchUp(float x, float y, int pointer) {
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	/** The stage that this actor is on, or null. */
	public Stage getStage() {
		return parent == null ? null : parent.getStage();
	}
}
