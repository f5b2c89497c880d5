/*
 * Keeps game-wide tuning values as static fields and wraps a libgdx Preferences store for saved
 * settings. LoadConfig opens the store and caches the music flag in playMusic. Each getter writes
 * its default back when the key is missing, and each setter flushes at once. PlayMusic and
 * StopMusic update the saved flag, the cached flag and the playing track together.
 */
package ar.com.zenvidor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Config {
	public static int screenWith = 855;
	public static int screenHeight = 480;
	public static float OneKilometerInPixels = 100000;
	public static float CharactersBeginInY = 80;
	
	public static boolean playMusic;
	public static float CrateHealth = 25;
	
	public static float JohnHealth = 100;
	/**
	 * Worked out once at class load with integer division: 855 / 2 is 427, and minus 100 gives
	 * 327.
	 */
	public static int JohnDistanceFromCenter = screenWith / 2 - 100;
	public static float speedJumpUp = 35;
	public static float speedJumpDown = 40;
	public static float jumpDurationInX = 350;
	public static float jumpTo = 150;
	
	public static float ZombieHealth = 100;
	public static float ZombieDamage = 10;
	public static float ZombieSpeedBase = 2;
	
	public static float BatHealth = 30;
	public static float BatDamage = 5;
	public static float BatSpeedBase = 5;
	public static float BatStartInY = 200;
	
	public static float CarZombiesToEnable = 30;
	public static float CarSpeed = 70;
	
	public static float flameThrowerDamage = 100;
	public static float rocketLauncherDamage = 150;
	public static float obstacleDamage = 10;
	
	
	public static Preferences preferences;
	
	/**
	 * Must be called before any getter or setter, because preferences stays null until then.
	 */
	public static void LoadConfig(String preferencesName){
		preferences = Gdx.app.getPreferences(preferencesName);		
		playMusic = getMusic();
	}
	
	public enum enumBooleanSettings {;}
	
	public static boolean getBooleanSetting(enumBooleanSettings s){
		return getBooleanSetting(s.toString());
	}
	
	/**
	 * A missing key is saved as false, so the first read both returns false and writes it.
	 */
	public static boolean getBooleanSetting(String s){
		boolean rta = false;
		
		if(preferences.contains(s))
			rta = preferences.getBoolean(s);
		else
			setBooleanSetting(s, false);
		
		return rta;
	}
	
	public static void setBooleanSetting(enumBooleanSettings s, boolean val){
		setBooleanSetting(s.toString(), val);
	}
	
	public static void setBooleanSetting(String s, boolean val){
		preferences.putBoolean(s, val);
		preferences.flush();
	}
	
	public enum enumIntegerSettings {
		MaxZombiesKilled;
	}
	
	public static int getIntegerSetting(enumIntegerSettings s){
		return getIntegerSetting(s.toString());
	}
	
	/**
	 * Works like the boolean version, with 0 as the saved default.
	 */
	public static int getIntegerSetting(String s){
		int rta = 0;
		
		if(preferences.contains(s.toString()))
			rta = preferences.getInteger(s);
		else
			setIntegerSetting(s, 0);
		
		return rta;
	}
	
	public static void setIntegerSetting(enumIntegerSettings s, int val){	
		setIntegerSetting(s.toString(), val);
	}
	
	public static void setIntegerSetting(String s, int val){	
		preferences.putInteger(s, val);
		preferences.flush();
	}
	
	/**
	 * Unlike the other settings, music defaults to true when it has never been saved.
	 */
	public static boolean getMusic(){
		boolean rta = true;
		
		if(preferences.contains("Music"))
			rta = preferences.getBoolean("Music");
		else
			setMusic(true);
		
		return rta;
	}
	
	public static void setMusic(boolean music){
		preferences.putBoolean("Music", music);
		preferences.flush();
	}
	
	public static void StopMusic(){
		setMusic(false);
		playMusic = false;
		Assets.mscMusic.stop();
	}
	
	public static void PlayMusic(){
		setMusic(true);
		playMusic = true;
		Assets.mscMusic.play();
		// Volume and looping are set after play starts, so the track plays at half volume and
		// repeats.
		Assets.mscMusic.setVolume(0.5f);
		Assets.mscMusic.setLooping(true);
	}
}
