/*
 * Shows a full-screen help image over a dark grey background and leaves it on the first tap or on
 * the Back key. Each render frame first polls input in helpUpdate and then draws in helpDraw. A
 * tap opens CarSelectionScreen, and Back returns to CarMainMenu. The Back debounce relies on the
 * static CarMainMenu.time deadline, which the menu also reads.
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

public class CarHelpScreen implements Screen {

	int frustrumwidth = GlobalSettings.frustrumwidth;
	int frustrumheight = GlobalSettings.frustrumheight;

	TextureRegion mainMenuBg;
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,
			frustrumheight);
	private SpriteBatch batch;
	private Game gameHelpObj;
    private boolean adViewBool;
    Vector3 touchPoint;
	public static float stateTime=0;
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();

	public static boolean musicStateMain=true;
	PrefrencesLevel prefLevel;

	public CarHelpScreen(Game game) {
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0f);
		gameHelpObj = game;
		batch = new SpriteBatch();
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint  = new Vector3();
		prefLevel = new PrefrencesLevel( );

		soundOnBtnRect.set(frustrumwidth/2 - CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2,
				CarAssets.soundOn.getRegionWidth() ,
				CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set((frustrumwidth/2  + CarAssets.soundOff.getRegionWidth()),(frustrumheight/2-CarAssets. soundOff.getRegionHeight()*2),
				CarAssets. soundOff.getRegionWidth() ,
				CarAssets. soundOff.getRegionHeight());
		// Banner ads are shown and repositioned only when a platform resolver is registered and
		// prefLevel.getLevelInApp() returns true.
		if (Resolver.myActionResolver != null){
        	if (prefLevel.getLevelInApp( )){
        		Resolver.myActionResolver.showBannerAds(true);
        		Resolver.myActionResolver.adjustBannerPos(true);	
        	}

        }

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render(float deltaTime) {
		helpUpdate();
		helpDraw();

	}

	private void helpDraw() {
		camera.update();
		Gdx.gl.glClearColor(0.2f, .2f, .2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// centre of the area left free above the ad banner
		float yStart = (frustrumheight - GlobalSettings.miejsceNaReklame )/2;
        // When 90% of the frustum height is larger than the region, the five-argument drawCentered
        // gets that 90% value; otherwise the four-argument form is used. Example: a height of 800
        // gives 720, so a 600-high region takes the first branch.
        if (frustrumheight*.9f > CarAssets.helpBGRegion.getRegionHeight() ){
            DrawHelpers.drawCentered(batch, CarAssets.helpBGRegion, frustrumwidth/2, yStart , frustrumheight*.9f);

        }else             DrawHelpers.drawCentered(batch, CarAssets.helpBGRegion, frustrumwidth/2, yStart );

		 batch.end(); 

	}

	private void helpUpdate() {
		
		if (Gdx.input.isKeyPressed(Keys.BACK) ){
			// The 400 ms deadline stops one held Back press from firing again. The new CarMainMenu
			// then pushes time 500 ms ahead, so the same press cannot also reach the menu's own
			// Back exit.
			if(CarMainMenu.time< System.currentTimeMillis()){
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gameHelpObj.setScreen(new CarMainMenu(gameHelpObj ,false));
			}

		}
		// Any tap anywhere leaves the screen; no button areas are checked.
		if (Gdx.input.justTouched()) {
 			gameHelpObj.setScreen(new CarSelectionScreen(gameHelpObj));
 		}
		
	}

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
	public void pause() {
		CarAssets.music.pause();
	}

	@Override
	public void resume() {
		// Resuming clears the menu's shared adViewBool flag and reapplies the saved on/off state
		// to the music.
		if (CarMainMenu.adViewBool){
			CarMainMenu.adViewBool = false;
		}
		CarAssets.setStateMusic( CarAssets.music);
	}

	@Override
	public void dispose() {

	}
 


}
