/*
 * Builds a two-state toggle from two buttons placed at the same spot: the up image shows while
 * unchecked and the down image while checked. Clicking the visible button swaps which button is
 * shown and touchable, updates the flag and notifies the public listener.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class CheckBox extends Group {

    public ClickListener clickListener;
    private boolean isChecked = false;
    public Button btnDown;
    public Button btnUp;
    
    public CheckBox(TextureRegion regionUp, TextureRegion regionDown) {
        super();
        
        // Only visibility is cleared here; the down button stays touchable until the first state
        // change sets it.
        this.btnDown = new Button("", regionDown, 0, 0);
        this.btnDown.visible = false;
        this.btnDown.clickListener = new Button.ClickListener() {
            
            @Override
            public void onClickRealeased(Button button) {
            }
            
            @Override
            public void onClicking(Button button) {
            }
            
            @Override
            public void onClick(Button button) {
                SetUnChecked();
            }
        };
        addActor(btnDown);
        
        // Added after btnDown, so it sits above it in the group and is the button drawn at start.
        this.btnUp = new Button("", regionUp, 0, 0);
        this.btnUp.clickListener = new Button.ClickListener() {
            
            @Override
            public void onClickRealeased(Button button) {
            }
            
            @Override
            public void onClicking(Button button) {
            }
            
            @Override
            public void onClick(Button button) {
                SetChecked();
            }
        };
        addActor(btnUp);
        
        
    }
    
    protected void SetChecked() {
        this.isChecked = true;
        this.btnUp.visible = false;
        this.btnUp.touchable = false;
        this.btnDown.visible = true;
        this.btnDown.touchable = true;
        
        // Every state change calls the listener, so it must be assigned before the first click or
        // setChecked call.
        CallClickListener();
    }
    
    protected void SetUnChecked() {
        this.isChecked = false;
        this.btnDown.visible = false;
        this.btnDown.touchable = false;
        this.btnUp.visible = true;
        this.btnUp.touchable = true;
        
        CallClickListener();
    }
    
    void CallClickListener () {
        clickListener.click(this);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        // Both branches set the flag again and fire the listener, so a state set from code is
        // reported the same way as a click.
        this.isChecked = isChecked;
        
        // Actualiza visualmente
        if (isChecked) {
            SetChecked();
        } else {
            SetUnChecked();
        }
    }
}
