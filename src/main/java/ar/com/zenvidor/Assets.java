/*
 * Loads and holds the game's sounds, fonts, atlases and sprites as static fields shared across the
 * code. Load must run once on a running libgdx application before any field is read, since each
 * field stays null until then. Sprites are cut from five texture atlases by region name, many as
 * numbered animation frames through LoadMultiSprite or its mirrored twin. The sound helpers check
 * Config.playMusic, so that one setting silences effects as well as music.
 */
package ar.com.zenvidor;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

public class Assets {
	/**
	 * Effects are played through playSound and stopSound, so Config.playMusic gates them.
	 */
	public static Sound sndAhh;
	public static Sound sndBat;
	public static Sound sndCar;
	public static Sound sndClick;	
	public static Sound sndFlame;	
	public static Sound sndMisileExplosion;	
	public static Sound sndPickUp;	
	public static Sound sndZombie2;	
	public static Sound sndZombie3;	
	/**
	 * Streamed background track; Config.PlayMusic and Config.StopMusic start and stop it.
	 */
	public static Music mscMusic;
	
	public static BitmapFont fuente;
	public static BitmapFont fuenteProgress;
	public static BitmapFont fuenteDead;
	
	/**
	 * The atlases stay referenced because every sprite below draws from their textures.
	 */
	static TextureAtlas atlasBackGround;
	static TextureAtlas atlasMenus;
	static TextureAtlas atlasControls;
	static TextureAtlas atlasCharacters;
	static TextureAtlas atlasWeapons;
	
	/**
	 * Each layer has a normal array and an Inverted one; the Inverted array holds the same frames
	 * mirrored and in reverse order.
	 */
	public static Sprite[] imgBack;
	public static Sprite[] imgBackInverted;
	public static Sprite[] imgBackCity;
	public static Sprite[] imgBackCityInverted;
	public static Sprite[] imgBackClouds;
	public static Sprite[] imgBackCloudsInverted;
	public static Sprite[] imgBackFog;
	public static Sprite[] imgBackFogInverted;
	public static Sprite[] imgBackTrees;
	public static Sprite[] imgBackTreesInverted;
	public static Sprite imgStreetLoop;	
	public static Sprite imgRock;
	public static Sprite imgMoon;
	public static Sprite imgLog;
	
	public static Sprite[] imgMainBack;
	public static Sprite imgNewGame;
	public static Sprite imgNewGamePressed;
	/**
	 * Two ad frames and a close button, all cut from the menus atlas.
	 */
	public static Sprite[] imgAd;
	public static Sprite imgCloseAd;
	public static Sprite imgProgressMenu;
	public static Sprite imgProgressMenuPressed;
	public static Sprite imgProgressPlay;
	public static Sprite imgProgressPlayPressed;
	public static Sprite[] imgProgressBack;
	
	public static Sprite imgControlJump;
	public static Sprite imgControlFireFlame;
	public static Sprite imgControlFireRocket;
	public static Sprite imgControlHealtBack;
	public static Sprite imgControlHealtBorder;
	public static Sprite imgControlHealtFront;
	public static Sprite imgControlHeadZombie;
	public static Sprite imgControlFlame;
	public static Sprite imgControlRocket;
	public static Sprite imgControlJohnHead;
	public static Sprite imgControlFireCar;
	public static Sprite imgControlFireCarDisable;
	public static Sprite imgPlay;
	public static Sprite imgPause;
	public static Sprite imgPauseWindow;
	public static Sprite imgPauseWindowMenu;
	public static Sprite imgPauseWindowResume;
	public static Sprite imgPauseWindowMenuPressed;
	public static Sprite imgPauseWindowResumePressed;
	
	public static Sprite[] imgJohnWalking;
	public static Sprite imgJohn;
	public static Sprite[] imgZombieHead;
	public static Sprite imgZombieLeg;
	public static Sprite imgZombieArm;
	public static Sprite imgZombieBody;
	public static Sprite imgShadow;
	public static Sprite[] imgBlood;
	public static Sprite[] imgExplosion;
	public static Sprite[] imgBat;
	public static Sprite imgCar;
	public static Sprite imgCarWheel;
	
	public static Sprite[] imgFlameThrower;
	public static Sprite imgFlameThrowerTube;
	public static Sprite imgRocketLauncher;
	public static Sprite imgRocket;
	
	public static Sprite imgCrateHealth;
	public static Sprite imgCrateRocketLauncher;
	
	/**
	 * Built at the end of Load with the fuente font, so it exists only after Load.
	 */
	public static Label lblDebug;
	
