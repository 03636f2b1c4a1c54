/*
 * Shows a grid of twenty level boxes, marks those past the unlocked stage with a lock, and on a
 * tap plays a short box animation before starting the game. prepareView builds the camera and the
 * box rectangles in levelNos; render then runs updateLevel and drawLevel every frame. Both use
 * that list by index, so it must be built before the first frame, which the constructor does. A
 * tap on an open box stores the stage data in preflLevel and sets levelTouchBool and
 * levelAnimationNo. drawLevelIcon advances the animation, and updateLevel switches to
 * CarPlayingScreen once it ends.
 */
package com.galdevo.police;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class LevelSelectionScreen implements Screen 
{

	/**
	 * LevelstateTime is the play time of the box animation; drawLevelIcon adds to it and
	 * updateLevel resets it to zero when it switches screens.
	 */
	public static float stateTime, LevelstateTime;
	public static boolean musicStateMain = true;
	int carSelection;
	int rotate;
	/**
	 * Starts with the global frustum size; prepareView reads it again so that resize and resume
	 * pick up new values.
	 */
	int frustrumwidth = GlobalSettings.frustrumwidth;
	int frustrumheight = GlobalSettings.frustrumheight;
	/**
	 * Hit and draw rectangles for the twenty boxes, level 1 at index 0 through level 20 at index
	 * 19, in reading order from the top-left box.
	 */
	ArrayList<Rectangle> levelNos = new ArrayList<Rectangle>();
	/**
	 * Shared counter: drawLevelIcon sets it to zero and uses it as the box index, then, after the
	 * increment, as the 1-based level number.
	 */
	int k = 0;
	/**
	 * Placed where drawLevelFalse draws the soundOn and soundOff images, so these rectangles line
	 * up with those buttons.
	 */
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	private OrthographicCamera camera;
	private Game gameLevelSelectionObj;
	private boolean hideNavigation = false;
	private SpriteBatch batch;
	Vector3 touchPoint;
	int selectedCar;
	PrefrencesLevel preflLevel;
	/**
	 * True from an accepted tap until the animation ends; while it is set, the box at
	 * levelAnimationNo is drawn animated.
	 */
	private boolean levelTouchBool;
	/**
	 * Index into levelNos of the tapped box, so 0 means level 1.
	 */
	private int levelAnimationNo;

	/**
	 * Builds the layout before any frame is drawn, because drawLevelIcon and updateLevel read
	 * levelNos by index and fail on an empty list.
	 */
	public LevelSelectionScreen(Game game, int selectedCar) 
	{
		this.selectedCar = selectedCar;
		preflLevel = new PrefrencesLevel();
		gameLevelSelectionObj = game;
		batch = new SpriteBatch();
		touchPoint = new Vector3();

		prepareView();

		soundOnBtnRect.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2, (frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2), CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), (frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2), CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());

		// Banner ads are shown only when a resolver is set and preflLevel.getLevelInApp() returns
		// true; otherwise this step is skipped.
		if (Resolver.myActionResolver != null) {
			if (preflLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
		}

	}

	/**
	 * Recreates the camera and the box layout from the current GlobalSettings size; resize and
	 * resume call it again.
	 */
	void prepareView()
	{

		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.hideSystemUI(hideNavigation);
		frustrumwidth = GlobalSettings.frustrumwidth;
		frustrumheight = GlobalSettings.frustrumheight;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera makes world x run from 0 to frustrumwidth and y from 0 to
		// frustrumheight, with y pointing up.
		camera.position.set((frustrumwidth / 2), (frustrumheight / 2), 0);

	
		float rectw = CarAssets.levelBoxPressedRegion.getRegionWidth();
		float recth = CarAssets.levelBoxPressedRegion.getRegionHeight();

		// Keeps a 30 unit margin on each side and splits what is left into three gaps between four
		// boxes. For example, width 480 and box width 90 give (480 - 60 - 360) / 3 = 20, so the
		// fourth box spans 360 to 450.
		float xGap = (frustrumwidth - 60 - rectw*4)/3;
		// Takes the height left after the ad strip, the title, five box heights and four gaps (the
		// horizontal gap is reused vertically) and halves it, so the grid sits at that offset from
		// the bottom.
		float marginTop = ((frustrumheight - GlobalSettings.miejsceNaReklame - CarAssets.levelTextRegion.getRegionHeight() - 5*recth)-4*xGap)/2;
				
		System.out.println("marginTop: "+marginTop);

		
		// A fresh list on every call keeps exactly twenty entries, so indexes 0 to 19 always match
		// the current layout instead of piling up after each resize.
		levelNos = new ArrayList<Rectangle>();

		// rows are added from the top one down, 4 boxes per row
		for(int i = 5; i > 0; i--)
		{
			for(int j = 0; j< 4; j++ )
			{

				// i counts down from 5, so the first row added gets the largest y and is the top
				// row on screen; j places the four columns left to right.
				Rectangle rect = new Rectangle(30 + j*(rectw + xGap),  (i - 1)*(recth + xGap) + marginTop , rectw, recth);
				levelNos.add(rect);
				k++;
				
			}
		}
	}

	/**
	 * Input and screen changes are handled first, then the frame is drawn with the updated state.
	 */
	@Override
	public void render(float delta) {

		
			updateLevel();drawLevel();
	

	}

	/**
	 * Draws a sound prompt on black, with on and off buttons at the same places as soundOnBtnRect
	 * and soundOffBtnRect.
	 */
	private void drawLevelFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.enableBlending();	
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, (frustrumwidth / 2 - CarAssets.enableSoundText.getRegionWidth() / 2), (frustrumheight / 2 + CarAssets.enableSoundText.getRegionHeight() / 2));
		batch.draw(CarAssets.soundOn,(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2), (frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2));
		batch.draw(CarAssets.soundOff, (frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth()), (frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2));

		batch.end();
	}

	private void drawLevel()
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();	
		batch.begin();

		// The background is stretched 4% of the frustum width past its own width and to the full
		// height.
		batch.draw(CarAssets.MainMenuBG, 0, 0, CarAssets.MainMenuBG.getRegionWidth()+(0.04f*frustrumwidth), frustrumheight);
		batch.draw(CarAssets.border, 0, frustrumheight - (0.12f*frustrumheight) , CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
		// The negative height draws this border flipped vertically, with 0.17 of the height as its
		// starting edge.
		batch.draw(CarAssets.border, 0, 0.17f*frustrumheight  , CarAssets.border.getRegionWidth(), - CarAssets.border.getRegionHeight());

		batch.draw(CarAssets.bike, 0.08f*frustrumwidth, 0.14f*frustrumheight , CarAssets.bike.getRegionWidth()+(0.03f*frustrumwidth), CarAssets.bike.getRegionHeight()+(0.02f*frustrumheight));

		// Draw elements of Level Selection Screen
		batch.draw(CarAssets.commonDialogBg, 0, 0, CarAssets.commonDialogBg.getRegionWidth()+(0.04f*frustrumwidth), frustrumheight);
		// The title's bottom edge sits a title height plus the ad strip below the top, so it stays
		// clear of the banner.
		batch.draw(CarAssets.levelTextRegion, (frustrumwidth / 2 - CarAssets.levelTextRegion.getRegionWidth() / 2), frustrumheight - CarAssets.levelTextRegion.getRegionHeight()-GlobalSettings.miejsceNaReklame);
		drawLevelIcon();
		batch.end();

	}

	/**
	 * Walks the boxes in the same order as prepareView, so k lines up with the rectangle list and
	 * with the level numbers.
	 */
	private void drawLevelIcon()
	{
			
		k = 0;
		// All boxes have the same size, so the first box's height sets the lock size used for
		// every box.
		float recth = levelNos.get(k).height;
			
		for(int i = 5; i > 0; i--)
		{
			for(int j = 0; j < 4; j++ 	)
			{
				float xloc = levelNos.get(k).x ;
				float yloc = levelNos.get(k).y ;

				float xloc1 = levelNos.get(k).getCenter(new Vector2()).x ;
				float yloc1 = levelNos.get(k).getCenter(new Vector2()).y ;

				
				// Only the tapped box is animated; the frame comes from elapsed time with looping
				// off, so it stops on the last frame.
				if(levelTouchBool && k == levelAnimationNo)
				{
					LevelstateTime += Gdx.graphics.getDeltaTime();
					batch.draw(CarAssets.levelBoxAnimation.getKeyFrame(LevelstateTime, false), xloc, yloc);
				}
				else
				{
					batch.draw(CarAssets.levelBoxPressedRegion, xloc, yloc);
				}
				
				
				// After this increment k is the 1-based level number of the box just drawn.
				k++;

				// A box is locked when its level is above the unlocked stage. For example, with
				// getStage() at 3, boxes 1 to 3 show their numbers and 4 to 20 show a lock.
				if(k > preflLevel.getStage()){
					DrawHelpers.drawCentered(batch, CarAssets.lockRegion, xloc1, yloc1,0.8f*recth);
				}	
				else{
					GlyphLayout glyphLayout = new GlyphLayout();
					String s = String.valueOf(k);
					glyphLayout.setText(CarAssets.levelTextFont,s);
					// The measured width centres the number on the box's middle; its baseline is
					// 0.65 of the lock height above the box bottom.
					float textWidth = glyphLayout.width; // width of the text

					CarAssets.levelTextFont.draw(batch, glyphLayout, xloc1 - textWidth/2,yloc + CarAssets.lockRegion.getRegionHeight()*0.65f);
				}



			}
		}
	}

	/**
	 * Lays out the same twenty boxes from fixed screen fractions instead of levelNos. Columns
	 * start at 0.04 of the width and step by 0.22; rows sit at i*0.12 - 0.04 of the height, for
	 * example 448 for the top row when the height is 800.
	 */
	private void drawLevelIcon2()
	{
		k = 0;
		float ypos;
		for(int i = 5; i > 0; i--)
		{
			for(int j = 0; j < 4; j++ 	)
			{
				ypos = i*0.12f*frustrumheight - 0.04f*frustrumheight;

				if(levelTouchBool && k == levelAnimationNo)
				{
					LevelstateTime += Gdx.graphics.getDeltaTime();
					batch.draw(CarAssets.levelBoxAnimation.getKeyFrame(LevelstateTime, false), 0.04f*frustrumwidth+ j*0.22f*frustrumwidth, ypos, CarAssets.levelBoxPressedRegion.getRegionWidth(), CarAssets.levelBoxPressedRegion.getRegionHeight());
				}
				else
				{
					batch.draw(CarAssets.levelBoxPressedRegion, 0.04f*frustrumwidth+ j*0.22f*frustrumwidth, ypos, CarAssets.levelBoxPressedRegion.getRegionWidth(), CarAssets.levelBoxPressedRegion.getRegionHeight());
				}

				k++;



				
				if(k > preflLevel.getStage()){
			
						batch.draw(CarAssets.lockRegion, 0.065f*frustrumwidth+ j*0.22f*frustrumwidth, ypos, CarAssets.lockRegion.getRegionWidth(), CarAssets.lockRegion.getRegionHeight());
					
				}	
				else{
					CarAssets.levelTextFont.draw(batch, String.valueOf(k), 0.115f*frustrumwidth+ j*0.22f*frustrumwidth , ypos + CarAssets.lockRegion.getRegionHeight()*0.65f);
				}



			}
		}
	}


	/**
	 * Handles the back key, the end of the box animation and taps, in that order, once per frame.
	 */
	private void updateLevel() 
	{

		if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			// CarMainMenu.time holds the next moment input may act again; stamping it 400 ms ahead
			// stops a held back key from opening several screens.
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gameLevelSelectionObj.setScreen(new CarSelectionScreen(gameLevelSelectionObj));
			}
		}
		



		
		// Once the non-looping animation has run its full length, the state is reset so a later
		// visit starts clean, and the game screen opens with the chosen car.
		if(levelTouchBool && CarAssets.levelBoxAnimation.isAnimationFinished(LevelstateTime)) {
			LevelstateTime=0;
			levelTouchBool = false;

			gameLevelSelectionObj.setScreen(new CarPlayingScreen(gameLevelSelectionObj, selectedCar));

		}
		


		if (Gdx.input.justTouched()) 
		{
			// The touch is converted in place from screen pixels (y down) to camera world units (y
			// up) so it can be compared with the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		
			// Boxes are tested in index order and the first that holds the point wins; level 1 has
			// no stage check, so it is always playable.
			if(levelNos.get(0).contains(touchPoint.x, touchPoint.y)){

			
				if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 1st btn");
				preflLevel.setCurrentStage(1);
				levelTouchBool = true;
				levelAnimationNo = 0;
				preflLevel.setTimeClearLevel("5",60000); //set Time of Stage_1
				preflLevel.setLevelDistance("firstFive",500); //set Level Travel Distance of Stage_1


			}
			else if(levelNos.get(1).contains(touchPoint.x, touchPoint.y)){
				// From here on, box n (counting from 0) opens only when the unlocked stage is at
				// least n + 1; a locked tap only prints a message and starts nothing.
				if(preflLevel.getStage() >= 2){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 2 btn");
					preflLevel.setCurrentStage(2);
					levelTouchBool = true;
					levelAnimationNo = 1;
					preflLevel.setTimeClearLevel("5",60000); //set Time of Stage_1
					preflLevel.setLevelDistance("firstFive",500); //set Level Travel Distance of Stage_1
				}
				else System.out.println("Level is Locked");

			}
			else if(levelNos.get(2).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 3){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 3 btn");
					preflLevel.setCurrentStage(3);
					System.out.println("level 3");
					levelTouchBool = true;
					levelAnimationNo = 2;
					preflLevel.setTimeClearLevel("5",60000); //set Time of Stage_1
					preflLevel.setLevelDistance("firstFive",500); //set Level Travel Distance of Stage_1
				}
				else System.out.println("Level is Locked");
				
			}
			else if(levelNos.get(3).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 4){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 4 btn");
					preflLevel.setCurrentStage(4);
					System.out.println("level 4");
					levelTouchBool = true;
					levelAnimationNo = 3;
					preflLevel.setTimeClearLevel("5",60000); //set Time of Stage_1
					preflLevel.setLevelDistance("firstFive",500); //set Level Travel Distance of Stage_1
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(4).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 5){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 5 btn");
					preflLevel.setCurrentStage(5);
					System.out.println("level 5");
					levelTouchBool = true;
					levelAnimationNo = 4;
					preflLevel.setTimeClearLevel("5",60000); //set Time of Stage_1
					preflLevel.setLevelDistance("firstFive",500); //set Level Travel Distance of Stage_1
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(5).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 6){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 6 btn");
					preflLevel.setCurrentStage(6);
					System.out.println("level 6");
					levelTouchBool = true;
					levelAnimationNo = 5;					
					// Levels 6 to 10 pass the next group of values; each group of five raises the
					// first number by 30000 and the distance by 300 over the group before.
					preflLevel.setTimeClearLevel("10",90000); //set Time of Stage_2
					preflLevel.setLevelDistance("secondFive",800); //set Level Travel Distance of Stage_2
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(6).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 7){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 7 btn");
					preflLevel.setCurrentStage(7);
					levelTouchBool = true;
					levelAnimationNo = 6;
					preflLevel.setTimeClearLevel("10",90000); //set Time of Stage_2
					preflLevel.setLevelDistance("secondFive",800); //set Level Travel Distance of Stage_2
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(7).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 8){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 8 btn");
					preflLevel.setCurrentStage(8);
					levelTouchBool = true;
					levelAnimationNo = 7;
					preflLevel.setTimeClearLevel("10",90000); //set Time of Stage_2
					preflLevel.setLevelDistance("secondFive",800); //set Level Travel Distance of Stage_2
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(8).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 9){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 9 btn");
					preflLevel.setCurrentStage(9);
					levelTouchBool = true;
					levelAnimationNo = 8;
					preflLevel.setTimeClearLevel("10",90000); //set Time of Stage_2
					preflLevel.setLevelDistance("secondFive",800); //set Level Travel Distance of Stage_2
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(9).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 10){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 10 btn");
					preflLevel.setCurrentStage(10);
					levelTouchBool = true;
					levelAnimationNo = 9;
					preflLevel.setTimeClearLevel("10",90000); //set Time of Stage_2
					preflLevel.setLevelDistance("secondFive",800); //set Level Travel Distance of Stage_2
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(10).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 11){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 11 btn");
					preflLevel.setCurrentStage(11);
					levelTouchBool = true;
					levelAnimationNo = 10;
					// Levels 11 to 15 use the third group: 120000 and 1100.
					preflLevel.setTimeClearLevel("15",120000); //set Time of Stage_3
					preflLevel.setLevelDistance("thirdFive",1100); //set Level Travel Distance of Stage_3
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(11).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 12){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 12 btn");
					preflLevel.setCurrentStage(12);
					levelTouchBool = true;
					levelAnimationNo = 11;
					preflLevel.setTimeClearLevel("15",120000); //set Time of Stage_3
					preflLevel.setLevelDistance("thirdFive",1100); //set Level Travel Distance of Stage_3
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(12).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 13){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 13 btn");
					preflLevel.setCurrentStage(13);
					levelTouchBool = true;
					levelAnimationNo = 12;
					preflLevel.setTimeClearLevel("15",120000); //set Time of Stage_3
					preflLevel.setLevelDistance("thirdFive",1100); //set Level Travel Distance of Stage_3
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(13).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 14){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 14 btn");
					preflLevel.setCurrentStage(14);
					levelTouchBool = true;
					levelAnimationNo = 13;
					preflLevel.setTimeClearLevel("15",120000); //set Time of Stage_3
					preflLevel.setLevelDistance("thirdFive",1100); //set Level Travel Distance of Stage_3
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(14).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 15){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 15 btn");
					preflLevel.setCurrentStage(15);
					levelTouchBool = true;
					levelAnimationNo = 14;
					preflLevel.setTimeClearLevel("15",120000); //set Time of Stage_3
					preflLevel.setLevelDistance("thirdFive",1100); //set Level Travel Distance of Stage_3
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(15).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 16){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 16 btn");
					preflLevel.setCurrentStage(16);
					levelTouchBool = true;
					levelAnimationNo = 15;
					// Levels 16 to 20 use the last group: 150000 and 1400.
					preflLevel.setTimeClearLevel("20",150000); //set Time of Stage_4
					preflLevel.setLevelDistance("fourthFive",1400); //set Level Travel Distance of Stage_4
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(16).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 17){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 17 btn");
					preflLevel.setCurrentStage(17);
					levelTouchBool = true;
					levelAnimationNo = 16;
					preflLevel.setTimeClearLevel("20",150000); //set Time of Stage_4
					preflLevel.setLevelDistance("fourthFive",1400); //set Level Travel Distance of Stage_4
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(17).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 18){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 18 btn");
					preflLevel.setCurrentStage(18);
					levelTouchBool = true;
					levelAnimationNo = 17;
					preflLevel.setTimeClearLevel("20",150000); //set Time of Stage_4
					preflLevel.setLevelDistance("fourthFive",1400); //set Level Travel Distance of Stage_4
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(18).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 19){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 19 btn");
					preflLevel.setCurrentStage(19);
					levelTouchBool = true;
					levelAnimationNo = 18;
					preflLevel.setTimeClearLevel("20",150000); //set Time of Stage_4
					preflLevel.setLevelDistance("fourthFive",1400); //set Level Travel Distance of Stage_4
				}
				else System.out.println("Level is Locked");
			}
			else if(levelNos.get(19).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage() >= 20){

					if(Resolver.myActionResolver!=null) Resolver.myActionResolver.flurry("LevelSelection 20 btn");
					preflLevel.setCurrentStage(20);
					levelTouchBool = true;
					levelAnimationNo = 19;
					preflLevel.setTimeClearLevel("20",150000); //set Time of Stage_4
					preflLevel.setLevelDistance("fourthFive",1400); //set Level Travel Distance of Stage_4
				}
				else System.out.println("Level is Locked");
			}
		
		}
	}

	/**
	 * A new size means new camera bounds and box positions, so the whole view is rebuilt.
	 */
	@Override
	public void resize(int width, int height) {
		prepareView();
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		// Music is paused while the app is in the background; resume restores it through
		// CarAssets.setStateMusic.
		CarAssets.music.pause();
	}

	@Override
	public void resume() {
		// A set ad flag is cleared on return; the music state and layout are then restored for the
		// current screen size.
		if (CarMainMenu.adViewBool == true) {

			CarMainMenu.adViewBool = false;
		}
		CarAssets.setStateMusic(CarAssets.music);
		prepareView();
	}

	@Override
	public void dispose() {
	}
}
