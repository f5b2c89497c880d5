// Stand-in for libGDX's scene2d Group (early API): children act and draw in order and take
// touches top child first, each in its own coordinates.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Group extends Actor {
	protected final List<Actor> children = new ArrayList<Actor>();
	Stage stage;

	public Group() {
	}

	public Group(String name) {
		super(name);
	}

	@Override
	public Stage getStage() {
		return stage != null ? stage : super.getStage();
	}

	public List<Actor> getActors() {
		return children;
	}

	public void addActor(Actor actor) {
		detach(actor);
		insert(children.size(), actor);
	}

	public void addActorBefore(Actor actorBefore, Actor actor) {
		detach(actor);
		insert(Math.max(0, children.indexOf(actorBefore)), actor);
	}

	public void addActorAfter(Actor actorAfter, Actor actor) {
		detach(actor);
		int index = children.indexOf(actorAfter);
		insert(index < 0 ? children.size() : index + 1, actor);
	}

	private static void detach(Actor actor) {
		if (actor.parent != null)
			actor.parent.removeActor(actor);
	}

	private void insert(int index, Actor actor) {
		children.add(index, actor);
		actor.parent = this;
	}

	public void removeActor(Actor actor) {
		if (children.remove(actor))
			actor.parent = null;
	}

	public Actor findActor(String name) {
		for (Actor child : children) {
			if (name.equals(child.name))
				return child;
			if (child instanceof Group) {
				Actor found = ((Group) child).findActor(name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Every child that is still here acts, even when an earlier one removed itself or another. */
	@Override
	public void act(float delta) {
		for (Actor child : new ArrayList<Actor>(children))
			if (child.parent == this)
				child.act(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Only shifts by the group's position; this stub ignores rotation and scale, which
		// libGDX's Group applies to its children when drawing and when mapping touches.
		batch.translate(x, y);
		for (Actor child : children)
			if (child.visible)
				child.draw(batch, parentAlpha);
		batch.translate(-x, -y);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (child.touchable && child.touchDown(x - child.x, y - child.y, pointer)) {
				Stage stage = getStage();
				if (stage != null && !(child instanceof Group))
					stage.focus(child, pointer);
				return true;
			}
		}
		return false;
	}
}
