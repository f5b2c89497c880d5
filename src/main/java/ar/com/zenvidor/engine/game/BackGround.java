/*
 * Builds a layered scrolling background from a static back part, a moon, and city, cloud, tree,
 * fog and street parts. Each part is a BackGroundPart with its own speed and y offset. Actors are
 * added back to front, so later layers draw over earlier ones. On each act the moon is pinned 50
 * units right of the camera's x. While the camera has moved, the city, cloud, fog and tree layers
 * move in John's direction, and otherwise they stop. The back and street parts are given no Move
 * or StopMove call here.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class BackGround extends Group {
	public GameEngine gameEngine;
	public BackGroundPart grpBack,grpBackTree;
	public BackGroundPart grpBackCity,grpBackFog, grpBackCloud, grpBackStreet;
	/**
	 * These static layout values are derived from one another when the class loads: streetBeginY
	 * is 50 - 20 = 30 and lightY is 30 + 50 = 80.
	 */
	public static int streetHeight = 50;
	public static int streetBeginY = streetHeight-20;
	public static int backCityX = -40;
	public static int lightY = streetBeginY + streetHeight;
	public static int moonX = 0;
	public static int moonY = 300;
	
	public Image moon;
	
	public BackGround(GameEngine gameEngine){
		this.gameEngine = gameEngine;

		this.grpBack = CreatePart(0, "grpBack", Assets.imgBack, Assets.imgBackInverted);
		
		this.addActor(grpBack);

		this.moon = new Image("moon", Assets.imgMoon);
		this.moon.x = moonX;
		this.moon.y = moonY;
		this.addActor(moon);
		
		this.grpBackCity = CreatePart(3f, "grpBackCity", Assets.imgBackCity, Assets.imgBackCityInverted);
		this.grpBackCity.y = 100;
		this.addActor(this.grpBackCity);

		this.grpBackCloud = CreatePart(2.5f,"grpBackCloud", Assets.imgBackClouds, Assets.imgBackCloudsInverted);
		this.grpBackCloud.y = 400;
		this.addActor(this.grpBackCloud);

		this.grpBackTree = CreatePart(1.3f, "grpBackTree", Assets.imgBackTrees, Assets.imgBackTreesInverted);
		// Tree height is tied to where characters start, 20 units above it, so trees line up with
		// the walking line.
		this.grpBackTree.y = Config.CharactersBeginInY + 20;
		this.addActor(this.grpBackTree);

		this.grpBackFog = CreatePart(2.2f, "grpBackFog", Assets.imgBackFog, Assets.imgBackFogInverted);
		this.grpBackFog.y = 200;
		this.addActor(this.grpBackFog);
		
		this.grpBackStreet = CreatePart(1.3f,"grpBackStreet", Assets.imgStreetLoop);
		this.grpBackStreet.y = 0;
		this.addActor(this.grpBackStreet);
	}
	
	/**
	 * Street variant: one sprite repeated eight times, with the same array passed as both the
	 * normal and the inverted strip, so the street tiles a single image.
	 */
	private  BackGroundPart CreatePart(float speed, String grpName, Sprite imgStreetLoop){
		Sprite[] imgs = new Sprite[8];
		for (int i = 0; i < imgs.length; i++) imgs[i] = imgStreetLoop;
		return new BackGroundPart(gameEngine, speed, imgs, imgs);		
	}

	private  BackGroundPart CreatePart(float speed, String grpName, Sprite[] arrImgs, Sprite[] arrImgsInverted){
		return new BackGroundPart(gameEngine, speed, arrImgs, arrImgsInverted);
	}
	
	@Override 
	public void act(float delta){
		// Tracking the camera keeps the moon at a fixed place on screen while the world scrolls.
		this.moon.x = gameEngine.view.cam.position.x + 50;
		
		// Layers move only in frames where the camera moved, so the parallax holds still while the
		// view does.
		if (gameEngine.view.camHasBeenMoved){
			this.grpBackCity.Move(gameEngine.view.john.direction);
			this.grpBackCloud.Move(gameEngine.view.john.direction);
			this.grpBackFog.Move(gameEngine.view.john.direction);
			this.grpBackTree.Move(gameEngine.view.john.direction);
		} else {
			this.grpBackCity.StopMove();
			this.grpBackCloud.StopMove();
			this.grpBackFog.StopMove();
			this.grpBackTree.StopMove();
		}
		// Children act after this frame's Move or StopMove calls, so they use the updated state.
		super.act(delta);
		
	}
}
