package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.Rnd;
import ar.com.zenvidor.engine.characters.actions.AnimationWalk;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.explosions.BloodExplosion;
import ar.com.zenvidor.engine.weapons.MeleeWeapon;

import aurelienribon.tweenengine.Timeline;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * Zombie assembled from body-part images in body. While alive it bites the player on contact
 * through its melee weapon. On death it slides backwards.
 */
public abstract class BaseZombie extends BaseCharacter {

	/*
	 * Indica hacia que direccion mira el zombie. Se asigna esta variable con el
	 * fin que se mantenga la direccion del pibe, porque las imagenes caminan
	 * solas y cambian de posicion por la animacion, pero si vamos a tomar en
	 * cuenta la posicion "x" del pibe tambien tenemos que tener en cuenta la
	 * direccion de manera que va a estar compuesto por imagenes que son
	 * absolutas, no hace falta verificar que direccion tiene el sprite.
	 */
	public DIRECTIONS directionLooking = DIRECTIONS.RIGHT;
	protected Timeline animationArmsWalk;
	/**
	 * Negative, so the death slide goes opposite to directionLooking.
	 */
	protected float speedWhenDeath = -5f; // en kilometros por hora
	/*
	 * Image pieces
	 */
	public Group body;
	public Image imgLegRight;
	public Image imgLegLeft;
	public Image imgArmRight;
	public Image imgBody;
	public Image imgHead;
	public Image imgArmLeft;
        protected AnimationWalk animationWalk;
	protected MeleeWeapon baseWeapon;
	
	/**
	 * The abstract hooks below run inside this base constructor, before the subclass's own field
	 * initializers and constructor body.
	 */
	public BaseZombie(GameEngine gameEngine, float health, Sprite imgZombieLeg, Sprite imgZombieArm, Sprite imgZombieBody, float speed ) {
        // Zero ramp target, so zombie speed never ramps.
        super(gameEngine, speed, 0, 0, health);

        body = new Group ("Body");
        
        imgLegRight = new Image("zombie1LegRight", imgZombieLeg);
        body.addActor(imgLegRight);
        imgLegLeft = new Image("zombie1LegLeft", imgZombieLeg);
        body.addActor(imgLegLeft);

        imgArmRight = new Image("zombie1ArmRight", imgZombieArm);
        body.addActor(imgArmRight);

        imgBody = new Image("zombie1Body", imgZombieBody);
        body.addActor(imgBody);
        
        // The head always starts with the first head region.
        imgHead = new Image("zombie1Head", Assets.imgZombieHead[0]);
        body.addActor(imgHead);

        // Added last so the left arm draws over body and head.
        imgArmLeft = new Image("zombie1ArmLeft", imgZombieArm);
        body.addActor(imgArmLeft);
        
        /*
         * Crea la animacion de muerte
         */
        CreateAnimationDeath();
        
        /*
         * Crea la animacion caminando
         */
        animationWalk = new AnimationWalk(tweenManager, imgLegLeft, imgLegRight);
        animationWalk.angle = 20;
        animationWalk.timeMilis = 600;
        
        /*
         * Crea la animacion de la cabeza explotando
         */
        CreateAnimationZombieHeadExplode();

        /*
         * Direccion
         */
        direction = DIRECTIONS.LEFT;
        
        /*
         * Dibuja correctamente
         */
        drawLeft(true);
        
        /*
         * Crea el arma cuerpo cuerpo
         */
        CreateMeleeWeapon();
        
        // Adds body to this group, which is needed for anything to be drawn, and parks the zombie
        // at x = -100.
        Reset();
	}

	@Override
	public void act(float delta) {
            super.act(delta);
            // Dead zombies neither bite nor update their weapon.
            if (!death) {                    
                boolean biting = CheckTitoToBite();
                if (biting)
                {
                    // Damage is capped at howManyPeopleCanHit. peopleHited is never lowered in
                    // this class, so further overlaps deal no damage once the cap is reached.
                    if (baseWeapon.peopleHited < baseWeapon.howManyPeopleCanHit) {
                        gameEngine.view.john.Hit(baseWeapon.damage);
                        baseWeapon.peopleHited++;
                    }

                    // Stops walking while overlapping the player.
                    Move(DIRECTIONS.WITH_OUT_DIRECTION);
                }
                if (baseWeapon != null)
                {
                    if (biting)
                        baseWeapon.PullTrigger();
                    baseWeapon.act(delta);
                }
            }
	}

	private boolean CheckTitoToBite() {
		Rectangle recThis = getRectangle();
		Rectangle recTito = gameEngine.view.john.getRectangle();
		
		// The bite box is a strip in front of the face, with height 150. Looking right at x = 100,
		// it spans 165 to 190. Looking left, it starts 18 px before x and is 5 px wide.
		if (directionLooking == DIRECTIONS.RIGHT)
		{
                        recThis.x += 65;
                        recThis.width = 25;
		}
		else if (directionLooking == DIRECTIONS.LEFT)
		{
                        recThis.x -= 18;
                        recThis.width = 5;
		}
		// Retorna si hubo colision con tito
		return Intersector.intersectRectangles(recThis, recTito);
	}

