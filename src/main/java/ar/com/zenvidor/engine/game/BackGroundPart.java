/*
 * Lays out a background layer as two horizontal image strips, a normal one followed by an inverted
 * one, and leapfrogs them for endless scrolling. The constructor tiles each sprite array from left
 * to right. Act moves whichever strip has left the view on the camera's left side to just past the
 * other strip. Speed and movement come from BaseObject through super.act, and the draw and flip
 * overrides do nothing.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.engine.characters.BaseObject;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class BackGroundPart extends BaseObject {
	Group grpNormal;
	Group grpInvert;
	
	public BackGroundPart(GameEngine gameEngine, float speed, Sprite[] arrImgs, Sprite[] arrImgsInvert){		
		super(gameEngine, speed);
		
		int x = 0;
		int width = 0;
		
		this.grpNormal = new Group();
		for (int i = 0; i < arrImgs.length; i++) {
			Image img =new Image( "" , arrImgs[i]);
			img.x = x; img.y = 0;
			this.grpNormal.addActor(img);
			
			// Width adds full sprite widths while x advances one pixel less, so neighbours overlap
			// by one pixel: two 100-wide sprites sit at 0 and 99, and width is 200.
			width += arrImgs[i].getWidth();
			x += arrImgs[i].getWidth() - 1;
		}
		this.grpNormal.width = width;
		
		x = 0;
		width = 0;		
		this.grpInvert = new Group();
		for (int i = 0; i < arrImgsInvert.length; i++) {
			Image img =new Image( "" , arrImgsInvert[i]);
			img.x = x; img.y = 0;
			this.grpInvert.addActor(img);

			width += arrImgsInvert[i].getWidth();
			x += arrImgsInvert[i].getWidth() - 1;
		}
		this.grpInvert.width = width;				
		
		this.addActor(this.grpNormal);
		// The inverted strip starts 10 units before the normal one ends, hiding any seam.
		grpInvert.x = grpNormal.x + grpNormal.width - 10;
		this.addActor(this.grpInvert);
	}

	@Override
	public void act(float delta){
		super.act(delta);
		
		// A strip is recycled only when it is entirely out of view and its left edge, offset by
		// this part's x, is left of the camera centre. The else-if moves at most one strip per
		// frame.
		if (!this.gameEngine.view.IsInViewPort(this.x + this.grpNormal.x, this.grpNormal.y, this.grpNormal.width, this.grpNormal.height)
				&& this.x + this.grpNormal.x < this.gameEngine.view.cam.position.x){
			// Example: with the inverted strip at 790 and 800 wide, the normal strip jumps to
			// 1580.
			this.grpNormal.x = this.grpInvert.x + this.grpInvert.width - 10;
		} else
		if (!this.gameEngine.view.IsInViewPort(this.x + this.grpInvert.x, this.grpInvert.y, this.grpInvert.width, this.grpInvert.height)
				&& this.x + this.grpInvert.x < this.gameEngine.view.cam.position.x){
			this.grpInvert.x = this.grpNormal.x + this.grpNormal.width - 10;
		} 		
	}

    @Override
    public void drawWithOutMove(boolean onlyCollitions) {
    }

    @Override
    public void drawLeft(boolean onlyCollitions) {
    }

    @Override
    public void drawRight(boolean onlyCollitions) {

    }

    @Override
    public void flipImages() {

    }
}
