/*
 * Lets the tween engine read and write an actor's position, rotation and opacity. getValues copies
 * the current values for a tween type into the array and returns how many slots it filled, and
 * setValues writes interpolated values back in the same slot order.
 */
package ar.com.zenvidor.engine;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tween types: 2 the x, y position, 4 the rotation, 5 the opacity.
 */
public class ActorAccessor implements TweenAccessor<Actor> {
	public static final int POSITION_XY = 2;
	public static final int ROTATION = 4;
	public static final int OPACITY = 5;

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.x;
			returnValues[1] = target.y;
			return 2;
		case ROTATION:
			returnValues[0] = target.rotation;
			return 1;
		case OPACITY:
			returnValues[0] = target.color.a;
			return 1;
		// An unknown type fills nothing and reports 0 values, and setValues leaves the actor
		// unchanged for it.
		default:
			return 0;
		}
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.x = newValues[0];
			target.y = newValues[1];
			break;
		case ROTATION:
			target.rotation = newValues[0];
			break;
		case OPACITY:
			target.color.a = newValues[0];
			break;
		}
	}
}
