/*
 * A pooled ground hazard, either a log or a rock, that does not move itself.
 * setObstacleAndAddToStage picks its image and size by type and puts it on the stage. From then
 * on, each frame it damages John and returns to the obstacle pool on contact, or returns to the
 * pool once it is out of view to the left of the camera centre.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Obstacle extends BaseObject {

	public Image imgObstacle = new Image("", Assets.imgLog);

	public Obstacle(GameEngine gameEngine) {
		super(gameEngine, 0f);
		addActor(imgObstacle);
	}


	public void setObstacleAndAddToStage(Obstacle_Type type) {
		switch (type) {
		case LOG:
			imgObstacle.region = Assets.imgLog;
			imgObstacle.width = Assets.imgLog.getWidth();
			imgObstacle.height = Assets.imgLog.getHeight();
			break;
		case ROCK : 
			imgObstacle.region = Assets.imgRock;
			imgObstacle.width = Assets.imgRock.getWidth();
			imgObstacle.height = Assets.imgRock.getHeight();
			break;
		}
		// These are copied after the switch so the bounds match the chosen image rather than the
		// previous type of a reused obstacle.
		width = imgObstacle.width;
		height = imgObstacle.height;
		gameEngine.view.stage.addActor(this);
	}

	@Override
	public void drawLeft(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {

	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void flipImages() {

	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (hitJohn()) {
			gameEngine.view.john.Hit(Config.obstacleDamage);
			freeObject();
		} else if (!gameEngine.view.IsInViewPort(x, y, width, height) && x < gameEngine.view.cam.position.x) {
			freeObject();
		}
	}

	private boolean hitJohn() {
		Rectangle recThis = getRectangle();
		Rectangle recTito = gameEngine.view.john.getRectangle();

		return Intersector.intersectRectangles(recThis, recTito);
	}

	public void freeObject() {
		gameEngine.view.stage.removeActor(this);
		gameEngine.obstaclePool.free(this);
	}

	public enum Obstacle_Type {
		LOG, ROCK
	}

}
