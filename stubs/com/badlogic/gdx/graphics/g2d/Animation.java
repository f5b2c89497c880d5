// Stand-in for libGDX's Animation: key frames of equal duration.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	final TextureRegion[] keyFrames;
	public float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		frame = looping ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
		return keyFrames[frame];
	}
}
