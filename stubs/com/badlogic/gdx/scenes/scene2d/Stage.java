// Stand-in for libGDX's scene2d Stage (early API): a root group seen through a camera centred on
// the stage; window touches are mapped onto it, and the actor that took a pointer's touchDown gets
// that pointer's drags and its touchUp.
package com.badlogic.gdx.scenes.scene2d;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage {
	final float width, height;
	final OrthographicCamera camera;
	final Group root = new Group("root");
	final Map<Integer, Actor> touchFocus = new HashMap<Integer, Actor>();

	/**
	 * stretch is ignored, so the stage always keeps the given width and height, whereas libGDX's
	 * Stage, when stretch is false, grows one side to match the window's aspect ratio.
	 */
	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
		camera = new OrthographicCamera();
		camera.position.x = width / 2;
		camera.position.y = height / 2;
		root.stage = this;
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public Group getRoot() {
		return root;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void removeActor(Actor actor) {
		root.removeActor(actor);
	}

	public Actor findActor(String name) {
		return root.findActor(name);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		// Nothing is drawn while SpriteBatch.canvas is null, and a new batch is made for every
		// frame rather than kept by the stage.
		if (SpriteBatch.canvas == null)
			return;
		SpriteBatch batch = new SpriteBatch(camera.position.x - width / 2, camera.position.y - height / 2, width, height);
		root.draw(batch, 1);
		batch.dispose();
	}

	/** Holds nothing to release: draw makes and disposes its own batch each frame. */
	public void dispose() {
	}

	void focus(Actor actor, int pointer) {
		if (!touchFocus.containsKey(pointer))
			touchFocus.put(pointer, actor);
	}

	float stageX(int x) {
		return x * width / Gdx.graphics.getWidth() + camera.position.x - width / 2;
	}

	float stageY(int y) {
		return (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight() + camera.position.y - height / 2;
	}

	/** Adds the positions of the actor and its parents, up to the root. */
	static float[] origin(Actor actor) {
		float[] o = new float[2];
		for (Actor a = actor; a != null; a = a.parent) {
			o[0] += a.x;
			o[1] += a.y;
		}
		return o;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		touchFocus.remove(pointer);
		return root.touchDown(stageX(x) - root.x, stageY(y) - root.y, pointer);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		Actor actor = touchFocus.get(pointer);
		if (actor == null)
			return false;
		float[] o = origin(actor);
		actor.touchDragged(stageX(x) - o[0], stageY(y) - o[1], pointer);
		return true;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = touchFocus.remove(pointer);
		if (actor == null)
			return false;
		float[] o = origin(actor);
		actor.touchUp(stageX(x) - o[0], stageY(y) - o[1], pointer);
		return true;
	}
}
