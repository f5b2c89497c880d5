/*
 * Builds the pause overlay: a window image with a resume button and a menu button. Resume restores
 * input and clears the pause checkbox passed in, while menu asks the screen's game to go back a
 * screen.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.CheckBox;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class PauseWindow extends Group {

    GameEngine game;
    CheckBox chkPause;


    public PauseWindow(GameEngine game, CheckBox chkPause)
    {
        this.game = game;
        this.chkPause = chkPause;

        Image imgWindow = new Image("", Assets.imgPauseWindow);
        addActor(imgWindow);

        Button btnResume = new Button("", Assets.imgPauseWindowResume,
                Assets.imgPauseWindowResumePressed,
                150, 10);
        btnResume.clickListener = new Button.ClickListener() {
            @Override
            public void onClicking(Button button) {

            }

            @Override
            public void onClickRealeased(Button button) {

            }

            @Override
            public void onClick(Button button) {
                Play();
            }
        };
        addActor(btnResume);

        Button btnMenu = new Button("", Assets.imgPauseWindowMenu,
                Assets.imgPauseWindowMenuPressed,
                290, 10);

        btnMenu.clickListener = new Button.ClickListener() {
            @Override
            public void onClicking(Button button) {

            }

            @Override
            public void onClickRealeased(Button button) {

            }

            @Override
            public void onClick(Button button) {
                // Reaches the screen manager through the engine's view to leave the current game
                // screen.
                game.view.game.BackScreen();
            }
        };
        addActor(btnMenu);

        // The group takes the window image's size, so callers can position it by its real
        // dimensions.
        width  = imgWindow.width;
        height = imgWindow.height;
    }

    /**
     * Leaves GameEngine.isInPause untouched; it only makes the window touchable again and unchecks
     * the checkbox given to the constructor.
     */
    protected void Play()
    {
        this.touchable = true;
        chkPause.setChecked(false);
    }

}
