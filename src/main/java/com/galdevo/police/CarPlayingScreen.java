/*
 * Runs one stage of a driving game as a libGDX Screen: each render call first updates by the
 * static state code, then draws the world and a HUD or dialog for that state. A new screen starts
 * in GAME_READY, where a start animation plays; when it finishes, drawReady sets the level
 * deadline, distance and a 20 s fuel deadline and switches to GAME_RUNNING, and running ends in
 * GAME_OVER once the fuel deadline passes. Power-up timers live in CarWorld as absolute
 * millisecond deadlines; setPauseTime turns them into remaining milliseconds in the saveTime
 * fields and GetResumePowerTime turns them back. On level completion coins are saved, scores
 * submitted and the stored stage in PrefrencesLevel advanced, and every retry or next level builds
 * a new CarPlayingScreen.
 */
package com.galdevo.police;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Most fields are static, so the state, camera, touch rectangles and saved timers are shared with
 * every other instance and class; a new instance resets state to GAME_READY but leaves the
 * saveTime values as they were.
 */
public class CarPlayingScreen implements Screen {
    /**
     * State codes held in state; updatePlaying and drawPlaying switch on them, and a value outside
     * 1 to 6 gets only the world and the pedal buttons drawn.
     */
    public static final int GAME_READY = 1;
    public static final int GAME_RUNNING = 2;
    public static final int GAME_PAUSED = 3;
    public static final int GAME_OVER = 4;
    public static final int LEVEL_COMPLETE = 5;
    public static final int GAME_COMPLETE = 6;
    /**
     * Static, so it is shared across instances; each constructor sets it to GAME_READY, and
     * pause() reads it to decide what an app pause leaves behind.
     */
    public static int state;

    /**
     * Reused for every touch test; updatePlaying refills it each frame with the pointer position
     * unprojected into camera units, and the update methods refill it again on a new touch.
     */
    public static Vector3 touchPoint;
    private SpriteBatch batch;

    //HUD_TABLE
    public static Rectangle speedUpRectangle = new Rectangle();
    /**
     * These hit areas, together with speedUpRectangle above, are in camera units and are rebuilt
     * by setRectangles from asset region sizes each time prepareView runs; the paused dialog
     * reuses nextLevelRectangle for its resume button.
     */
    public static Rectangle brakeRectangle = new Rectangle();
    public static Rectangle retryRectangle = new Rectangle();
    public static Rectangle exitRectangle = new Rectangle();
    public static Rectangle nextLevelRectangle = new Rectangle();
    public static Rectangle pauseRectangle = new Rectangle();

    /**
     * Source of the stored stage numbers, coin total, game counter and the per-band time and
     * distance values used throughout.
     */
    PrefrencesLevel prefLevel;
    Car carObj;

    /**
     * Copied again in prepareView, so a change to GlobalSettings takes effect on the next resize
     * or resume.
     */
    int frustrumwidth = GlobalSettings.frustrumwidth;
    int frustrumheight = GlobalSettings.frustrumheight;
    /**
     * Edges of the two border halves that close over the screen in drawGameOver, each moved 20
     * units toward the middle per frame. For example, with a height of 800, topBorderY drops 800,
     * 780, … 380 over 21 sliding frames, and the next frame, finding it at most 390, draws the
     * closed dialog. They are not reset, but every retry uses a new instance.
     */
    float botBorderY = 0;
    float topBorderY = frustrumheight;
    /**
     * Pulse factor for the start animation, swinging between roughly 1.0 and 2.0; counterScaleUp
     * tells drawReady which way it is moving.
     */
    private float scale = 1.5f;
    private boolean counterScaleUp = true;


    public static boolean saveTimeBool = false;
    public static boolean saveTimeFuelBool;
    public static boolean saveTimeInvincibleBool;
    public static boolean saveTimeMagnetBool;
    /**
     * Milliseconds left on each timer at the moment of pausing, written by setPauseTime and added
     * back to the current time by GetResumePowerTime; the exit button of the pause dialog sets
     * them all to zero.
     */
    public static long saveTimeRunning = 0;
    public static long saveTimeBoost = 0;
    public static long saveTimeFuel = 0;
    public static long saveTimeInvincible = 0;
    public static long saveTimeTimer = 0;
    public static long saveTimeMagnet = 0;
    public static boolean saveTimeBoostBool = false;
    public static boolean saveTimeTimerBool = false;

    public CarWorld.CarWorldListener worldListener;
    public CarWorldRenderer worldrenderer;
    public CarWorld world;
    /**
     * Car type passed to every new CarPlayingScreen built for retry or next level, so the chosen
     * car stays the same across runs.
     */
    public int UserCarChoice;
    /**
     * Static and replaced by prepareView; all unprojection and HUD drawing go through it.
     */
    public static OrthographicCamera camera;
    private Game gamePlayingObj;

