/*
 * Moves a scene group horizontally at a speed in km/h, converted to pixels each frame by
 * UnitConverter. Move sets the direction and starts motion, and StopMove halts it. Each frame, act
 * applies a stop timer, then an optional speed ramp, then the pixel step, in that order.
 * getRectangle gives stage-space bounds for collision checks, and drawing for each direction is
 * left to subclasses.
 */
package ar.com.zenvidor.engine.characters;

import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.UnitConverter;
import ar.com.zenvidor.engine.game.GameEngine;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class BaseObject extends Group {
	/*
	 * Cantidad a mover
	 */
	public float acumToMoveInPixels;
	/*
	 * Velocidad de movimiento en km/h
	 */
	private float speed;
	/*
	 * Direccion para mover
	 */
	public DIRECTIONS direction;
	/*
	 * Se esta moviendo?
	 */
	public boolean isMoving;
        private float speedToIncrease;
        private float timeToReachSpeedIncreace;
	private boolean directionChanged;
	public float stopFor;
	public float stopedFor;
	public boolean stoped;
	public GameEngine gameEngine;
	public ObjectBaseEvents events;
	public float speedOriginal;
	

	public BaseObject(GameEngine gameEngine, float speed) {
		this.gameEngine = gameEngine;
		setSpeed(0);
		directionChanged = false;
		
		this.speed = speed;
		this.speedOriginal = speed;
		
		// With zero seconds the pause ends on the first moving frame, since any delta brings
		// stopedFor up to 0.
		this.StopFor(0);
	}
	
        public BaseObject(GameEngine gameEngine, float speed, float speedToIncrease, float timeToReachSpeedIncreace) {
            this(gameEngine, speed);
        
            this.speedToIncrease = speedToIncrease;
            this.timeToReachSpeedIncreace = timeToReachSpeedIncreace;
        }

    /**
     * Pauses movement for the given number of seconds. The timer only advances in act while
     * isMoving is true, so an object that is not moving keeps its pause.
     */
    public void StopFor(float seconds) {
        stopFor = seconds;
        stopedFor = 0;
        stoped = true;
    }

    public void setSpeed(float speed) {
            this.speed = speed;
    }

    /*
     * Marca el objeto en movimiento hacia la direccion recibida. Si la
     * direccion cambia avisa a los eventos y restablece la velocidad original.
     */
    public void Move(DIRECTIONS direction) {
            if (!isMoving)
                    isMoving = true;
            if (this.direction != direction) {
                    // The listener call and speed reset happen only when the direction actually
                    // differs, so repeated calls with the same direction keep any speed gained
                    // from the ramp.
                    if (events != null)
                            events.OnDirectionChanged(this);// Avisa
                    // el cambio de
                    // direccion
                    
                    // Restablece la velocidad original
                    if (isMoving)
                        speed = speedOriginal;
            }
            this.direction = direction;
    }

    public void StopMove() {
            isMoving = false;
            direction = DIRECTIONS.WITH_OUT_DIRECTION;
    }

    @Override
    public void act(float delta) {
            super.act(delta);

            if (isMoving) {
                    // Si se paro el obstaculo
                if (stoped)
                {
                        stopedFor += delta;
                        if (stopedFor >= stopFor)
                                stoped = false;
                }

                if (!stoped) {
                    // Each frame the ramp adds speedToIncrease times delta divided by
                    // timeToReachSpeedIncreace, until speed reaches speedToIncrease. For example,
                    // a 10 km/h target over 2 s with delta 0.5 adds 2.5. A zero or negative speed,
                    // or a zero target, skips the ramp.
                    if (speed > 0 && speedToIncrease > 0 && speed < speedToIncrease) {
                        speed += (speedToIncrease * delta) / timeToReachSpeedIncreace;
                    }
                    
                    // The step is delta times speed times pixels per kilometre, divided by 3600. A
                    // negative speed gives a negative step, which moves the object against its
                    // direction.
                    float pixelsToMove = UnitConverter.ConvertToPixelsFromTime(speed, delta);
                    
                    acumToMoveInPixels += pixelsToMove;

                    // Si en realidad habia algo para acumular de posicion, lo
                    // acumula
                    // y luego se encarga de mover todo lo acumulado
                    // teniendo en cuenta la direccion
                    if (acumToMoveInPixels != 0 && direction != null) {
                        switch (direction) {
                        case RIGHT:
                                x += acumToMoveInPixels;
                                break;
                        case LEFT:
                                x -= acumToMoveInPixels;
                                break;
                         default:
                        }
                        acumToMoveInPixels = 0;
                    }
                }
            }
    }

    public Rectangle getRectangle () {
            Vector2 out = new Vector2();
            this.GetXY(this, out);
            
            // The size comes from this object's own width and height, not from its children.
            return new Rectangle(out.x, out.y, width, height);
    }
        
        
    /**
     * Adds this group's offset and each ancestor's offset into out, turning a local position into
     * a stage position; out must start at zero.
     */
    public void GetXY (Group grp, Vector2 out) {
        out.x += grp.x;
        out.y += grp.y;
        if (grp.parent != null)
            GetXY(grp.parent, out);
    }	


	public abstract void drawLeft(boolean effectRequired);
	public abstract void drawRight(boolean EffectRequired);
	public abstract void drawWithOutMove(boolean effectRequired);
	public abstract void flipImages();
	
	public interface ObjectBaseEvents {
		/**
		 * Cuando el objeto cambia de direccion caminando
		 * @param objectBase
		 */
		public void OnDirectionChanged(BaseObject objectBase);
	}
	



}
