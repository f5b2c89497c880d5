/*
 * Runs the game loop for one session. Each call to act advances tweens and phase timers and
 * switches between calm and intense phases. It then runs three event launchers that place
 * obstacles, bats and crates ahead of the camera, spawns zombies, and checks crate pickup. Enemies
 * and props come from pools built with this engine, and checkColition lets any BaseObject damage
 * the pooled zombies and bats. Kills count toward enabling a car that CallCar sends across the
 * screen. setJohn must run once view.john exists, because both weapons are built from it.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.ActorAccessor;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.EventLauncher;
import ar.com.zenvidor.engine.Rnd;
import ar.com.zenvidor.engine.characters.BaseCharacter;
import ar.com.zenvidor.engine.characters.BaseObject;
import ar.com.zenvidor.engine.characters.BaseZombie;
import ar.com.zenvidor.engine.characters.Bat;
import ar.com.zenvidor.engine.characters.Obstacle;
import ar.com.zenvidor.engine.game.pools.BasePool;
import ar.com.zenvidor.engine.game.pools.BatPool;
import ar.com.zenvidor.engine.game.pools.BloodPool;
import ar.com.zenvidor.engine.game.pools.BulletPool;
import ar.com.zenvidor.engine.game.pools.CratePool;
import ar.com.zenvidor.engine.game.pools.ExplosionPool;
import ar.com.zenvidor.engine.game.pools.ObstaclePool;
import ar.com.zenvidor.engine.game.pools.Zombie1Pool;
import ar.com.zenvidor.engine.weapons.FlameThrower;
import ar.com.zenvidor.engine.weapons.RocketLauncher;
import ar.com.zenvidor.screens.Game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class GameEngine {

    public Game view;
    public boolean isInPause;
    public Zombie1Pool zombie1Pool;
    public BulletPool bulletPool;
    public CratePool cratePool;
    public ObstaclePool obstaclePool;
    public ExplosionPool explosionPool;
    public BloodPool bloodPool;
    public BatPool batPool;

    public TweenManager tweenManager;
    boolean right = false;

    /**
     * Seconds between zombie waves; act overwrites it every frame with 2 or 1.5 before
     * CreateZombie reads it, so the initial 4 is never used.
     */
    float secondsToCreate = 4f;
    float secondsToCreateAcum = 0f;
    /**
     * Together these make a 40 s cycle: calm until timeToRockAcum reaches 20, intense until it
     * reaches 40, then the accumulator resets to 0 and level rises by one.
     */
    float timeToRock = 20f;
    float timeToRockEnd = 40f;
    float timeToRockAcum = 0f;
    boolean isRocking = false;
    private float totalTime;
    /**
     * Upper bound for the random wave size, so each completed cycle allows one more zombie per
     * wave.
     */
    int level = 1;
    int cantZombies = 1;


    public EventLauncher eventCreateObstacle;
    public EventLauncher eventCreateBat;
    public EventLauncher eventCreateCrate;

    public RocketLauncher rocketLauncher;
    public FlameThrower flameThrower;

    public int zombiesKilled;

    /**
     * Kills since the car button was last enabled or the car was last called; both points reset it
     * to 0.
     */
    public int countToShowCar;

    enum enumCrates{
    	HEALTH,
    	ROCKET_LAUNCHER
    }
    
    
    public GameEngine(Game view)
    {
        this.view = view;
        
        isInPause = false;

        zombie1Pool = new Zombie1Pool(this);
        bulletPool = new BulletPool(this);
        cratePool = new CratePool(this);
        obstaclePool = new ObstaclePool(this);
        explosionPool = new ExplosionPool(this);
        bloodPool = new BloodPool(this);
        batPool = new BatPool(this);

        Tween.registerAccessor(Actor.class, new ActorAccessor());
        tweenManager = new TweenManager();

        eventCreateObstacle = new EventLauncher(5f, new EventLauncher.EventToLaunch() {
            @Override
            public void onEvent() {
                if(Rnd.GetInt(1,2) == 1)
                {
                    Obstacle obs = obstaclePool.obtain();
                    if(Rnd.GetInt(0,1)==0)
                    {
                        obs.setObstacleAndAddToStage(Obstacle.Obstacle_Type.LOG);
                        // A log sits at a fixed height of 20, while a rock uses the shared
                        // character ground line; either one starts 40 px past the right edge,
                        // because the camera position is the view's center.
                        obs.y = 20f;
                    }
                    else
                    {
                        obs.setObstacleAndAddToStage(Obstacle.Obstacle_Type.ROCK);
                        obs.y = Config.CharactersBeginInY;
                    }
                    obs.x = view.cam.position.x + Config.screenWith/2+40;
                }
            }
        });

        eventCreateBat = new EventLauncher(2.5f, new EventLauncher.EventToLaunch() {
            @Override
            public void onEvent() {

                if(Rnd.GetInt(1,2) == 1)
                {
                    Bat bat = batPool.obtain();
                    bat.x = view.cam.position.x + Config.screenWith/2+40;
                    bat.Move(DIRECTIONS.LEFT);
                    bat.setSpeed(Rnd.GetInt(0,1)==1 ? Config.BatSpeedBase : Config.BatSpeedBase * -1f);
                    view.stage.addActor(bat);
                }
            }
        });

        eventCreateCrate = new EventLauncher(40f, new EventLauncher.EventToLaunch() {
            @Override
            public void onEvent() {
            	
            	// A smaller upper bound for the draw below makes a health crate more likely: 3 at
            	// health up to 50, 5 up to full health, otherwise 10.
            	int probToCreateHealtCrate = 10;
            	if(view.john.health <= 50f)
            		probToCreateHealtCrate = 3;
            	else if(view.john.health <= Config.JohnHealth)
            		probToCreateHealtCrate = 5;
            	
            	
                if(Rnd.GetInt(1,probToCreateHealtCrate) == 1)
                {
                	//creamos caja con energia
                	
                	float x = Rnd.GetFloat(view.cam.position.x, view.cam.position.x + Config.screenWith/2);
                	
                	Crate cr = cratePool.obtain();
                	cr.DropCrate(x, Config.CharactersBeginInY, true, Config.CrateHealth, null, Assets.imgCrateHealth, Assets.sndPickUp, enumCrates.HEALTH);
                }
                else
                {
                	// Rocket crates spawn half a screen plus 100 px beyond the right edge, so they
                	// scroll into view instead of appearing on screen.
                	float x = view.cam.position.x + Config.screenWith + 100;
                	
                	int maxCrate = 1;
                	switch(Rnd.GetInt(1, maxCrate))
                	{
                		case 1: //box to use rocket launcher
                    		
                    		Crate cr = cratePool.obtain();
                    		cr.DropCrate(x, Config.CharactersBeginInY, false, 0, rocketLauncher, Assets.imgCrateRocketLauncher, Assets.sndPickUp, enumCrates.ROCKET_LAUNCHER);

                        	// A second copy at the same x is raised by the jump height, so the
                        	// player can take it mid-jump.
                        	Crate crJumped = cratePool.obtain();
                        	crJumped.DropCrate(x, Config.CharactersBeginInY  + Config.jumpTo, false, 0, rocketLauncher, Assets.imgCrateRocketLauncher, Assets.sndPickUp, enumCrates.ROCKET_LAUNCHER);
                    		
                			break;
                	}
                }
            }
        });

    }

    public void setJohn()
    {
        // rocketLauncher stays null until this runs, and the crate event passes that field into
        // every rocket crate it drops.
        rocketLauncher = new RocketLauncher(this, view.john);
        flameThrower = new FlameThrower(this, Config.flameThrowerDamage, view.john);
    }

    public int getZombiesKilled()
    {
        return zombiesKilled;
    }

    public void incrementZombiesKilled()
    {
        zombiesKilled++;
        countToShowCar++;
        if(countToShowCar >= Config.CarZombiesToEnable)
        {
        	// Resetting here means the button is re-enabled after every further CarZombiesToEnable
        	// kills, not only once.
        	countToShowCar = 0;
            view.controls.EnableBtnCar(true);
        }
    }

    public void CallCar() {
        countToShowCar = 0;
        view.stage.addActor(view.car);
        view.car.setSpeed(Config.CarSpeed);
        // One full screen width left of the camera center puts the car half a screen beyond the
        // left edge before it drives right.
        view.car.x = view.cam.position.x - Config.screenWith;
        view.car.Move(DIRECTIONS.RIGHT);
        view.controls.EnableBtnCar(false);
        Assets.playSound(Assets.sndCar);
    }

    public void act(float deltaTime)
    {
        // Returning early freezes tweens, phase timers, spawners and crate pickup together while
        // paused.
        if(isInPause)
            return;

        // Converts seconds to whole milliseconds, truncating: a 0.0166 s frame becomes 16.
        tweenManager.update((int)(deltaTime * 1000));

        totalTime += deltaTime;
        secondsToCreateAcum += deltaTime;


        timeToRockAcum += deltaTime;
        if(!isRocking)
        {
            if(timeToRockAcum >= timeToRock)
            {
                // The spawn timer restarts at each phase change, so the first wave under the new
                // interval waits a full interval.
                secondsToCreateAcum = 0;
                isRocking = true;
            }
        }
        else
        {
            if(timeToRockAcum >= timeToRockEnd)
            {
                secondsToCreateAcum = 0;
                isRocking = false;
                timeToRockAcum = 0;
                level++;
            }
        }

        if(isRocking)
        {
            secondsToCreate = 1.5f;
        }
        else
            secondsToCreate = 2f;

        // Redrawn every frame but only read when a wave spawns; at level 1 every wave is a single
        // zombie.
        cantZombies = Rnd.GetInt(1,level);



        // The launchers run before zombie spawning and pickup, so a crate dropped this frame can
        // be picked up in the same frame.
        eventCreateObstacle.act(deltaTime);
        eventCreateBat.act(deltaTime);
        eventCreateCrate.act(deltaTime);

        CreateZombie(deltaTime);

        checkToPickUpCrate();
    }

    private void CreateZombie(float deltaTime)
    {
        if(secondsToCreateAcum >= secondsToCreate)
        {
            // Each zombie's speed is drawn between a third of and three times its base speed, so
            // waves spread out as they walk.
            float speedVar = 3f;
            BaseZombie zombie;
            for(int i=0;i<cantZombies;i++) {
                zombie = zombie1Pool.obtain();
                // Zombies in one wave line up 200 px apart, starting at the right edge of the
                // view.
                zombie.x = (view.cam.position.x + Config.screenWith / 2) + i * 200;
                zombie.setSpeed(Rnd.GetFloat(zombie.speedOriginal / speedVar, zombie.speedOriginal * speedVar));
                zombie.y = Config.CharactersBeginInY - 10f;
                view.stage.addActor(zombie);
                zombie.Move(DIRECTIONS.LEFT);
            }
            secondsToCreateAcum = 0;
        }
    }

    public Array<BasePool> GetPoolesOfEnemies(BaseObject obj)
    {
        Array<BasePool> rta = new Array<BasePool>();
        rta.add(zombie1Pool);
        rta.add(batPool);
        return rta;
    }

    public int checkColition(BaseObject objectTocheck, float damage, int peopleHited, int howManyPeopleCanHit)
    {

        // Lets a caller pass its running hit count back in and get its remaining hits without a
        // scan once the cap is reached.
        if(peopleHited >= howManyPeopleCanHit)
            return howManyPeopleCanHit - peopleHited;

        Array<BasePool> pools = GetPoolesOfEnemies(objectTocheck);

        // Pools are scanned zombies first, then bats, so zombies take priority when the cap cuts
        // the scan short.
        for(BasePool p: pools) {
            for (Object bo : p.usedItems) {

                // Bats are checked without the death flag; other pooled objects must be alive, and
                // are cast to BaseCharacter to read that flag.
                if( ( bo instanceof Bat || !((BaseCharacter) bo).death) && Intersector.intersectRectangles(((BaseObject) bo).getRectangle(), objectTocheck.getRectangle())) {

                    if (bo instanceof BaseZombie)
                        ((BaseZombie) bo).Hit(damage);
                    else if (bo instanceof Bat)
                        ((Bat) bo).Hit(damage);

                    peopleHited++;
                    // Example: with a cap of 3 and one earlier hit, two overlaps here return 0,
                    // while one overlap falls through and returns 1.
                    if (peopleHited >= howManyPeopleCanHit)
                        return 0;
                }
            }
        }
        return howManyPeopleCanHit - peopleHited;
    }

    public void checkToPickUpCrate()
    {

            // Every crate that overlaps John in a frame has LoadCrate called, so several crates
            // can be taken at once.
            for (Crate c : cratePool.usedItems) {
                if(Intersector.intersectRectangles(c.getRectangle(), view.john.getRectangle()))
                {
                    c.LoadCrate();
                }
            }
    }

}