    /**
     * Test switches: TEST_GAMEOVER sets carLife to 0, TEST_LEVEL_COMPLETE shortens the level
     * distance to 20, and TEST_POWERS_BARS starts every power timer, fuel included, with 4 s when
     * the countdown ends.
     */
    public static boolean TEST_SKIP = false;
    public boolean TEST_LEVEL_COMPLETE = false;
    public boolean TEST_GAMEOVER = false;
    public static boolean TEST_POWERS_BARS = false;
    public static boolean TEST_UNLOCK_ALL = false;
    /**
     * Current fill widths in pixels for the power bars; the constructor starts them at the full
     * width of fillBarReg, and each draw method recomputes its own while that power is active.
     */
    public static float magnetPowerWidth;
    public static float invinciblePowerWidth;
    public static float powerBarHeight;
    public static float powerBarWidth;
    public static float nitroBoostPowerHeight;
    public static float nitroBoostPowerWidth;
    public static boolean levelCompleteBool;
    public static boolean gameOverBool;
    /**
     * Fuel level shown in the HUD; drawFuelPowerBar stores a whole percent here, so it prints with
     * a trailing ".0", for example "50.0".
     */
    public static float fuelPercentage;
    /**
     * stateTime grows by the frame delta in updatePlaying; stateTimeNumber is the start
     * animation's own clock, advanced and reset to 0 by drawReady.
     */
    private float stateTime;
    private float stateTimeNumber;
    /**
     * carLife is set from the car type in the constructor.
     */
    public static int prevState, carLife, carRemainingLife;
    final float gruboscDolnegoPaskaTabelki = 15;
    /**
     * Lifts each filled power bar 9 units above its empty frame.
     */
    private float gruboscDolnyPasekDopalacza = 9;
    final float przesuniecieTabeli = 50;
    /**
     * Distance from the top edge to the pause button's base; the power bars stack below that line,
     * one nitroBoostIcon height apart.
     */
    final float marginTopPominiecieTabli = 242;
    /**
     * Timestamp until which the tilt hint is drawn; drawReady sets it 2 s ahead only when starting
     * stage 1, and at its default of 0 the hint does not show.
     */
    private long tiltScreenTime;

    /**
     * Builds the world, renderer and HUD for one run of carType. prepareView and setRectangles
     * read asset region sizes, so CarAssets must be loaded first. Car types 1 to 5 give carLife 2
     * to 6, one more than the type; any other type leaves the static carLife from the previous
     * run.
     */
    public CarPlayingScreen(Game gamePlayingObj, int carType) {
        // The resolver can be null, so it is checked before use.
        if (Resolver.myActionResolver != null)
            Resolver.myActionResolver.showBannerAds(false);

        UserCarChoice = carType;
        // Forwards each world event to a one-shot sound through CarAssets.playSound; the world
        // receives this listener below.
        worldListener = new CarWorld.CarWorldListener() {
            public void coin() {
                CarAssets.playSound(CarAssets.coinSound);
            }

            public void blast() {
                CarAssets.playSound(CarAssets.blastSound);
            }

            @Override
            public void powerUp() {
                CarAssets.playSound(CarAssets.powerUpSound);
            }

            @Override
            public void click() {
                CarAssets.playSound(CarAssets.clickSound);
            }

            @Override
            public void gameOver() {
                CarAssets.playSound(CarAssets.gameOverSound);
            }

            @Override
            public void carHit() {
                CarAssets.playSound(CarAssets.hitSound);
            }

            @Override
            public void breakSound() {
                CarAssets.playSound(CarAssets.breakSound);

            }

            @Override
            public void acceleratorSound() {
                CarAssets.playSound(CarAssets.speedUpSound);

            }
        };

        // Static, so this also clears any state left by the previous screen before the first
        // render.
        CarPlayingScreen.state = CarPlayingScreen.GAME_READY;
        this.gamePlayingObj = gamePlayingObj;
        // Creates the camera and sets the touch rectangles before anything draws; setRectangles
        // runs again below with the same values.
        prepareView();

        batch = new SpriteBatch();

        world = new CarWorld(worldListener, carType);
        worldrenderer = new CarWorldRenderer(batch, world);
        touchPoint = new Vector3();

        // All bars start at full width; fuelPercentage at the end of the constructor is set the
        // same way.
        powerBarHeight = CarAssets.fillBarReg.getRegionHeight();
        powerBarWidth = CarAssets.fillBarReg.getRegionWidth();

        nitroBoostPowerHeight = CarAssets.fillBarReg.getRegionHeight();
        nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth();
        magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth();
        invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth();

        prefLevel = new PrefrencesLevel();

        // Lives rise with the car type; there is no default branch.
        switch (carType) {
            case 1:
                carLife = 2;
                break;
            case 2:
                carLife = 3;
                break;
            case 3:
                carLife = 4;
                break;
            case 4:
                carLife = 5;
                break;
            case 5:
                carLife = 6;
                break;
        }
        if (TEST_GAMEOVER)
            carLife = 0;

        carObj = new Car();

        setRectangles();

        // When getLevelInApp is true the banner is hidden once more and its position adjusted.
        if (Resolver.myActionResolver != null) {
            if (prefLevel.getLevelInApp()) {
                Resolver.myActionResolver.showBannerAds(false);
                Resolver.myActionResolver.adjustBannerPos(false);
            }
        }

        fuelPercentage = CarAssets.fillBarReg.getRegionWidth();
    }

