/*
 * Four movement directions, plus one value for having no direction.
 */
package ar.com.zenvidor.engine;

public enum DIRECTIONS {
	LEFT, RIGHT, UP, DOWN, WITH_OUT_DIRECTION
}
