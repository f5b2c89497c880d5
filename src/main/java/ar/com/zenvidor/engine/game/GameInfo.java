/*
 * Draws the in-game HUD as a screen-sized group: a health bar with John's head, a zombie kill
 * counter and an ammo readout. Its act method reads the engine's state every frame, so the display
 * follows the game with no separate update calls.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.weapons.FireWeapon;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

public class GameInfo extends Group{

    private Image imgHealtFront;
    private float healtFrontWidth;

    private GameEngine game;

    private Label lblZombieCount;
    public Image imgBullet;
    private Label lblBulletsCount;


    public GameInfo(GameEngine game)
    {
        this.game = game;
        // Covers the whole screen, so the child coordinates below are screen positions.
        width = Config.screenWith;
        height = Config.screenHeight;


        Group grpHealt = new Group("healt");
        addActor(grpHealt);

        Image imgHealtBackGround = new Image("imgHealtBackGround", Assets.imgControlHealtBack);
        imgHealtBackGround.x = 38;
        imgHealtBackGround.y = 415;
        grpHealt.addActor(imgHealtBackGround);


        imgHealtFront = new Image("imgHealtFront", Assets.imgControlHealtFront);
        // The image's full width is stored before act starts shrinking it, and serves as the scale
        // for full health.
        healtFrontWidth = imgHealtFront.width;
        imgHealtFront.x = 38;
        imgHealtFront.y = 419;
        grpHealt.addActor(imgHealtFront);

        // Children draw in the order they are added, so the border sits over the bar and the head
        // over all three.
        Image imgHealtBackBorder = new Image("imgHealtBackBorder", Assets.imgControlHealtBorder);
        imgHealtBackBorder.x = 38;
        imgHealtBackBorder.y = 415;
        grpHealt.addActor(imgHealtBackBorder);

        Image imgControlHeadTito = new Image("imgControlHeadTito", Assets.imgControlJohnHead);
        imgControlHeadTito.x = 5;
        imgControlHeadTito.y = 400;
        grpHealt.addActor(imgControlHeadTito);

        Group grpZombieCount = new Group("zombieCount");
        addActor(grpZombieCount);
        Image imgZombieHead = new Image("imgZombieHead", Assets.imgControlHeadZombie);
        imgZombieHead.x = 690;
        imgZombieHead.y = 400;
        grpZombieCount.addActor(imgZombieHead);

        lblZombieCount = new Label("lblZombieCount", Assets.fuente,"0");
        lblZombieCount.x = 750;
        lblZombieCount.y = 410;
        grpZombieCount.addActor(lblZombieCount);

      Group grpBullets = new Group("bullets");
        addActor(grpBullets);

        imgBullet = new Image("bullet", Assets.imgControlFlame);
        imgBullet.x = 5;
        imgBullet.y = 330;
        grpBullets.addActor(imgBullet);

        // The initial text is replaced on the first act call.
        lblBulletsCount = new Label("lblBulletsCount", Assets.fuente, "250");
        lblBulletsCount.x = 40;
        lblBulletsCount.y = 340;
        grpBullets.addActor(lblBulletsCount);


    }

    @Override
    public void act(float deltaTime)
    {
        super.act(deltaTime);

        // Scales the bar linearly: at half of Config.JohnHealth, the width is half the stored full
        // width.
        imgHealtFront.width = game.view.john.health * healtFrontWidth / Config.JohnHealth;
        lblZombieCount.setText(Integer.toString(game.getZombiesKilled()));

        // Only fire weapons have a bullet count; any other weapon shows a dash.
        if(game.view.john.weapon instanceof FireWeapon)
            lblBulletsCount.setText(Integer.toString(((FireWeapon) game.view.john.weapon).bulletsLeft));
        else
            lblBulletsCount.setText("-");

    }
}