    /**
     * Places the hit areas in camera units. The pedals are drawn at twice their region size at y
     * 130, brake at the left and accelerator at the right; for example, with a width of 480 and a
     * region 60 wide, speedUpRectangle starts at 480 - 120 - 5 = 355. Exit and retry share y 130
     * at the screen edges, next level is centred at y 220 and pause sits at the top right.
     */
    private void setRectangles() {
        float accelY = 130;
        float accelX = 5;
        speedUpRectangle.set(frustrumwidth - CarAssets.AcceleratorRegion.getRegionWidth() * 2 - 5, accelY, CarAssets.AcceleratorRegion.getRegionWidth() * 2, CarAssets.AcceleratorRegion.getRegionHeight() * 2);
        brakeRectangle.set(accelX, accelY, CarAssets.AcceleratorRegion.getRegionWidth() * 2, CarAssets.AcceleratorRegion.getRegionHeight() * 2);
        pauseRectangle.set(frustrumwidth - CarAssets.pauseBtn.getRegionWidth(), frustrumheight - marginTopPominiecieTabli, CarAssets.pauseBtn.getRegionWidth(), CarAssets.pauseBtn.getRegionHeight());
        exitRectangle.set(0, accelY, CarAssets.exitBtn.getRegionWidth(), CarAssets.exitBtn.getRegionHeight());
        nextLevelRectangle.set(frustrumwidth / 2 - CarAssets.NextLevelBtn.getRegionWidth() / 2, 220, CarAssets.NextLevelBtn.getRegionWidth(), CarAssets.NextLevelBtn.getRegionHeight());
        retryRectangle.set(frustrumwidth - CarAssets.RetryBtn.getRegionWidth(), accelY, CarAssets.RetryBtn.getRegionWidth(), CarAssets.RetryBtn.getRegionHeight());
    }

    /**
     * Update runs before draw, so a state change made by input this frame is drawn in the same
     * frame.
     */
    public void render(float delta) {
        updatePlaying(delta);
        drawPlaying(delta);
    }

    /**
     * Draws the world first, then the HUD batch with the camera projection, so HUD and dialogs sit
     * on top of the world. The pedals are drawn in every state before the state-specific layer.
     */
    private void drawPlaying(float delta) {
        camera.update();
        GL20 gl = Gdx.gl;
        // glClear uses the colour set earlier, so the colour set on the next line applies from the
        // following frame; it is transparent black.
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gl.glClearColor(0, 0, 0, 0);
        worldrenderer.render(frustrumheight / 2);

        batch.setProjectionMatrix(camera.combined);

        batch.enableBlending();
        batch.begin();
        drawSpeedBrakeBtn();
        switch (state) {
            case GAME_READY:
                drawReady();
                // The countdown also advances CarWorld.stateTime by the frame delta.
                CarWorld.stateTime += Gdx.graphics.getDeltaTime();
                break;

            case GAME_RUNNING:
                drawRunning(delta);
                break;

            case GAME_PAUSED:
                drawPaused();
                break;

            case GAME_OVER:
                drawGameOver();
                break;

            case LEVEL_COMPLETE:
                drawLevelComplete(CarAssets.levelCompletedText);
                break;

            case GAME_COMPLETE:
                drawGameComplete();
                break;
        }
        batch.end();

    }

    /**
     * Drawn at its region size, which matches pauseRectangle.
     */
    private void drawPauseBtn() {
        batch.draw(CarAssets.pauseBtn, pauseRectangle.x, pauseRectangle.y);
    }

    /**
     * The level-complete dialog under the winner title; updateGameComplete tests the same buttons.
     */
    private void drawGameComplete() {
        drawLevelComplete(CarAssets.winnerTextRegion);
    }


    /**
     * Shared by the level-complete and game-complete dialogs: a full-screen background, the title
     * centred two title heights below the top, the level and coin lines, then the three buttons at
     * the rectangles the update methods test.
     */
    private void drawLevelComplete(TextureRegion title) {
        batch.draw(CarAssets.commonDialogBg, 0, 0, frustrumwidth, frustrumheight);

        batch.draw(title, frustrumwidth / 2 - title.getRegionWidth() / 2, frustrumheight - title.getRegionHeight() * 2);

        wypiszDane();
        //BTNS
        batch.draw(CarAssets.exitBtn, exitRectangle.x, exitRectangle.y);
        batch.draw(CarAssets.NextLevelBtn, nextLevelRectangle.x, nextLevelRectangle.y);
        batch.draw(CarAssets.RetryBtn, retryRectangle.x, retryRectangle.y);

    }

    /**
     * Slides the two border halves inward by 20 per frame; the second half is drawn with a
     * negative height so it extends downward from its edge. Only the top edge decides when they
     * have met; after that both halves are drawn meeting at the middle, with the game-over title,
     * stats and buttons.
     */
    private void drawGameOver() {
        if (topBorderY <= frustrumheight / 2 - 10) {
            batch.draw(CarAssets.border, 0, frustrumheight / 2, CarAssets.border.getRegionWidth(), frustrumheight / 2);
            batch.draw(CarAssets.border, 0, frustrumheight / 2, CarAssets.border.getRegionWidth(), -frustrumheight / 2);
            batch.draw(CarAssets.gameOverText, frustrumwidth / 2 - CarAssets.gameOverText.getRegionWidth() / 2, frustrumheight - CarAssets.gameOverText.getRegionHeight() * 2);
            wypiszDane();
            // These fixed positions match retryRectangle and exitRectangle, which also use y 130
            // at the right and left edges.
            batch.draw(CarAssets.RetryBtn, frustrumwidth - CarAssets.RetryBtn.getRegionWidth(),130);
            batch.draw(CarAssets.exitBtn, 0, 130);
        } else {
            batch.draw(CarAssets.border, 0, topBorderY -= 20, CarAssets.border.getRegionWidth(), frustrumheight / 2);
            batch.draw(CarAssets.border, 0, botBorderY += 20, CarAssets.border.getRegionWidth(), -frustrumheight / 2);
        }
    }

