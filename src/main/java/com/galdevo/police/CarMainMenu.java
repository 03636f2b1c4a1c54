/*
 * Runs the main menu, which first asks whether to play music and then shows an animated menu.
 * render picks the phase from the static musicStateAsked flag. updateMusicState handles the sound
 * prompt, while updateMainMenu slides the bike in, pulses the settings button and routes taps, and
 * drawMainMenu paints the result. A settings bar, toggled by the settings button, reveals the
 * sound and help icons in timed steps. The static time field is a Back-key debounce deadline
 * shared with CarHelpScreen, and prepareView builds the camera that render and unproject use.
 */
package com.galdevo.police;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarMainMenu implements Screen {


	public static boolean musicStateAsked = false;

	/**
	 * Bike centre during the slide-in, the size passed to drawCentered for it, and the x where the
	 * slide stops; setCarStartingPos sets all of them.
	 */
	float bikeX, bikeY, bikeScaledHeight, carAnimLimitX;
	int frustrumwidth = GlobalSettings.frustrumwidth;
	int frustrumheight = GlobalSettings.frustrumheight;
	TextureRegion mainMenuBg;
	Vector3 touchPoint;
 	private OrthographicCamera camera;
 	public static boolean adViewBool;


	/**
	 * Back-key debounce deadline in milliseconds. It is static, so CarHelpScreen and every new
	 * menu read and push the same value.
	 */
	static long time;
	long timer1 = 0;
 	private SpriteBatch batch;
     boolean maxBool;
	private Game menuGameObj;
	private Rectangle playBtnRect=new Rectangle(), notifyArrowRect= new Rectangle();
	private Rectangle  settingRectangle=new Rectangle();
	private Rectangle soundRectangle = new Rectangle();
	private Rectangle helpRectangle = new Rectangle();
	float transParentBarY, transParentBarX;
	float settingBarY, settingBarX;
	public static float stateTime=0;
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	private boolean notifyBool, settingBool;
	/**
	 * Both counters climb to at most 2, one step per 100 ms through the shared timer1, to reveal
	 * the bar icons in stages.
	 */
	int counterNotify = 0, counterSetting=0;
	float playX = .45f, playY=.45f;
	float scaleX = .7f, scaleY = .7f;
	private float lowBorderHeight =  (frustrumheight*.17f);
    PrefrencesLevel prefLevel;
    float googleAnimStateTime = 0f;
    public static final int  OnlyRemoveAdd = 2;

	public CarMainMenu(Game game, boolean gameRate) {

        prepareView();
		prefLevel  =  new PrefrencesLevel();
		menuGameObj = game;
		batch = new SpriteBatch();
        // Starting the deadline 500 ms ahead ignores a Back press still held from the screen that
        // opened the menu.
        time =  System.currentTimeMillis() + 500;
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint = new Vector3();
		// The initial play hit area uses the starting bikeY, so it sits far up with the bike.
		// drawMainMenu re-centres it only after the bike arrives.
		playBtnRect.set(frustrumwidth / 2.0f , bikeY + (frustrumwidth*.20f),
				CarAssets.mainMenuPlayBtn.getRegionWidth() ,
                CarAssets.mainMenuPlayBtn.getRegionHeight());

		transParentBarY = frustrumheight*-.56f;
		transParentBarX = frustrumwidth - CarAssets.transParentBar.getRegionWidth() + (CarAssets.settingBtn.getRegionWidth() / 2);
		settingBarY =  0f;
		settingBarX = 0f;
        setCarStartingPos();

		soundOnBtnRect.set(frustrumwidth/2 - CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2,
				CarAssets.soundOn.getRegionWidth() ,
				CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set((frustrumwidth/2  + CarAssets.soundOff.getRegionWidth()),(frustrumheight/2-CarAssets. soundOff.getRegionHeight()*2),
				CarAssets. soundOff.getRegionWidth() ,
				CarAssets. soundOff.getRegionHeight());
		soundRectangle.set(0,(CarAssets.transParentBar.getRegionHeight() -  CarAssets.helpBtn.getRegionHeight() ), 
                CarAssets.helpBtn.getRegionWidth(), CarAssets.helpBtn.getRegionHeight());
		helpRectangle.set((CarAssets.transParentBar.getRegionWidth() -  CarAssets.helpBtn.getRegionWidth() ), 0,
                CarAssets.helpBtn.getRegionWidth(), CarAssets.helpBtn.getRegionHeight());
         CarAssets.setStateMusic( CarAssets.music );
 		 if (Resolver.myActionResolver != null){
 			Resolver.myActionResolver.showBannerAds(true);
    			Resolver.myActionResolver.hideSystemUI(false);
         	if ( gameRate){
            	adViewBool = true;
    			Resolver.myActionResolver.showAdmobInterestialOnExit(false);
            }
 	 	}
         // This test shortcut stores stage 1 and switches straight to the playing screen from the
         // constructor.
         if (CarPlayingScreen.TEST_SKIP ){
            prefLevel.setCurrentStage(1);
            menuGameObj.setScreen(new CarPlayingScreen(menuGameObj ,1));
        }

	}

	 

	@Override
	public void resize(int width, int height) {
         prepareView();

	}

	@Override
	public void render(float deltaTime) {

		camera.update();
		Gdx.gl.glClearColor(1f,  1f,  1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		// Until a sound choice is made, every frame keeps the music paused and the preference off,
		// so silence is the default while the prompt is up.
		if(musicStateAsked){
			updateMainMenu();
			drawMainMenu();
		}else{
            CarAssets.music.pause();
            prefLevel.setMusic(false);
			updateMusicState();
            DrawHelpers.drawSoundWelcomeScreen(batch);
		}

	}

	private void updateMusicState() {
		if (Gdx.input.isKeyPressed(Keys.BACK) ){
			// On the prompt, Back counts as choosing sound off and uses the same 400 ms debounce.
			if(time < System.currentTimeMillis()){
				time = System.currentTimeMillis() + 400;
				prefLevel.setMusic(false);
                CarAssets.music.pause();
				musicStateAsked = true;
			}

		}
		if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (soundOnBtnRect.contains(touchPoint.x ,touchPoint.y )){
				prefLevel.setMusic(true);
                CarAssets.music.play();
				musicStateAsked = true;
			}else if(soundOffBtnRect.contains(touchPoint.x , touchPoint.y)){
				prefLevel.setMusic(false);
                CarAssets.music.pause();
				musicStateAsked = true;
			}

		}
	}

	private void drawMainMenu() {
		batch.begin();
        batch.draw(mainMenuBg, 0,0,frustrumwidth, frustrumheight );

        //topBorder
        batch.draw(CarAssets.border, 0, frustrumheight * .87f, CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
        // The negative height draws the border flipped, so it extends downward from
        // lowBorderHeight.
        batch.draw(CarAssets.border, 0, lowBorderHeight,  CarAssets.border.getRegionWidth(), -CarAssets.border.getRegionHeight());

        DrawHelpers.drawCentered(batch, CarAssets.bike,  bikeX,  bikeY , (frustrumwidth*.7f));
        batch.draw(CarAssets.gameNameRegion, frustrumwidth/2 - CarAssets.gameNameRegion.getRegionWidth()/2.0f, frustrumheight*.7f,
                CarAssets.gameNameRegion.getRegionWidth(), CarAssets.gameNameRegion.getRegionHeight());

		// The play button appears only once the slide has finished. Its hit area moves with it, so
		// taps match what is drawn.
		if(bikeX <= (carAnimLimitX)  ){
 			DrawHelpers.drawCentered(batch, CarAssets.mainMenuPlayBtn, frustrumwidth/2.0f , bikeY + ((frustrumwidth*.15f)));
 			playBtnRect.setCenter(frustrumwidth / 2.0f , bikeY + ((frustrumwidth*.15f)));
      	}
        drawSettingBar();
        drawNotifyBar();
        batch.end();
	}

	private void drawNotifyBar() {
		if(notifyBool){
			settingBool = false;
			// Showing this bar forces the settings bar closed. The help icon is drawn only while
			// counterNotify equals 1.
			if(counterNotify < 2 && timer1 < System.currentTimeMillis()){
				timer1  = System.currentTimeMillis() + 100;
				counterNotify++;
			}
			if (counterNotify == 1){
				batch.draw(CarAssets.helpBtn, frustrumwidth - CarAssets.helpBtn.getRegionWidth() - 70,
						CarAssets.transParentBar.getRegionHeight() - CarAssets.helpBtn.getRegionHeight() - 67);
			}

		}

 	}

	private void drawSettingBar() {
		if(settingBool){
			notifyBool = false;
			batch.draw(CarAssets.transParentBar, 0,0,
					CarAssets.transParentBar.getRegionWidth(),CarAssets.transParentBar.getRegionHeight());


			// counterSetting reaches 1 as soon as timer1 has passed, which shows the sound icon.
			// About 100 ms later it reaches 2, adds the help icon and stays there.
			if(counterSetting < 2 && timer1 < System.currentTimeMillis()){
				timer1  = System.currentTimeMillis() + 100;
				counterSetting++;
			}
 			switch(counterSetting){
				case 1:{
					drawSound();
					 break;
				}case 2:{
                    batch.draw(CarAssets.helpBtn, (CarAssets.transParentBar.getRegionWidth()-CarAssets.helpBtn.getRegionWidth() -5), 10);
					drawSound();
					 break;
				}

		}

		}
		// The settings button is drawn last, with its origin at (0,0). The pulsing scale therefore
		// grows it up and to the right from the corner, on top of the bar.
		batch.draw(CarAssets.settingBtn, 0,0,0,0, CarAssets.settingBtn.getRegionWidth(),
				CarAssets.settingBtn.getRegionHeight(), scaleX, scaleY, 0);

	}
	private void drawSound() {
		if(prefLevel.getMusic()){
			batch.draw(CarAssets.soundOn, 10, (CarAssets.transParentBar.getRegionHeight() -  CarAssets.helpBtn.getRegionHeight()   -5 ));
		}else{
			batch.draw(CarAssets.soundOff, 10,  (CarAssets.transParentBar.getRegionHeight() -  CarAssets.helpBtn.getRegionHeight()   -5  ));
		}


	}

	private void updateMainMenu() {
        float aniSpeed = 600;
        float ndeltaTime = Gdx.graphics.getDeltaTime();
        googleAnimStateTime += Gdx.graphics.getDeltaTime();
        // Example with a width of 480: carAnimLimitX is 240 and bikeX starts at 720. At 600 units
        // per second the bike travels 480 units diagonally in about 0.8 s and ends with its centre
        // 168 above lowBorderHeight. The last frame can overshoot slightly past 240.
        if (bikeX > carAnimLimitX) {
            bikeX = bikeX -aniSpeed * ndeltaTime;
            bikeY = bikeY-aniSpeed * ndeltaTime;
 		}

		// pulse the setting button between 0.7 and 1.0 scale
		float stepScale = .4f * ndeltaTime;
 		if(!maxBool){
 			scaleX = scaleX + stepScale;
 			scaleY = scaleY + stepScale;
 			if(scaleX >= 1){
 				maxBool = true;
 			}
 		}else{
 			scaleX = scaleX - stepScale;
 			scaleY = scaleY - stepScale;
 			if(scaleX <= .7f){
 				maxBool = false;
 			}
 		}

 		if (Gdx.input.isKeyPressed(Keys.BACK) ){
 			if(time< System.currentTimeMillis()){
 				time = System.currentTimeMillis() + 400;
				CarAssets.music.pause();	
				System.exit(0);
			}
			
 		}	
		// The settings hit area uses the unscaled button size at the origin, whatever the current
		// pulse scale.
		settingRectangle.set(0,0, 
                CarAssets.settingBtn.getRegionWidth() ,
                CarAssets.settingBtn.getRegionHeight());
		if (Gdx.input.justTouched()) {
  			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
 			if (playBtnRect.contains(touchPoint.x , touchPoint.y)) {
 				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
 					Resolver.myActionResolver.flurry("MainMenu play btn");
				}
				menuGameObj.setScreen(new CarSelectionScreen(menuGameObj));
			}else if (settingRectangle.contains(touchPoint.x , touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu setting btn");
 				}
				// Closing the bar resets counterSetting, so the next opening replays the staged
				// reveal.
				if (!settingBool ){
					settingBool = true; 
				}else{
					settingBool = false;
					counterSetting = 0;
				}
			}
			// These checks use the same tap as above, so they also run on the tap that just opened
			// the bar.
			if(settingBool){
				if (soundRectangle.contains(touchPoint.x , touchPoint.y)) {
					CarAssets.playSound(CarAssets.clickSound);
					if (Resolver.myActionResolver != null) {
                        // The sound-button analytics event is sent only when
                        // prefLevel.getaddEnable() is false.
                        if (!prefLevel.getaddEnable()){
                            Resolver.myActionResolver.flurry("Sound btn clicked");
                        }
					}
					CarAssets.toggleMusic(CarAssets.music);
				}else if (helpRectangle.contains(touchPoint.x , touchPoint.y)) {
					if (Resolver.myActionResolver != null) {
                         Resolver.myActionResolver.flurry("MainMenu help btn");
					}
					CarAssets.playSound(CarAssets.clickSound);
					menuGameObj.setScreen(new CarHelpScreen(menuGameObj));
				}
			}
		}
		
		
	}


	@Override
	public void pause() {
		CarAssets.music.pause();
		
	}

	@Override
	public void resume() {
		// Resuming restarts the pulse at its lower scale and replays the bike slide from off
		// screen.
		scaleX =.7f;// initital scale
 		scaleY =.7f;// initital scale
 		setCarStartingPos();
 		// While the sound prompt is still pending, the music stays paused; otherwise the saved
 		// music state is reapplied.
 		if(!musicStateAsked){
            CarAssets.music.pause();
            DrawHelpers.drawSoundWelcomeScreen(batch);
        }else{
        	CarAssets.setStateMusic(CarAssets.music);
        }
 		 
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.hideSystemUI(false);
		}
        prepareView();


	}

    void  setCarStartingPos(){
        // frustrumwidth/2 is integer division, so an odd width such as 481 gives 240.
        carAnimLimitX = frustrumwidth/2;
        bikeScaledHeight =  frustrumwidth * .7f;
        bikeX = carAnimLimitX + frustrumwidth;
        // Both x and y start one frustum width past their targets, so equal x and y steps land
        // them on their targets together.
        bikeY = (lowBorderHeight + bikeScaledHeight/2) + frustrumwidth; //bike Y  = above screen bottom
    }
    void prepareView(){
        // The frustum size is re-read first so that a resize uses the current GlobalSettings
        // values when the camera is recreated.
        frustrumwidth = GlobalSettings.frustrumwidth;
        frustrumheight = GlobalSettings.frustrumheight;

        camera = new OrthographicCamera(frustrumwidth,
                frustrumheight);
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0f);
    }

	@Override
	public void dispose() {

	}
	@Override
	public void hide() {

	}
 
	@Override
	public void show() {
		
	}

}
