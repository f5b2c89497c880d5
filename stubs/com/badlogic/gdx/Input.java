// Stand-in for libGDX's Input (early API): the key codes are Android's.
package com.badlogic.gdx;

public interface Input {
	public static class Keys {
		public static final int DPAD_UP = 19;
		public static final int DPAD_LEFT = 21;
		public static final int DPAD_RIGHT = 22;
		public static final int SPACE = 62;
	}

	public void setInputProcessor(InputProcessor processor);
}