    /**
     * Same layout as the level-complete dialog, with the resume button in the next-level slot;
     * updatePaused tests nextLevelRectangle for resume.
     */
    private void drawPaused() {
        batch.draw(CarAssets.commonDialogBg, 0, 0, frustrumwidth, frustrumheight);
        batch.draw(CarAssets.gamePausedText, frustrumwidth / 2 - CarAssets.gamePausedText.getRegionWidth() / 2, frustrumheight - CarAssets.gamePausedText.getRegionHeight() * 2);
        wypiszDane();

        //BTNS
        batch.draw(CarAssets.exitBtn, exitRectangle.x, exitRectangle.y);
        batch.draw(CarAssets.ReumeBtn, nextLevelRectangle.x, nextLevelRectangle.y);
        batch.draw(CarAssets.RetryBtn, retryRectangle.x, retryRectangle.y);
    }

    /**
     * Draws the level and coin labels left of centre and their values right of it, the level row
     * 30 below the centre and the coin row 30 above.
     */
    private void wypiszDane() {
        batch.draw(CarAssets.currentLevelText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth() / 2 - 20 - 10, frustrumheight / 2 - CarAssets.currentLevelText.getRegionHeight() / 2 - 30);
        batch.draw(CarAssets.totalCoinText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth() / 2 - 20 - 10, frustrumheight / 2 - CarAssets.currentLevelText.getRegionHeight() / 2 + 30);
        DrawHelpers.drawText(batch, "" + prefLevel.getCurrentStage(), frustrumwidth / 2 + CarAssets.currentLevelText.getRegionWidth() / 2 - 10, frustrumheight / 2 + 17 - 30);
        DrawHelpers.drawText(batch, "" + prefLevel.getTotalCoin(), frustrumwidth / 2 + CarAssets.currentLevelText.getRegionWidth() / 2 - 10, frustrumheight / 2 + 17 + 30);
    }

    /**
     * The tilt hint shows only while tiltScreenTime is ahead of this frame's time and the stored
     * game counter is below 1; once either fails the counter is set to 2, so the hint is not shown
     * again while it stays there.
     */
    private void drawRunning(float delta) {
        if (tiltScreenTime > CarWorld.gameRunningTime && prefLevel.getGameCounter() < 1) {
            batch.draw(CarAssets.tiltText, frustrumwidth / 2 - CarAssets.tiltText.getRegionWidth() / 2, frustrumheight / 3 + CarAssets.tiltScreen.getRegionHeight() / 2);
            batch.draw(CarAssets.tiltScreen, frustrumwidth / 2 - CarAssets.tiltScreen.getRegionWidth() / 2, frustrumheight / 3 + CarAssets.tiltScreen.getRegionHeight() * 1.2f);
        } else {
            prefLevel.setGameCounter(2);
        }

        // drawFuelPowerBar may switch state to GAME_OVER; the rest of the HUD is still drawn this
        // frame and the dialog appears from the next.
        drawPauseBtn();
        drawFuelPowerBar();
        drawMagnetPower();
        drawInvinciblePower();
        drawNitroBoost();
        drawDistance();
        drawTime();
    }