	/**
	 * Each atlas is created just before the sprites cut from it, and those sprites keep drawing
	 * from that atlas's textures.
	 */
	public static void Load() {
		// Internal file handles read from the packaged assets, so each path is relative to them.
		sndAhh = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/ahh.wav", Files.FileType.Internal));
		sndBat = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/bat.mp3", Files.FileType.Internal));
		sndCar = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/car.ogg", Files.FileType.Internal));
		sndClick = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/click.mp3", Files.FileType.Internal));	
		sndFlame = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/flame.mp3", Files.FileType.Internal));	
		sndMisileExplosion = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/misileExplosion.mp3", Files.FileType.Internal));	
		sndPickUp = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/pickUp.wav", Files.FileType.Internal));
		sndZombie2 = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/zombie2.ogg", Files.FileType.Internal));
		sndZombie3 = Gdx.audio.newSound(Gdx.files.getFileHandle("data/Music/zombie3.ogg", Files.FileType.Internal));
		mscMusic = Gdx.audio.newMusic(Gdx.files.getFileHandle("data/Music/music.ogg", Files.FileType.Internal));
				
		// The false argument leaves the glyphs unflipped, keeping libgdx's usual y-up orientation.
		fuente = new BitmapFont(Gdx.files.internal("data/Fonts/cats.fnt"), false);
		fuenteProgress = new BitmapFont(Gdx.files.internal("data/Fonts/fontProgress.fnt"), false);
		fuenteDead = new BitmapFont(Gdx.files.internal("data/Fonts/dogs.fnt"), false);		
		
		atlasBackGround = new TextureAtlas(Gdx.files.internal("data/BackGrounds/pack"));
		// With count 2 this reads regions back1 and back2; the inverted call gives back2 then
		// back1, both mirrored.
		imgBack = LoadMultiSprite("back", 2, atlasBackGround);
		imgBackInverted = LoadMultiSpriteInverted("back", 2, atlasBackGround);
		imgBackCity = LoadMultiSprite("city", 2, atlasBackGround);
		imgBackCityInverted = LoadMultiSpriteInverted("city", 2, atlasBackGround);
		imgBackClouds = LoadMultiSprite("cloud", 2, atlasBackGround);
		imgBackCloudsInverted = LoadMultiSpriteInverted("cloud", 2, atlasBackGround);
		imgBackFog = LoadMultiSprite("fog", 2, atlasBackGround);
		imgBackFogInverted = LoadMultiSpriteInverted("fog", 2, atlasBackGround);
		imgBackTrees = LoadMultiSprite("trees", 2, atlasBackGround);
		imgBackTreesInverted = LoadMultiSpriteInverted("trees", 2, atlasBackGround);
		// createSprite returns null for a region name missing from the pack, so a misspelled name
		// only shows up when that sprite is used.
		imgStreetLoop = atlasBackGround.createSprite("streetLoop");
		imgRock = atlasBackGround.createSprite("rock");
		imgMoon = atlasBackGround.createSprite("moon");
		imgLog = atlasBackGround.createSprite("log");
				
		atlasMenus = new TextureAtlas(Gdx.files.internal("data/Menus/pack"));
		// Built by hand, but equal to LoadMultiSprite("mainBack", 2, atlasMenus).
		imgMainBack = new Sprite[2];
		imgMainBack[0] = atlasMenus.createSprite("mainBack1");
		imgMainBack[1] = atlasMenus.createSprite("mainBack2");
		imgNewGame = atlasMenus.createSprite("newGame");
		imgNewGamePressed = atlasMenus.createSprite("newGamePressed");
		imgAd = new Sprite[2];
		imgAd[0] = atlasMenus.createSprite("ad1");
		imgAd[1] = atlasMenus.createSprite("ad2");
		imgCloseAd = atlasMenus.createSprite("closeAd");
		imgProgressMenu = atlasMenus.createSprite("progressMenu");
		imgProgressMenuPressed = atlasMenus.createSprite("progressMenuPressed");
		imgProgressPlay = atlasMenus.createSprite("progressPlay");
		imgProgressPlayPressed = atlasMenus.createSprite("progressPlayPressed");
		imgProgressBack = LoadMultiSprite("progressBack", 2, atlasMenus);	
		
		atlasControls = new TextureAtlas(Gdx.files.internal("data/Controls/pack"));
		imgControlJump = atlasControls.createSprite("btnJump");
		imgControlFireFlame = atlasControls.createSprite("fireFlame");
		imgControlFireRocket = atlasControls.createSprite("fireRocket");
		imgControlHealtBack = atlasControls.createSprite("healthBack");
		imgControlHealtBorder = atlasControls.createSprite("healthBorder");
		imgControlHealtFront = atlasControls.createSprite("healthFront");
		imgControlHeadZombie = atlasControls.createSprite("zombieHead");
		imgControlFlame = atlasControls.createSprite("flame");
		imgControlRocket = atlasControls.createSprite("rocket");
		imgControlJohnHead = atlasControls.createSprite("johnHead");
		imgControlFireCar = atlasControls.createSprite("btnCar");
		imgControlFireCarDisable = atlasControls.createSprite("btnCarDisable");
		imgPlay = atlasControls.createSprite("play");
		imgPause = atlasControls.createSprite("pause");
		imgPauseWindow = atlasControls.createSprite("pauseWindow");		
		imgPauseWindowResume = atlasControls.createSprite("resumePauseWindow"); 
		imgPauseWindowResumePressed = atlasControls.createSprite("resumePauseWindowPressed"); 
		imgPauseWindowMenu = atlasControls.createSprite("menuPauseWindow");
		imgPauseWindowMenuPressed = atlasControls.createSprite("menuPauseWindowPressed");
		
		atlasCharacters = new TextureAtlas(Gdx.files.internal("data/Characters/pack"));
		// Nine walk frames, read as walk1 to walk9.
		imgJohnWalking = LoadMultiSprite("walk", 9, atlasCharacters);
		imgJohn = atlasCharacters.createSprite("John");
		imgShadow = atlasCharacters.createSprite("shadow");
		imgZombieHead = new Sprite[1];
		imgZombieHead[0] = atlasCharacters.createSprite("zombieHead");
		imgZombieLeg = atlasCharacters.createSprite("zombieLeg");
		imgZombieArm = atlasCharacters.createSprite("zombieArm");
		imgZombieBody = atlasCharacters.createSprite("zombieBody");
		imgBlood = LoadMultiSprite("blood", 3, atlasCharacters);
		imgExplosion = LoadMultiSprite("explosion", 3, atlasCharacters);
		imgBat = LoadMultiSprite("bat", 5, atlasCharacters);
		imgCar = atlasCharacters.createSprite("car");
		imgCarWheel = atlasCharacters.createSprite("carWheel");
				
		atlasWeapons = new TextureAtlas(Gdx.files.internal("data/Weapons/pack"));
		// Ten frames from four regions: the loop fills slots 0 to 3 with flameThrower1 to
		// flameThrower4, then slots 4 to 9 repeat 2, 3, 4 twice. The sequence is
		// 1,2,3,4,2,3,4,2,3,4, so frame 1 appears only once.
		imgFlameThrower = new Sprite[10];
		for(int i = 0; i < 4; i++){
			imgFlameThrower[i] = atlasWeapons.createSprite("flameThrower" + (i+1));
		}
		imgFlameThrower[4] = atlasWeapons.createSprite("flameThrower2");
		imgFlameThrower[5] = atlasWeapons.createSprite("flameThrower3");
		imgFlameThrower[6] = atlasWeapons.createSprite("flameThrower4");
		imgFlameThrower[7] = atlasWeapons.createSprite("flameThrower2");
		imgFlameThrower[8] = atlasWeapons.createSprite("flameThrower3");
		imgFlameThrower[9] = atlasWeapons.createSprite("flameThrower4");		
		imgFlameThrowerTube = atlasWeapons.createSprite("flameThrowerTube");
		imgRocketLauncher = atlasWeapons.createSprite("rocketLauncher");
		imgRocket = atlasWeapons.createSprite("rocket");
		
		// The crate icons come from the weapons atlas, not the controls atlas.
		imgCrateHealth = atlasWeapons.createSprite("healthIcon");
		imgCrateRocketLauncher = atlasWeapons.createSprite("rocketIcon");
		
		// Needs fuente, so it must stay after the fonts are loaded above.
		lblDebug = new Label("lblDebug", fuente, "Debug;");
	}
	
