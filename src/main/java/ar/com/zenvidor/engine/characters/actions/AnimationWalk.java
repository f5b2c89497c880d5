/*
 * Drives a looping leg-swing animation for two leg images through the tween engine.
 * StartWalkAnimations(true) builds one yoyo timeline per leg and registers both with the shared
 * TweenManager. Each timeline tweens rotation and position together. StartWalkAnimations(false)
 * kills both timelines and resets rotation. The started flag makes a repeated call with the same
 * argument do nothing, so timelines are neither built twice nor killed before they exist.
 */
package ar.com.zenvidor.engine.characters.actions;

import ar.com.zenvidor.engine.ActorAccessor;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class AnimationWalk {
	/**
	 * True between a start call and the matching stop call; it guards both branches.
	 */
	private boolean AnimationWalkStarted = false;
	public Timeline timeLineLegLeft;
	public Timeline timeLineLegRight;
	private Image imgLegLeft;
	private Image imgLegRight;
	/**
	 * Milliseconds per half swing of the left leg; the right leg uses this divided by 1.2, so 300
	 * gives (int) 250.
	 */
	public int timeMilis = 300;
	public float angle = 35;
	private TweenManager tweenManager;

	public AnimationWalk(TweenManager tweenManager, Image imgLegLeft, Image imgLegRight){
		this.tweenManager = tweenManager;
		this.imgLegLeft = imgLegLeft;
		this.imgLegRight = imgLegRight;
	}
	
	public void StartWalkAnimations(boolean start){
		if (start && !this.AnimationWalkStarted) {
			this.imgLegLeft.rotation = 0;
			// One parallel block inside a sequence tweens rotation and XY position at once with
			// quadratic in-out easing; repeatYoyo with INFINITY plays it forward, then backward,
			// until killed.
			this.timeLineLegLeft = Timeline
					.createSequence()
					.beginParallel()
					.push(Tween
							.to(this.imgLegLeft, ActorAccessor.ROTATION, this.timeMilis)
							.ease(Quad.INOUT).target(0, 0).delay(0))
					.push(Tween.to(this.imgLegLeft, ActorAccessor.POSITION_XY, this.timeMilis)
							.ease(Quad.INOUT).target(10, 8).delay(0)).end()
					.repeatYoyo(Tween.INFINITY, 0);

			this.imgLegRight.rotation = 0;
			// The right leg runs shorter and targets (13, 5), so the two legs drift out of phase
			// instead of moving in lockstep.
			this.timeLineLegRight = Timeline
					.createSequence()
					.beginParallel()
					.push(Tween.to(this.imgLegRight, ActorAccessor.ROTATION,
									(int) (this.timeMilis / 1.2)).ease(Quad.INOUT).target(0, 0).delay(0))
					.push(Tween.to(this.imgLegRight, ActorAccessor.POSITION_XY,
									(int) (this.timeMilis / 1.2)).ease(Quad.INOUT).target(13, 5)
							.delay(0)).end().repeatYoyo(Tween.INFINITY, 0);

			// Starting registers each timeline with the shared manager, whose updates then advance
			// it.
			this.timeLineLegLeft.start(this.tweenManager);
			this.timeLineLegRight.start(this.tweenManager);

			this.AnimationWalkStarted = true;
		} else if (!start && this.AnimationWalkStarted) {
			// Killing ends the infinite yoyo; rotation goes back to 0 but position stays wherever
			// the tween stopped.
			this.timeLineLegLeft.kill();
			this.timeLineLegRight.kill();
			this.imgLegLeft.rotation = 0;
			this.imgLegRight.rotation = 0;
			this.AnimationWalkStarted = false;
		}
	}	
}