    private void drawInvinciblePower() {
        // Shown while the invincible deadline is later than the time updateRunning recorded this
        // frame. The three power bars stack downward from marginTopPominiecieTabli: nitro one
        // nitroBoostIcon height down, magnet two and invincible three.
        if (CarWorld.invinciblePowerUpTime > CarWorld.gameRunningTime) {
            float distance = marginTopPominiecieTabli + CarAssets.nitroBoostIcon.getRegionHeight() * 3;
            batch.draw(CarAssets.emptyBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance);
            batch.draw(CarAssets.fillBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance + gruboscDolnyPasekDopalacza, invinciblePowerWidth, CarAssets.fillBarReg.getRegionHeight());
            batch.draw(CarAssets.invincibleIcon, frustrumwidth / 2 - CarAssets.emptyBarReg.getRegionWidth() / 1.8f, frustrumheight - distance);
            // The width is computed after drawing, so each frame draws the previous frame's width.
            // The float divisor keeps the division fractional, so 2 whole seconds left fill two
            // thirds of the bar.
            invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.invincibleTime_local / 3f);
        } else {
            // Cleared so the first frame of a later activation draws an empty fill.
            invinciblePowerWidth = 0;

        }
    }

    private void drawMagnetPower() {
        // A full bar is 9 units of magnetTime_local; for example, 4.5 left fills half the bar. As
        // with the other bars, the width drawn this frame was computed on the frame before.
        if (CarWorld.magnetPowerUpTime > CarWorld.gameRunningTime) {
            float distance = marginTopPominiecieTabli + CarAssets.nitroBoostIcon.getRegionHeight() * 2;
            batch.draw(CarAssets.fillBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance + gruboscDolnyPasekDopalacza, magnetPowerWidth, CarAssets.fillBarReg.getRegionHeight());
            batch.draw(CarAssets.emptyBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance);
            batch.draw(CarAssets.magnetIcon, frustrumwidth / 2 - CarAssets.emptyBarReg.getRegionWidth() / 1.8f, frustrumheight - distance);
            magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.magnetTime_local / 9f);
        } else {
            magnetPowerWidth = 0;
        }
    }

    /**
     * Both pedals use the same region at double size; the brake is drawn with a negative height
     * from its top edge, which flips it vertically inside brakeRectangle.
     */
    private void drawSpeedBrakeBtn() {
        batch.draw(CarAssets.AcceleratorRegion, speedUpRectangle.x, speedUpRectangle.y, CarAssets.AcceleratorRegion.getRegionWidth() * 2, CarAssets.AcceleratorRegion.getRegionHeight() * 2);
        batch.draw(CarAssets.AcceleratorRegion, brakeRectangle.x, brakeRectangle.y + CarAssets.AcceleratorRegion.getRegionHeight() * 2, CarAssets.AcceleratorRegion.getRegionWidth() * 2, -CarAssets.AcceleratorRegion.getRegionHeight() * 2);
    }

    /**
     * Right-hand counter. timeRemaining is an integer type, so the division truncates: 12999 shows
     * as 12.
     */
    private void drawTime() {
        batch.draw(CarAssets.distanceBar, frustrumwidth - CarAssets.distanceBar.getRegionWidth(), frustrumheight - CarAssets.distanceBar.getRegionHeight() - 50, CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
        batch.draw(CarAssets.timeIcon, frustrumwidth - CarAssets.timeIcon.getRegionWidth() * 2.2f, frustrumheight - CarAssets.distanceBar.getRegionHeight() + 15 - 50);
        DrawHelpers.drawText(batch, "" + CarWorld.timeRemaining / 1000, 500, frustrumheight - 30 - 50);
    }

    /**
     * Left-hand counter, using the same bar mirrored by a negative width drawn from x equal to its
     * width, so it spans 0 to that width.
     */
    private void drawDistance() {
        batch.draw(CarAssets.distanceBar, 0 + CarAssets.distanceBar.getRegionWidth(), frustrumheight - CarAssets.distanceBar.getRegionHeight() - 50, -CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
        batch.draw(CarAssets.distanceIcon, 35, frustrumheight - CarAssets.distanceBar.getRegionHeight() + 15 - 50);
        DrawHelpers.drawText(batch, "" + CarWorld.distanceRemaining, 70, frustrumheight - 30 - 50);
    }

    private void drawNitroBoost() {
        // A full bar is 3 units of nitroBoostUpTime_local, the same scale as the invincible bar.
        if (CarWorld.nitroBoostUpTime > CarWorld.gameRunningTime) {
            float distance = marginTopPominiecieTabli + CarAssets.nitroBoostIcon.getRegionHeight();
            batch.draw(CarAssets.fillBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance + gruboscDolnyPasekDopalacza, nitroBoostPowerWidth, CarAssets.fillBarReg.getRegionHeight());
            batch.draw(CarAssets.emptyBarReg, frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight - distance);
            batch.draw(CarAssets.nitroBoostIcon, frustrumwidth / 2 - CarAssets.emptyBarReg.getRegionWidth() / 1.8f, frustrumheight - distance);
            nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.nitroBoostUpTime_local / 3f);
        } else {
            nitroBoostPowerWidth = 0;

        }
    }

    /**
     * Draws the fuel readout and decides when the run ends. Unlike the other bars, it compares
     * with the clock directly rather than with gameRunningTime.
     */
    private void drawFuelPowerBar() {

        batch.draw(CarAssets.distanceBar, frustrumwidth / 2 - CarAssets.distanceBar.getRegionWidth() / 2, frustrumheight - CarAssets.distanceBar.getRegionHeight() - 50, CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
        batch.draw(CarAssets.fuelText, frustrumwidth / 2 - CarAssets.fuelText.getRegionWidth() / 2, frustrumheight - CarAssets.distanceBar.getRegionHeight() + 15 - 50);
        DrawHelpers.drawText(batch, String.valueOf(fuelPercentage), frustrumwidth / 2 - 60, frustrumheight - 30 - 50);

        if (CarWorld.fuelpowerUpTime > System.currentTimeMillis()) {
            // A full bar is 19 units; for example, 9.5 left gives half the width and a
            // fuelPercentage of 50, the cast dropping any fraction.
            powerBarWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.fuelPowerUp_time_local / 19f);
            fuelPercentage = (int) (powerBarWidth / CarAssets.fillBarReg.getRegionWidth() * 100);
        } else {
            // The fuel deadline has passed: gameOverBool makes updateGameOver save the coins once,
            // and the music stops before the game-over dialog.
            gameOverBool = true;
            state = GAME_OVER;
            CarAssets.speedUpMusic.pause();

            if (Resolver.myActionResolver != null) {
                Resolver.myActionResolver.showBannerAds(false);
            }
            powerBarWidth = 0;
        }

    }

    /**
     * Adds this run's coins to the stored total and zeroes the counter, so repeated calls add
     * nothing: a stored 100 plus 15 collected saves 115, and a second call saves 115 again.
     */
    private void saveCoin() {
        totalCoins = prefLevel.getTotalCoin() + CarWorld.coinCounter;
        prefLevel.setTotalCoins(totalCoins);
        CarWorld.coinCounter = 0;
    }

    /**
     * The total written by the last saveCoin.
     */
    public int totalCoins;

    /**
     * The stage this run cleared, read before submitLevelCompletion moves currentStage on.
     */
    private int clearedStage;

    /**
     * Plays the start countdown and, when it ends, starts the run; all GAME_READY logic lives
     * here, since updateReady does nothing.
     */
    private void drawReady() {
        float delta = Gdx.graphics.getDeltaTime();
        // Reverses direction once scale passes 2.0 going up or drops below 1.0 going down; at 60
        // frames per second each step is about 0.033, so one swing takes about half a second.
        if (scale > 2.0f && counterScaleUp) {
            counterScaleUp = false;
        } else if (counterScaleUp == false && scale < 1.0f) {
            counterScaleUp = true;
        }
        if (counterScaleUp) {
            scale += delta * 2.f;
        } else {
            scale -= delta * 2.f;
        }

        // Draws the current key frame at twice the first frame's size, scaled about an origin one
        // frame width and height in, which is the centre of the doubled frame; the position puts
        // that centre at the screen centre.
        batch.draw(CarAssets.startAnimation.getKeyFrame(stateTimeNumber, false), frustrumwidth / 2 - CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(), frustrumheight / 2 - CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight(), CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(), CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight(), CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth() * 2, CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight() * 2, scale, scale, 0);

        DrawHelpers.drawCentered(batch, CarAssets.speedUpText, frustrumwidth / 2, 150);
        // stateTimeNumber advances only in the else branch below, so each countdown runs the
        // animation from 0 on its own clock.
        if (CarAssets.startAnimation.isAnimationFinished(stateTimeNumber)) {
            CarWorld.repairBool = true;
            setLevelTimeDistance();
            stateTimeNumber = 0;
            // The run starts with 20 s of fuel.
            CarWorld.fuelpowerUpTime = System.currentTimeMillis() + 20000;
            // Stage 1 shows the tilt hint for the first 2 s of the run.
            if (prefLevel.getCurrentStage() == 1)
                tiltScreenTime = System.currentTimeMillis() + 2000;
            // Puts the fuel code in the first slot so that pausing and resuming also preserve the
            // fuel deadline, which setPauseTime and GetResumePowerTime look up by its code.
            CarWorld.currentPower1 = CarWorld.fuelPower;

            state = GAME_RUNNING;
            CarAssets.playMusic(CarAssets.speedUpMusic);

            // Applied after the 20 s fuel deadline, so under this switch fuel runs out after 4 s.
            if (TEST_POWERS_BARS) {
                CarWorld.nitroBoostUpTime = System.currentTimeMillis() + 4000;
                CarWorld.invinciblePowerUpTime = System.currentTimeMillis() + 4000;
                CarWorld.fuelpowerUpTime = System.currentTimeMillis() + 4000;
                CarWorld.magnetPowerUpTime = System.currentTimeMillis() + 4000;
                CarWorld.timerPowerUpTime = System.currentTimeMillis() + 4000;
            }
        } else {
            stateTimeNumber += Gdx.graphics.getDeltaTime();
        }

    }


    /**
     * Nothing to do here; the countdown advances and ends inside drawReady.
     */
    private void updateReady() {
    }

    /**
     * Unprojects the pointer every frame, even without a touch, then runs the update for the
     * current state.
     */
    private void updatePlaying(float delta) {
        stateTime += Gdx.graphics.getDeltaTime();
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        switch (state) {
            case GAME_READY:
                updateReady();
                break;
            case GAME_RUNNING:
                updateRunning(delta);
                break;
            case GAME_PAUSED:
                updatePaused();

                break;
            case GAME_OVER:
                updateGameOver();

                break;
            case LEVEL_COMPLETE:
                updateLevelComplete(delta);
                break;
            case GAME_COMPLETE:
                updateGameComplete();
                break;
        }
    }


    private void updateLevelComplete(float delta) {
        // Back key, rate-limited by the shared CarMainMenu.time: a press counts only once that
        // time has passed, and it then moves 400 ms ahead, so a held key does not fire every
        // frame.
        if (Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;
                gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
            }
        }

        // One-shot completion work, done on the first frame the flag is true. The order matters:
        // saveCoin and manageScore use the stage just cleared, clearedStage records it, and only
        // then does submitLevelCompletion advance the stored stage.
        if (levelCompleteBool) {
            // For example, clearing stage 4 shows an interstitial and clearing stage 5 does not.
            if(prefLevel.getCurrentStage() % 2 == 0)
            {
                if(Resolver.myActionResolver != null)
                     Resolver.myActionResolver.showAdmobInterestialOnExit(false);
            }

            levelCompleteBool = false;

            // The run's deadlines and counters are zeroed so none carry into the next screen.
            CarWorld.levelClearTime = 0;
            CarWorld.timeRemaining = 0;
            CarWorld.distanceRemaining = 0;
            CarWorld.fuelpowerUpTime = 0;


            saveCoin();
            manageScore();
            clearedStage = prefLevel.getCurrentStage();
            submitLevelCompletion();
        }

        // Button taps. Retry and next level both build a new screen, which reads the stored
        // current stage.
        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
                // Retry plays the stage just cleared again, not the one it unlocked.
                prefLevel.setCurrentStage(clearedStage);
                gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
            } else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
            } else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
                // Stage 20 is final: submitLevelCompletion left the stage unchanged, so next level
                // leads to the game-complete dialog instead.
                if (clearedStage == 20) {
                    state = GAME_COMPLETE;
                    CarAssets.speedUpMusic.pause();
                } else {
                    Gdx.app.error("POLICE!", "interstitalGone " + Resolver.interstitalGone + " adResolved " + Resolver.adResolved);

                    // With no ad ready, a reload is requested and the next stage starts at once;
                    // the return skips the check at the end of the method.
                    if (!Resolver.adResolved)
                    {
                        Resolver.interstitalGone = false;
                        if (Resolver.myActionResolver != null)
                            Resolver.myActionResolver.reloadAdmobInterestial();

                        Gdx.app.error("POLICE!", "\t =!=!=!=!=!=! reload =!=!=!=!=!=! reload =!=!=!=!=!=! reload =!=!=!=!=!=! ");

                        gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
                        return;
                    }
                    else    if (!Resolver.interstitalGone && Resolver.adResolved) {
                        Gdx.app.error("POLICE!", "\t =!=!=!=!=!=! showAdmobInterestial =!=!=!=!=!=! showAdmobInterestial =!=!=!=!=!=! showAdmobInterestial =!=!=!=!=!=! ");
                    }
                    // Otherwise the interstitial is shown and the screen stays until both flags
                    // checked below are true.
                    Resolver.myActionResolver.showAdmobInterestial();





                }
            }
        }

        // The flags are cleared before the new screen is built, so it does not find them still set
        // after its own completion.
        if (Resolver.adResolved && Resolver.interstitalGone) {
            Resolver.adResolved = false;
            Resolver.interstitalGone = false;
            gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
        }
    }

    private void submitLevelCompletion() {
        // Stage 20 is the cap. The highest unlocked stage rises only when the player has just
        // cleared the highest one reached so far. After stage 20 neither value changes.
        if (prefLevel.getCurrentStage() < 20) {
            // For example, clearing stage 3 with stage 3 unlocked unlocks 4 and moves to 4;
            // replaying stage 2 with stage 4 unlocked only moves to 3.
            if (prefLevel.getCurrentStage() >= prefLevel.getStage())
                prefLevel.setStage(prefLevel.getCurrentStage() + 1);

            prefLevel.setCurrentStage(prefLevel.getCurrentStage() + 1);

            // Sets the new stage's deadline and distance at once; the next screen's countdown sets
            // them again when it ends.
            setLevelTimeDistance();
        }
    }

    /**
     * Called before the stage advances, so it submits the stage just cleared.
     */
    private void manageScore() {
        if (Resolver.myActionResolver != null) {
            Resolver.myActionResolver.submitScoreGooglePlay(prefLevel.getCurrentStage());
            Resolver.myActionResolver.submitAchievmentGooglePlay(prefLevel.getCurrentStage());
        }
    }


    /**
     * Every exit from the winner dialog leads to the main menu except retry, which starts a new
     * screen at the stored stage, still 20.
     */
    private void updateGameComplete() {
		if (Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
            }
        }

        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
                gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
            } else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
            } else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
            }
        }
    }

    /**
     * Back goes to car selection and exit to the main menu, each saving coins; since saveCoin
     * zeroes the counter, these later calls add nothing after the one-shot save below. Retry
     * starts the same stage again.
     */
    private void updateGameOver() {

        if (Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;
                gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
                saveCoin();
            }
        }

        // gameOverBool is set when fuel runs out, so the coins are saved on the first game-over
        // frame, whatever the player taps next.
        if (gameOverBool) {
            gameOverBool = false;

            saveCoin();
        }

        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (retryRectangle.contains(touchPoint.x, touchPoint.y))
            {
                gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
            }
            else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
                saveCoin();
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
            }

        }


    }

    /**
     * Back and the resume button both restore the power deadlines before switching to running, so
     * the bars and the fuel check see future deadlines on the next frame.
     */
    private void updatePaused() {

        if (Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;
                GetResumePowerTime();
                state = GAME_RUNNING;
                CarAssets.playMusic(CarAssets.speedUpMusic);
            }
        }

        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
                GetResumePowerTime();
                state = GAME_RUNNING;
                CarAssets.playMusic(CarAssets.speedUpMusic);
            } else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
                // Clears the saved remaining times, the power slots and the level timers, then
                // saves coins, so these values do not carry into the next run.
                saveTimeBoost = 0;
                saveTimeMagnet = 0;
                saveTimeTimer = 0;
                saveTimeFuel = 0;
                saveTimeInvincible = 0;
                saveTimeRunning = 0;

                CarWorld.currentPower1 = 0;
                CarWorld.currentPower2 = 0;
                CarWorld.currentPower3 = 0;
                CarWorld.currentPower4 = 0;

                CarWorld.levelClearTime = 0;
                CarWorld.timeRemaining = 0;
                CarWorld.distanceRemaining = 0;
                CarWorld.fuelpowerUpTime = 0;

                saveCoin();
                gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));

            } else if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
                gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
            }
        }

    }

    /**
     * Reverses setPauseTime by turning the saved remaining milliseconds back into absolute
     * deadlines. For example, 3000 ms saved and a resume at time T gives a deadline of T + 3000.
     * A power counts if its code appears in any of the five slots.
     */
    private void GetResumePowerTime() {
        if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower || CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower || CarWorld.currentPower5 == CarWorld.boostPower)
            CarWorld.nitroBoostUpTime = System.currentTimeMillis() + saveTimeBoost;
        if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower || CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower || CarWorld.currentPower5 == CarWorld.magnetPower)
            CarWorld.magnetPowerUpTime = System.currentTimeMillis() + saveTimeMagnet;
        if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower || CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower || CarWorld.currentPower5 == CarWorld.timerPower)
            CarWorld.timerPowerUpTime = System.currentTimeMillis() + saveTimeTimer;
        if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower || CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower || CarWorld.currentPower5 == CarWorld.invinciblePower)
            CarWorld.invinciblePowerUpTime = System.currentTimeMillis() + saveTimeInvincible;
        if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower || CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower || CarWorld.currentPower5 == CarWorld.fuelPower)
            CarWorld.fuelpowerUpTime = System.currentTimeMillis() + saveTimeFuel;

        if (CarWorld.timeRemaining < CarWorld.gameRunningTime)
            CarWorld.levelClearTime = System.currentTimeMillis() + saveTimeRunning;
    }

    /**
     * Records this frame's time in CarWorld.gameRunningTime, which the power bars compare against,
     * then handles pause input and advances the world.
     */
    private void updateRunning(float delta) {
        CarWorld.gameRunningTime = System.currentTimeMillis();
        if (Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;

                // The remaining times are captured at the moment state leaves GAME_RUNNING, so the
                // power clocks stop with the game.
                setPauseTime();

                state = GAME_PAUSED;
                CarAssets.speedUpMusic.pause();
            }
        }

        // isTouched stays true while the finger is down; once state is GAME_PAUSED this method no
        // longer runs, so a held touch pauses only once.
        if (Gdx.input.isTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (pauseRectangle.contains(touchPoint.x, touchPoint.y)) {

                setPauseTime();

                state = GAME_PAUSED;
                CarAssets.speedUpMusic.pause();
            }
        }

        // Runs even on a frame that has just paused; from the next frame the world stops updating.
        world.update(Gdx.graphics.getDeltaTime());
    }

    /**
     * Converts each deadline whose power code is in a slot into milliseconds left: a nitro
     * deadline 1500 ms ahead saves 1500. A deadline already past saves a negative value, which on
     * resume gives another past deadline, so the bar stays hidden.
     */
    private void setPauseTime() {
        // The level time is saved only while its deadline is still ahead, and then from
        // timeRemaining rather than from the deadline.
        if (CarWorld.levelClearTime > CarWorld.gameRunningTime)
            saveTimeRunning = CarWorld.timeRemaining;
        if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower || CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower || CarWorld.currentPower5 == CarWorld.boostPower) {
            saveTimeBoost = CarWorld.nitroBoostUpTime - System.currentTimeMillis();
        }
        if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower || CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower || CarWorld.currentPower5 == CarWorld.magnetPower) {
            saveTimeMagnet = CarWorld.magnetPowerUpTime - System.currentTimeMillis();
        }
        if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower || CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower || CarWorld.currentPower5 == CarWorld.timerPower) {
            CarWorld.timerBool = true;
            saveTimeTimer = CarWorld.timerPowerUpTime - System.currentTimeMillis();
        }
        if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower || CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower || CarWorld.currentPower5 == CarWorld.invinciblePower) {
            saveTimeInvincible = CarWorld.invinciblePowerUpTime - System.currentTimeMillis();
        }
        if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower || CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower || CarWorld.currentPower5 == CarWorld.fuelPower) {
            saveTimeFuel = CarWorld.fuelpowerUpTime - System.currentTimeMillis();
        }
    }

    /**
     * Maps the stored stage to one of four bands, 1 to 5, 6 to 10, 11 to 15 and 16 to 20, each
     * with its own time key and distance key from PrefrencesLevel; stage 7, for example, uses "10"
     * and "secondFive". A stage of 0 or below falls in the first band, and one above 20 matches
     * none and leaves the previous values.
     */
    private void setLevelTimeDistance() {
        if (prefLevel.getCurrentStage() <= 5) {
            CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("5");
            CarWorld.levelDistance = prefLevel.getLevelDistance("firstFive");
        } else if (prefLevel.getCurrentStage() <= 10 && prefLevel.getCurrentStage() > 5) {
            CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("10");
            CarWorld.levelDistance = prefLevel.getLevelDistance("secondFive");
        } else if (prefLevel.getCurrentStage() <= 15 && prefLevel.getCurrentStage() > 10) {
            CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("15");
            CarWorld.levelDistance = prefLevel.getLevelDistance("thirdFive");
        } else if (prefLevel.getCurrentStage() <= 20 && prefLevel.getCurrentStage() > 15) {
            CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("20");
            CarWorld.levelDistance = prefLevel.getLevelDistance("fourthFive");
        }

        if (TEST_LEVEL_COMPLETE) {
            CarWorld.levelDistance = 20;
        }

        // The finish line is placed at the level distance.
        CarWorld.finishingY = CarWorld.levelDistance;
    }


    public void dispose() {}

    public void hide() {}

    /**
     * The size arguments are not used; the view is rebuilt at the fixed GlobalSettings frustum
     * size.
     */
    public void resize(int width, int height) {

        prepareView();
    }

    /**
     * App pause leaves dialog states and the countdown as they are and turns running into
     * GAME_PAUSED. Power timers are saved only while running; the pause dialog already holds them.
     */
    public void pause() {
        CarAssets.speedUpMusic.pause();

        if (state == GAME_RUNNING)
            setPauseTime();
        {
            // Only setPauseTime belongs to the if above; this braced block runs whatever the
            // state.
            if (state == GAME_READY) {
                state = GAME_READY;
            } else if (state == LEVEL_COMPLETE) {
                state = LEVEL_COMPLETE;
            } else if (state == GAME_COMPLETE) {
                state = GAME_COMPLETE;
            } else if (state == GAME_PAUSED) {
                state = GAME_PAUSED;
            } else if (state == GAME_OVER) {
                state = GAME_OVER;
            } else {
                state = GAME_PAUSED;
            }
        }

    }

    /**
     * State is left unchanged, so a run paused by the app stays in the pause dialog until the
     * player resumes it there, which restores the power deadlines.
     */
    public void resume() {
        CarAssets.setStateMusic(CarAssets.speedUpMusic);
        prepareView();
    }

    public void show() {}

    /**
     * Builds a camera covering 0 to frustrumwidth and 0 to frustrumheight by centring it on half
     * of each, with y up. The camera is static, so this replaces it for every user of
     * CarPlayingScreen.camera, and the rectangles are rebuilt to match.
     */
    void prepareView() {
        if (Resolver.myActionResolver != null)
            Resolver.myActionResolver.hideSystemUI(true);

        frustrumwidth = GlobalSettings.frustrumwidth;
        frustrumheight = GlobalSettings.frustrumheight;
        camera = new OrthographicCamera(frustrumwidth, frustrumheight);
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

        setRectangles();
    }



}
