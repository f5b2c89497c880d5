package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * Image that shows the down region while pressed and reports presses to clickListener.
 */
public class Button extends Image {
    
    

	public interface ClickListener {
		public void onClick(Button button);
                public void onClickRealeased(Button button);
                public void onClicking(Button button);
	}
	/**
	 * Must be set before touches arrive; touchDown and touchUp call it without a null check.
	 */
	public ClickListener clickListener;
	boolean touchDown;
	TextureRegion up;
	TextureRegion down;
	/**
	 * When true (the default), onClick fires on release. When false, onClick fires on press and
	 * onClickRealeased fires on release.
	 */
	public boolean clickOnUp;
	public boolean clickWhilePressed;
        public Object tag;

	/**
	 * Creates a button with the specific name and texture region, used for
	 * both the up and down states, at the given position.
	 * 
	 * @param imageName
	 *            The image name for this button.
	 * @param up
	 *            The texture region for this button.
	 * @param x
	 *            The x position.
	 * @param y
	 *            The y position.
	 */
	public Button(String imageName, TextureRegion up, int x, int y) {
		super(imageName, up);
		this.x = x;
		this.y = y;

		this.up = up;
		this.down = up;
		touchable = true;
                this.clickOnUp = true;

		// Size follows the region so the touch area matches the drawn image.
		this.width = up.getRegionWidth();
		this.height = up.getRegionHeight();
	}

	public Button(String imageName, TextureRegion up, TextureRegion down, int x, int y) {
		// The delegated constructor sets both states to up; only down is then replaced.
		this(imageName, up, x, y);
		this.up = up;
		this.down = down;
	}

	public boolean touchDown(float x, float y, int pointer) {
		touchDown = super.touchDown(x, y, pointer);
		if (touchDown) {
			region.setRegion(down);
			width = down.getRegionWidth();
			height = down.getRegionHeight();
			
			if (!clickOnUp)
				clickListener.onClick(this);
			else
				clickWhilePressed = true;
		}
		return touchDown;
	}

	public void touchUp(float x, float y, int pointer) {
		region.setRegion(up);
		width = up.getRegionWidth();
		height = up.getRegionHeight();
		// A release counts only if the press began on this button; clearing the flag makes a
		// repeated touchUp a no-op.
		if (touchDown) {
			if (clickOnUp)
				clickListener.onClick(this);
			else
				clickListener.onClickRealeased(this);
			touchDown = false;
		}
		super.touchUp(x, y, pointer);
	}
        
        @Override
	public void act(float delta) {
            // onClicking repeats every frame only while held with clickOnUp false and
            // clickWhilePressed set; this class never clears clickWhilePressed.
            if (!clickOnUp && clickWhilePressed && touchDown && clickListener != null) {
                clickListener.onClicking(this);
            }
            super.act(delta);
        }
        
        /**
         * One region for both states, so any separate pressed image is dropped.
         */
        public void SetDownAndUp (TextureRegion textRegion) {
            this.up = textRegion;
            this.down = textRegion;
            this.region.setRegion(up);
            this.width = textRegion.getRegionWidth();
            this.height = textRegion.getRegionHeight();
        }
}