	private static Sprite[] LoadMultiSprite(String name, int count, TextureAtlas atlas){
		// Region names are name plus a 1-based index, so count 3 with "blood" gives blood1,
		// blood2, blood3 in that order. Each createSprite call makes a new Sprite, so two arrays
		// never share a sprite.
		Sprite[] rta = new Sprite[count];
		for(int i = 0; i < count; i++){
			rta[i] = atlas.createSprite(name + (i+1));
		}
		
		return rta;
	}
	
	// Loads the frames in reverse order, each flipped horizontally
	private static Sprite[] LoadMultiSpriteInverted(String name, int count, TextureAtlas atlas){
		// index walks forward while i walks back: for count 3, slot 0 gets name3, slot 1 name2 and
		// slot 2 name1, each flipped on x only so the vertical orientation is kept.
		Sprite[] rta = new Sprite[count];
		int index = 0;
		for(int i = count-1; i >= 0; i--){
			rta[index] = atlas.createSprite(name + (i+1));
			rta[index].flip(true, false);
			index++;
		}
		
		return rta;
	}
	
	private static Sprite[] LoadSpritesBackGround(int cant, String name){
		// Unlike LoadMultiSprite, the names here put an x between the name and a 1-based index. It
		// always reads atlasBackGround, so that atlas must be loaded first.
		Sprite[] arr = new Sprite[cant];
		
		for(int i = 1; i <= cant; i++){
			arr[i-1] = atlasBackGround.createSprite(name + "x" + i);
		}
		
		return arr;
	}
	
	/**
	 * Plays at full volume, 1.
	 */
	public static void playSound(Sound sound){
		playSound(sound, 1);
	}
	/**
	 * The volume goes straight to Sound.play, where libgdx expects 0 to 1. When playMusic is false
	 * nothing plays, and the returned sound id is not kept either way.
	 */
	public static void playSound(Sound sound, float volumen){
		if(Config.playMusic){
			sound.play(volumen);
		}			
	}	
	/**
	 * Stops every playing instance of this Sound, but only while playMusic is true, so it does
	 * nothing once sound is turned off.
	 */
	public static void stopSound(Sound sound){
		if(Config.playMusic){
			sound.stop();
		}
	}
	
	public static void dispose(){
		fuente.dispose();
	}
}
