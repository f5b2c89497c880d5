/*
 * Builds the on-screen controls: jump, fire and call-car buttons, a disabled-car image, a pause
 * checkbox and a pause window, routing their input to the engine and to John. The buttons live in
 * grpControls so pausing can make them all untouchable at once. The checkbox and pause window sit
 * outside that group and stay usable while paused. Each act call moves John to the right before
 * the children act, so walking needs no direction input. The car button starts hidden behind its
 * disabled image until EnableBtnCar(true) swaps them.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.CheckBox;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.characters.John;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class Controls extends Group {
	public Button btnJump;
	/**
	 * True while the jump button is held; the jump listener's onClicking sets it and
	 * onClickRealeased clears it.
	 */
	public boolean jumpPressed;
	public Button btnFire;
	public Button btnCar;
	public Image imgCarDisable;
	public CheckBox chkPause;
	protected final GameEngine gameEngine;
	public DIRECTIONS directionPressed;
	Group grpControls;
	PauseWindow pauseWindow;
	
	public Controls (GameEngine gameEngine){
		this.gameEngine = gameEngine;
		// Shared y puts every button on one row at -10.
		int y = -10;
		
		this.directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;

		this.grpControls = new Group();
		this.addActor(this.grpControls);
				
		this.btnJump = new Button("btnLeft", Assets.imgControlJump, 60, y);
		this.btnJump.clickWhilePressed = true;
		this.btnJump.clickOnUp = false;
		this.btnJump.clickListener  = new Button.ClickListener() {
			@Override
			public void onClicking(Button button) {
				Controls.this.jumpPressed = true;
			}

			@Override
			public void onClickRealeased(Button button) {
				Controls.this.jumpPressed = false;
			}
			
			@Override
			public void onClick(Button button) {
				// A completed click switches John to JUMPING and records his current x as
				// moveFrom.
				Controls.this.gameEngine.view.john.actionActual = John.Actions.JUMPING;
				Controls.this.gameEngine.view.john.moveFrom = Controls.this.gameEngine.view.john.x;
			}
		};
		this.grpControls.addActor(this.btnJump);
	
		// The fire button sits its own width plus 120 units in from the right edge of the screen.
		this.btnFire = new Button("btnFire", Assets.imgControlFireFlame, Assets.imgControlFireFlame, (int) (Config.screenWith - Assets.imgControlFireFlame.getWidth() - 120) , y);
		this.btnFire.clickWhilePressed = true;
		this.btnFire.clickOnUp = false;
		this.btnFire.clickListener  = new Button.ClickListener() {
			@Override
			public void onClicking(Button button) {
				 // Holding the button pulls John's trigger and letting go releases it, so firing
				 // lasts exactly as long as the press.
				 gameEngine.view.john.PullTrigger();
			}
			
			@Override
			public void onClickRealeased(Button button) {
				gameEngine.view.john.ReleaseTrigger();
			}
			
			@Override
			public void onClick(Button button) {
			}
		};		
		this.grpControls.addActor(this.btnFire);
		
		this.btnCar = new Button("btnCar", Assets.imgControlFireCar,Config.screenWith / 2 + 10, y);
		this.btnCar.clickWhilePressed = true;
		this.btnCar.clickOnUp = false;
		this.btnCar.clickListener  = new Button.ClickListener() {
			@Override
			public void onClicking(Button button) {
			}
			
			@Override
			public void onClickRealeased(Button button) {
			}
			
			@Override
			public void onClick(Button button) {
				// The visibility check keeps a hidden car button from calling the car.
				if (Controls.this.btnCar.visible) gameEngine.CallCar();
			}
		};		
		this.grpControls.addActor(this.btnCar);
		// Hidden at first; imgCarDisable is drawn at the same spot in its place.
		this.btnCar.visible = false;
		this.imgCarDisable = new Image("", Assets.imgControlFireCarDisable);
		this.imgCarDisable.x = this.btnCar.x;
		this.imgCarDisable.y = this.btnCar.y;
		// The disabled image is added to this group, not grpControls, so pausing leaves its
		// touchability unchanged.
		this.addActor(this.imgCarDisable);
		
		this.chkPause = new CheckBox(Assets.imgPause, Assets.imgPlay);
		this.chkPause.x = 300;
		this.chkPause.y = 393;
		this.chkPause.clickListener = new ClickListener(){
			@Override
			public void click(Actor act) {
				// Checked means paused: the engine is flagged, grpControls stops taking touches,
				// and the window is shown and made touchable; unchecking reverses each step.
				if (((CheckBox)act).isChecked()) {
					Controls.this.gameEngine.isInPause = true;
					Controls.this.grpControls.touchable = false;
					Controls.this.pauseWindow.visible = true;
					Controls.this.pauseWindow.touchable = true;
					WindowPauseToFront();
				}
				else{
					Controls.this.gameEngine.isInPause = false;
					Controls.this.grpControls.touchable = true;
					Controls.this.pauseWindow.visible = false;	
					Controls.this.pauseWindow.touchable = false;
					WindowPauseToFront();
				}
			}
		};
		this.addActor(this.chkPause);

		// The window is created after the listener above, which is fine because that listener
		// reads pauseWindow only when clicked. It is centred on screen and then lifted 100 units.
		this.pauseWindow =new PauseWindow(gameEngine, this.chkPause);
		this.pauseWindow.x = (Config.screenWith / 2) - (this.pauseWindow.width / 2);
		this.pauseWindow.y = (Config.screenHeight / 2) - (this.pauseWindow.height / 2) + 100;
		this.addActor(this.pauseWindow);
		this.pauseWindow.visible = false;
		this.pauseWindow.touchable = false;
		
	}

	/**
	 * Shows either the car button or its disabled image, never both, and only the shown one is
	 * touchable.
	 */
	public void EnableBtnCar(boolean enable){
		this.btnCar.visible = enable;
		this.btnCar.touchable = enable;
		this.imgCarDisable.visible = !enable;
		this.imgCarDisable.touchable = !enable;
	}
	
	/**
	 * Removing and re-adding makes pauseWindow the last child, so it draws above the other
	 * controls.
	 */
	protected void WindowPauseToFront(){
		this.removeActor(pauseWindow);
		this.addActor(pauseWindow);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return super.touchDown(x, y, pointer);
	}
	
	@Override
	public void touchDragged(float x, float y, int pointer) {
	}
	
	@Override
	public void touchUp(float x, float y, int pointer) {		
	}
	
	@Override
	public void act(float deltaTime){
		// John is pushed right on every act, before the children act.
		this.gameEngine.view.john.Move(DIRECTIONS.RIGHT);
		super.act(deltaTime);
	}

}
