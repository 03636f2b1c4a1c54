/*
 * Runs a libGDX screen for picking one of five numbered vehicle selections (1 to 5), where each
 * render call updates input and state first and then draws the current choice. Selection 1 is
 * always playable, while 2 to 5 each depend on a stored unlock flag in PrefrencesLevel. That flag
 * is set either by reaching a stage in the constructor or by spending coins through the buy
 * button. Arrow taps start a shrink-and-grow animation that changes the selection partway through,
 * and every frame rebuilds the arrow, play and buy hit areas before touches are tested. Play
 * stores the selection and opens LevelSelectionScreen; the back key returns to CarMainMenu.
 */
package com.galdevo.police;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarSelectionScreen implements Screen{

	private OrthographicCamera camera;
	/**
	 * Size of the camera world; every rectangle and draw position in this class is in these units,
	 * not in screen pixels.
	 */
	int frustrumwidth=GlobalSettings.frustrumwidth;
	int frustrumheight=GlobalSettings.frustrumheight;
	Rectangle carA=new Rectangle();
	Rectangle carB=new Rectangle();
	Rectangle carC=new Rectangle();
	Rectangle leftBtnRectangle=new Rectangle();
	Rectangle rightBtnRectangle=new Rectangle();
	Rectangle playRectangle=new Rectangle();
	Rectangle buyRectangle=new Rectangle();
	/**
	 * Persistent store read for the current car, stage, coin total and unlock flags, and written
	 * on play and on purchase.
	 */
	PrefrencesLevel prefLevel=new PrefrencesLevel();
	/**
	 * tornadoCar equals selection 1 as compared in drawCarSelection; the selection itself is a
	 * plain int from 1 to 5.
	 */
	public static final int tornadoCar=1;
	public static final int typhoonCar=3;
	/**
	 * Set on each arrow tap and cleared on the first selection change, so one tap moves the
	 * selection by at most one step during the animation.
	 */
	private boolean carChangeBool;
	public static boolean torandoLockBool;
	public static boolean typhoonLockBool;
	private SpriteBatch batch;
	/**
	 * Reused to hold the unprojected touch position, so no new vector is made per tap.
	 */
	Vector3 touchPoint;
	/**
	 * Index of the shown vehicle, expected in 1..5; it starts from the stored current car.
	 */
	int carSelection;
	/**
	 * Animation requests: leftBtnBool advances the selection and rightBtnBool steps it back; both
	 * clear when the grow phase ends.
	 */
	boolean leftBtnBool;
	boolean rightBtnBool;
	public static float stateTime=0;
	public static boolean musicStateMain=true;
	public static boolean hurricaneBool=true;
	/**
	 * The Game whose screen is swapped to CarMainMenu on back or to LevelSelectionScreen on play.
	 */
	private Game gameCarSelectionObj;

	boolean hideNavigation=false;
	public CarSelectionScreen(Game gameCarSelection){
		// Resolver.myActionResolver may be null, so every platform call in this class is guarded
		// by a null check.
		if(Resolver.myActionResolver!=null)
			Resolver.myActionResolver.hideSystemUI(hideNavigation);
		camera=new OrthographicCamera(frustrumwidth,frustrumheight);
		// Centring the camera at half width and half height puts world (0,0) at the lower-left
		// corner, which all positions here assume.
		camera.position.set(frustrumwidth/2,frustrumheight/2,0);
		gameCarSelectionObj=gameCarSelection;
		batch=new SpriteBatch();
		touchPoint=new Vector3();
		if(Resolver.myActionResolver!=null)
		{
			Resolver.myActionResolver.showBannerAds(true);
		}
		carA.set(100, 800, 100, 100);
		carB.set(100, 400, 100, 100);
		carC.set(100, 100, 100, 100);
		// Initial play area only; settingPlayBtnRectangle recomputes it every frame.
		playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		// The sound button areas use the same positions that drawCarSelectionFalse draws soundOn
		// and soundOff at.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2,CarAssets.soundOn.getRegionWidth(),CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2,CarAssets.soundOff.getRegionWidth() ,CarAssets.soundOff.getRegionHeight());
		// carSelection must be set before the first render, because update and draw both branch on
		// it.
		carSelection=prefLevel.getCurrentCar();
		if(Resolver.myActionResolver!=null)
		{
			Resolver.myActionResolver.showBannerAds(true);
			Resolver.myActionResolver.adjustBannerPos(true);
		}
		// Stage thresholds only raise flags and nothing here clears them: 3 sets vifter, 6 fuerto,
		// 9 typhoon and 12 tornado. For example, stage 7 passes the 6 and 3 checks, so typhoon and
		// tornado stay locked until bought.
		if(prefLevel.getStage()>=12)
		{
			prefLevel.setTornadoBool("tornado",true);
		}
		if(prefLevel.getStage()>=9)
		{
			prefLevel.setTyphoonBool("typhoon",true);
		}
		if(prefLevel.getStage()>=6)
		{
			prefLevel.setFuertoBool("fuerto",true); 
		}
		if(prefLevel.getStage()>=3)
		{
			prefLevel.setVifterBool("vifter",true); 

		}
		// Begin in the shrink phase so the first arrow tap scales the sprite down before the
		// selection switches.
		counterScaleUp=false;
	}

	/**
	 * Update runs before draw so a tap or selection change shows in the same frame; the deltaTime
	 * parameter is ignored in favour of Gdx.graphics.getDeltaTime().
	 */
	public void render(float deltaTime){
		stateTime+=Gdx.graphics.getDeltaTime();

		updateCarSelection();
		drawCarSelection();

	}

	/**
	 * Rotation in degrees for the vehicle sprite, lowered by one each drawn frame so the sprite
	 * spins steadily; scale is the size factor the arrow animation moves between about 0.5 and
	 * 1.0.
	 */
	int rotate;
	float scale=1.0F;
	/**
	 * Draws a sound on/off prompt over a black clear, with the on button left of centre and the
	 * off button right of it.
	 */
	private void drawCarSelectionFalse()
	{
		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg,0,0);
		batch.draw(CarAssets.enableSoundText,frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2+CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn,frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff,frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2);
		batch.end();

	}
	/**
	 * Draws the backgrounds, title, property box and coin total, then the branch for carSelection:
	 * play or buy button by unlock flag, the spinning animated sprite, its name, the arrows that
	 * apply and five rows of property bars. A value outside 1..5 draws only the shared parts.
	 */
	private void drawCarSelection(){
		camera.update();
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.batch.setProjectionMatrix(camera.combined);
		this.batch.enableBlending();
		batch.begin();
		// The background is stretched to its region width plus 30 and to the full world height.
		batch.draw(CarAssets.MainMenuBG, 0, 0,CarAssets.MainMenuBG.getRegionWidth()+30,frustrumheight);
		batch.draw(CarAssets.border, 0, frustrumheight-172,CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
		// The negative height flips the border vertically, so it extends downward from y=215
		// instead of upward.
		batch.draw(CarAssets.border, 0, 215,CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.bike, 55, 180,CarAssets.bike.getRegionWidth()+20,CarAssets.bike.getRegionHeight()+20);
		batch.draw(CarAssets.commonDialogBg, 0, 0,CarAssets.commonDialogBg.getRegionWidth()+30,frustrumheight);
		// The title sits at the top, pushed down by GlobalSettings.miejsceNaReklame in addition to
		// its own height.
		batch.draw(CarAssets.selectCarTextReg,frustrumwidth/2-CarAssets.selectCarTextReg.getRegionWidth()/2, frustrumheight-CarAssets.selectCarTextReg.getRegionHeight()-GlobalSettings.miejsceNaReklame);
		rotate--;
		batch.draw(CarAssets.carPropertyBox,frustrumwidth/2-CarAssets.carPropertyBox.getRegionWidth()/2,220);
		batch.draw(CarAssets.availableText,0,130);
		// The coin total starts right after the available-coins label, at an x equal to that
		// label's width.
		DrawHelpers.drawText(batch, ""+prefLevel.getTotalCoin(),CarAssets.availableText.getRegionWidth(), 177);
		// Selection 1 has no lock check, so its play button is always drawn, along with only the
		// advancing arrow at the right edge.
		if(carSelection==tornadoCar)
		{
			batch.draw(CarAssets.playBtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			// Frames come from the shared CarWorld.stateTime with looping on, and the origin at
			// half the region size makes scale and rotation act around the sprite centre.
			batch.draw(CarAssets.carRegion1.getKeyFrame(CarWorld.stateTime,true),frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+CarAssets.carTornado.getRegionHeight()/2,CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2 ,CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),scale,scale,rotate);
			batch.draw(CarAssets.carNameHurricane,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2, frustrumheight/2-50);
			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50);
			// The five bar rows lie at y 395, 359, 323, 284 and 248, and each loop count is that
			// row's bar length. Bar i starts at width*i+250, so with 2 bars the second starts one
			// bar width after x=250.
			for(int i=0;i<2;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 395);
			}

			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 359);
			}
			for(int i=0;i<6;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 323);
			}
			for(int i=0;i<2;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 284);
			}
			for(int i=0;i<2;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 248);
			}

		}

		else if(carSelection==2)
		{
			if(prefLevel.getVifterBool())
			{
				batch.draw(CarAssets.playBtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			else
			{
				// When locked, the unlock hint is drawn and the buy button takes the play button's
				// place, matching where buyRectangle is set.
				batch.draw(CarAssets.unlockCar2Text,frustrumwidth/2-CarAssets.unlockCar2Text.getRegionWidth()/2, frustrumheight/2);   
				batch.draw(CarAssets.Buybtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}

			batch.draw(CarAssets.carRegion2.getKeyFrame(CarWorld.stateTime,true),frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+100,CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2 ,CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),scale,scale,rotate);
			batch.draw(CarAssets.bikeNameVifter,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2, frustrumheight/2-50);
			// A negative width mirrors leftBtn horizontally. Drawn from x=width back toward 0, it
			// covers the left-edge strip that rightBtnRectangle tests.
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0, frustrumheight/2-50,-CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50);
			for(int i=0;i<4;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 395);
			}
			for(int i=0;i<4;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 359);
			}
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 323);
			}
			for(int i=0;i<3;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 284);
			}
			for(int i=0;i<3;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 248);
			}

		}
		else if(carSelection==3)
		{
			if(prefLevel.getFuertoBool())
			{
				batch.draw(CarAssets.playBtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			else
			{
				batch.draw(CarAssets.unlockCar3Text,frustrumwidth/2-CarAssets.unlockCar3Text.getRegionWidth()/2, frustrumheight/2);   
				batch.draw(CarAssets.Buybtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			batch.draw(CarAssets.carRegion3.getKeyFrame(CarWorld.stateTime,true),frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+110,CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2 ,CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),scale,scale,rotate);
			batch.draw(CarAssets.bikeNameFuerto,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2, frustrumheight/2-50);

			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0, frustrumheight/2-50,-CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 395);
			}
			for(int i=0;i<6;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 359);
			}
			for(int i=0;i<4;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 323);
			}
			for(int i=0;i<4;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 284);
			}
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 248);
			}
		}
		else if(carSelection==4)
		{
			if(prefLevel.getTyphoonBool())
			{
				batch.draw(CarAssets.playBtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			else
			{
				batch.draw(CarAssets.unlockBike4Text,frustrumwidth/2-CarAssets.unlockBike4Text.getRegionWidth()/2, frustrumheight/2);   
				batch.draw(CarAssets.Buybtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			// Selection 4 sizes and centres its sprite from bikeFuerto's region rather than
			// carTornado's.
			batch.draw(CarAssets.bikeRegion4.getKeyFrame(CarWorld.stateTime,true),frustrumwidth/2-CarAssets.bikeFuerto.getRegionWidth()/2,frustrumheight/2+110,CarAssets.bikeFuerto.getRegionWidth()/2,CarAssets.bikeFuerto.getRegionHeight()/2 ,CarAssets.bikeFuerto.getRegionWidth(),CarAssets.bikeFuerto.getRegionHeight(),scale,scale,rotate);
			batch.draw(CarAssets.carNameTyphone,frustrumwidth/2-CarAssets.bikeNameFuerto.getRegionWidth()/2, frustrumheight/2-50);

			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0, frustrumheight/2-50,-CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());


			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 395);
			}
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 359);
			}
			for(int i=0;i<6;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 323);
			}
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 284);
			}
			for(int i=0;i<6;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 248);
			}

		} 
		else if(carSelection==5)
		{

			if(prefLevel.getTornadoBool())
			{
				batch.draw(CarAssets.playBtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			else
			{
				batch.draw(CarAssets.unlockBike5Text,frustrumwidth/2-CarAssets.unlockBike5Text.getRegionWidth()/2, frustrumheight/2);   
				batch.draw(CarAssets.Buybtn,frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10);
			}
			batch.draw(CarAssets.bikeRegion5.getKeyFrame(CarWorld.stateTime,true),frustrumwidth/2-CarAssets.bikeVifter.getRegionWidth()/2,frustrumheight/2+110,CarAssets.bikeVifter.getRegionWidth()/2,CarAssets.bikeVifter.getRegionHeight()/2 ,CarAssets.bikeVifter.getRegionWidth(),CarAssets.bikeVifter.getRegionHeight(),scale,scale,rotate);
			batch.draw(CarAssets.carNameTornado,frustrumwidth/2-CarAssets.bikeNameVifter.getRegionWidth()/2, frustrumheight/2-50);

			// Selection 5 draws only the mirrored left-edge arrow, matching update, which
			// collapses the advancing area here.
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0, frustrumheight/2-50,-CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 395);
			}
			for(int i=0;i<5;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 359);
			}
			for(int i=0;i<6;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 323);
			}
			for(int i=0;i<7;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 284);
			}
			for(int i=0;i<7;i++)
			{
				batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1, 248);
			}
		}
		batch.end();
	}
	/**
	 * False while the sprite shrinks and true while it grows back; the selection changes on the
	 * first growing frame.
	 */
	boolean counterScaleUp;
	/**
	 * Advances the shared animation clock, handles back, rebuilds the arrow areas, steps the
	 * shrink/grow animation and recomputes play/buy areas. It then tests any new touch against
	 * those freshly set areas.
	 */
	private void updateCarSelection()
	{
		CarWorld.stateTime+=Gdx.graphics.getDeltaTime();
		if(Gdx.input.isKeyPressed(Keys.BACK))
		{
			// CarMainMenu.time is a shared static deadline. A press counts only after it, and then
			// the deadline moves 400 ms ahead, so a held key, which isKeyPressed reports every
			// frame, does not push a new CarMainMenu on each frame.
			if(CarMainMenu.time < System.currentTimeMillis())
			{
				CarMainMenu.time=System.currentTimeMillis()+400;
				gameCarSelectionObj.setScreen(new CarMainMenu(gameCarSelectionObj, false));
			}
		}
		// leftBtnRectangle lies at the right edge and advances; rightBtnRectangle lies at x=0 and
		// steps back. At the ends the unused area is collapsed to zero size, and a value outside
		// 1..5 keeps the areas from the previous frame.
		switch (carSelection) {
		case 1:
			rightBtnRectangle.set(0, 0, 0,0);
			leftBtnRectangle.set(frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 2:
			rightBtnRectangle.set(0, frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set(frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 3:
			rightBtnRectangle.set(0, frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set(frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 4:
			rightBtnRectangle.set(0, frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set(frustrumwidth-CarAssets.leftBtn.getRegionWidth(), frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 5:
			rightBtnRectangle.set(0, frustrumheight/2-50, CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set(0,0,0,0);
			break;
		}
		// shrink the car, switch selection at the smallest size, then grow it back
		if(leftBtnBool || rightBtnBool)
		{		
			// Scale moves 0.008 per frame. From 1.0 it takes about 63 frames to fall below 0.5,
			// then the phase flips and it grows for about as many again; once above 1.0 the flags
			// clear and the animation stops.
			if (scale>1.0F && counterScaleUp) {
				counterScaleUp=false;
				leftBtnBool=false;
				rightBtnBool=false;
			}
			else if(!counterScaleUp && scale<.5f)
			{
				counterScaleUp=true;
			}
			if(counterScaleUp)
			{
				// Only the first growing frame changes the selection, because carChangeBool is
				// cleared there. The clamps pull a value outside 1..5 back into range on a later
				// growing frame.
				if(leftBtnBool && carSelection<=5 && carChangeBool)
				{
					carSelection++;
					carChangeBool=false;
				}
				else if(carSelection>5)
				{
					carSelection=5;
				}
				else if(rightBtnBool && carSelection>=1 && carChangeBool)
				{
					carSelection--;
					carChangeBool=false;
				}
				else if(carSelection<1)
				{
					carSelection=1;
				}
				scale+=.008f;
			}
			else
			{
				scale-=.008f;
			}
		}
		// Must run before the touch test so the play and buy areas match this frame's selection
		// and unlock state, including a selection the animation just changed.
		settingPlayBtnRectangle();
		if(Gdx.input.justTouched())
		{
			// Unprojecting turns the touch from screen pixels with y down into world units with y
			// up, the space the rectangles use.
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			// The else-if chain lets one tap trigger at most one button, testing the arrows first,
			// then play, then buy.
			if(leftBtnRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
				Resolver.myActionResolver.flurry("CarSelection left btn");
				}
				carChangeBool=true;				
				leftBtnBool=true;
			}
			else if(rightBtnRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
				Resolver.myActionResolver.flurry("CarSelection right btn");
				}
				carChangeBool=true;
				rightBtnBool=true;

			}
			else if(playRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
				Resolver.myActionResolver.flurry("CarSelection play btn");
				}
				// Storing the choice makes this screen reopen on it, since the constructor reads
				// getCurrentCar.
				prefLevel.setCurrentCar(carSelection);
				gameCarSelectionObj.setScreen(new LevelSelectionScreen(gameCarSelectionObj, carSelection));
			}
			else if(buyRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
				Resolver.myActionResolver.flurry("CarSelection buy btn");
				}
				// Prices rise with the selection: 300, 500, 700 and 900 coins for 2 to 5. For
				// example, 750 coins on selection 4 leaves 50 and sets the typhoon flag, while on
				// selection 5 only the toast appears; coins are deducted only when the total
				// covers the price.
				if(carSelection==5)
				{
					if(prefLevel.getTotalCoin()>=900)
					{
						prefLevel.setTotalCoins(prefLevel.getTotalCoin()-900);
						prefLevel.setTornadoBool("tornado", true);
					}
					else
					{
						if(Resolver.myActionResolver!=null)
						{
							Resolver.myActionResolver.showToastMessage("You need 900 coins to buy this car OR unlock 12th Level");
						}
					}
				}
				else if(carSelection==4)
				{
					if(prefLevel.getTotalCoin()>=700)
					{
						prefLevel.setTotalCoins(prefLevel.getTotalCoin()-700);
						prefLevel.setTyphoonBool("typhoon", true);
					}
					else
					{
						if(Resolver.myActionResolver!=null)
						{
							Resolver.myActionResolver.showToastMessage("You need 700 coins to buy this car OR unlock 9th Level");
						}
					}
				}
				else if(carSelection==3)
				{
					if(prefLevel.getTotalCoin()>=500)
					{
						prefLevel.setTotalCoins(prefLevel.getTotalCoin()-500);
						prefLevel.setFuertoBool("fuerto", true);
					}
					else
					{
						if(Resolver.myActionResolver!=null)
						{
							Resolver.myActionResolver.showToastMessage("You need 500 coins to buy this car OR unlock 6th Level");
						}
					}
				}
				else if(carSelection==2)
				{
					if(prefLevel.getTotalCoin()>=300)
					{
						prefLevel.setTotalCoins(prefLevel.getTotalCoin()-300);
						prefLevel.setVifterBool("vifter", true);
					}
					else
					{
						if(Resolver.myActionResolver!=null)
						{
							Resolver.myActionResolver.showToastMessage("You need 300 coins to buy this car OR unlock 3rd Level");
						}
					}
				}
			}

		}

	}
	/**
	 * Branches are checked for cars 4, 5, 3, 2 and then 1, and the first true condition wins. A
	 * locked car gets the buy area, an unlocked or the first car the play area.
	 */
	public void settingPlayBtnRectangle()
	{
		if(!prefLevel.getTyphoonBool() && carSelection==4)
		{
			buyRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getTyphoonBool() && carSelection==4)
		{
			// buyRectangle is not cleared when a car is unlocked. The play area is set at the same
			// spot, and since touches test play first, the tap goes to play.
			playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(!prefLevel.getTornadoBool() && carSelection==5)
		{
			buyRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getTornadoBool() && carSelection==5)
		{
			playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(!prefLevel.getFuertoBool() && carSelection==3)
		{
			buyRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getFuertoBool() && carSelection==3)
		{
			playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(!prefLevel.getVifterBool() && carSelection==2)
		{
			buyRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getVifterBool() && carSelection==2)
		{
			playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(carSelection==1)
		{
			playRectangle.set(frustrumwidth/2-CarAssets.playBtn.getRegionWidth()/2, 10, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}


	}
	/**
	 * Only the music is paused; screen state stays as it is.
	 */
	public void pause() {
		CarAssets.music.pause();
	}

	/**
	 * Clears CarMainMenu.adViewBool, then lets CarAssets.setStateMusic restore the music.
	 */
	public void resume() {
		if(CarMainMenu.adViewBool)
		{
			CarMainMenu.adViewBool=false;
		}
		CarAssets.setStateMusic(CarAssets.music);
	}

	public void dispose() {

	}

	/**
	 * Sound button areas, positioned in the constructor.
	 */
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();

	/**
	 * The camera is not touched here, so the world keeps its fixed frustrum size whatever the
	 * window size.
	 */
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {

	}
}