	@Override
	public abstract void drawLeft(boolean requiredChange);

	@Override
	public abstract void drawRight(boolean requiredChange);

	@Override
	public void Move(DIRECTIONS direction) {
		// Indica si se va a invocar a la funcion que dibuja cuando se
		// mueve hacia un lado
		boolean flip = false; 
		// Computed before directionLooking changes, so it records whether the facing changed.
		if (directionLooking != direction)
			flip = true;
		// WITH_OUT_DIRECTION keeps the previous facing.
		if (direction != DIRECTIONS.WITH_OUT_DIRECTION) {
			// Si tiene dibujado mirando hacia otro lado del que le
			// indicaron.. entonces tengo que indicar que se flipie
			// la imagen
			if (directionLooking != direction)
				directionLooking = direction;
		}

		// Acumula movimiento en pixeles en la funcion ACT()
		switch (direction) {
		case RIGHT:
			if (flip)
				drawRight(flip);
			super.Move(directionLooking);
                        
                        /*
                         * Crea la animacion caminando
                         */
                        animationWalk.StartWalkAnimations(true);
			break;
		case LEFT:
			if (flip)
				drawLeft(flip);
			super.Move(directionLooking);
                        
                        /*
                         * Crea la animacion caminando
                         */
                        animationWalk.StartWalkAnimations(true);
			break;
		default:
			// Acts only when moving, so repeated stop requests do nothing.
			if (this.isMoving) {
				drawWithOutMove(flip);
				this.StopMove();

                                animationWalk.StartWalkAnimations(false);
			
			}
			break;
		}
	}

	@Override
	public void drawWithOutMove(boolean requiredChange) {
           // The body is redrawn without a flip; only the weapon receives the change flag.
           if (directionLooking == DIRECTIONS.LEFT)
                drawLeft(false);
           else if (directionLooking == DIRECTIONS.RIGHT)
                drawRight(false);
           
           
           if (baseWeapon != null)
           {
               baseWeapon.drawWithOutMove(requiredChange);
           }
	}

	@Override
	public void flipImages() {
	}

	@Override
	public Rectangle getRectangle() {
		Rectangle rec = new Rectangle();
		rec.x = this.x;
		rec.y = this.y;
		// Fixed height of 150. Width covers body plus left arm only, not legs or head.
		rec.height = 150;
		rec.width =  this.imgBody.width + this.imgArmLeft.width;
		return rec;
	}

	@Override
	public void Reset() {
		super.Reset();
		// Hit removes body on death, so every Reset re-adds it.
		this.addActor(body);
	}
	
	@Override
	public void Hit(float damage) {
		// A dead zombie ignores further hits. lifeCycleEvents is not notified here; that is left
		// to CallDie.
		if (!this.death) {
                    health -= damage;
                    
                    // Each hit freezes movement for 0.15 s.
                    StopFor(0.15f);
                    
                    BloodExplosion be = gameEngine.bloodPool.obtain();
                    // Blood appears 120 px above the zombie's origin.
                    be.x = x; be.y = y + 120;
                    
                    gameEngine.view.stage.addActor(be);
                    
                    if (health <= 0) {
                        
                            // Only results 1 and 2 play a sound; any other value is silent.
                            switch (Rnd.GetInt(1, 2)) {
                            case 1:
                                Assets.playSound(Assets.sndZombie2);
                                break;
                            case 2:
                                Assets.playSound(Assets.sndZombie3);
                            }
                            
                            gameEngine.incrementZombiesKilled();
                            
                            death = true;
                            // Order matters: Move may reset speed to speedOriginal, so setSpeed
                            // must come after it to keep the backward death speed.
                            this.Move(directionLooking);
                            this.setSpeed(speedWhenDeath);
                            // Only the death animation shows afterwards; Reset puts body back.
                            this.removeActor(this.body);
                            BeginAnimationDeath();
                    }
		}
	}

	protected abstract void BeginAnimationDeath();
	protected abstract void CreateAnimationDeath();
	protected abstract void CreateAnimationZombieHeadExplode();
	protected abstract void CreateMeleeWeapon();
	
	/**
	 * Notifies lifeCycleEvents of death, which Hit does not do itself.
	 */
	void CallDie() {
		if (lifeCycleEvents != null)
			lifeCycleEvents.onDie(this);
	}
	
	/**
	 * Both triggers do nothing when no weapon exists.
	 */
	public void PullTrigger() {
		if (baseWeapon != null)
			baseWeapon.PullTrigger();
	}
	
	public void ReleaseTrigger() {
		if (baseWeapon != null)
			baseWeapon.ReleaseTrigger();
	}
}
