/*
 * Draws one frame of the driving game with libGDX, using a camera in world units where 64 pixels
 * make one unit. The camera follows the player's car upward, and one SpriteBatch pass draws the
 * scrolling road, the finishing line, pickups, obstacles, traffic and the player car, in that
 * back-to-front order. Positions and choices are read from the CarWorld instance and from static
 * fields of CarWorld, CarPlayingScreen and CarAssets. drawCar also writes back: it sets the blast
 * timer, the game-over flag and the game state when the crash animation ends. render is meant to
 * be called once per frame.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class CarWorldRenderer {
    /**
     * Static, so building a new renderer replaces the camera for every reader of this field.
     */
    public static OrthographicCamera camera;
    /**
     * Rotation in degrees of the rolling stone obstacle. It grows by 2 each frame while the
     * obstacle moves left, shrinks by 2 while it moves right, and is otherwise kept. Being static,
     * it carries over between renderer instances.
     */
    public static float obstRotateLeft;
    /**
     * View size in world units is the pixel size divided by 64. For example, a frustrumwidth of
     * 480 gives 7.5 units.
     */
    static final float FRUSTUM_WIDTH = GlobalSettings.frustrumwidth / 64f;
    static final float FRUSTUM_HEIGHT = GlobalSettings.frustrumheight / 64f;
    /**
     * Last theme region chosen by drawBg. It is kept between frames, so if currentTheme matches
     * none of the four themes, the previous region is drawn again.
     */
    TextureRegion currentBG;
    float initialX;
    float lastX;
    float midX;
    float initial2X;
    float mid2X;
    float last2X;
    /**
     * initialY, midY and lastY are the bottom edges of three stacked copies of the background.
     * drawBg moves each copy above the others once the camera has passed it.
     */
    float initialY;
    float lastY;
    float midY;
    float initial2Y;
    float mid2Y;
    float last2Y;
    TextureRegion fastCarReg, midCarReg, slowCarReg;
    TextureRegion nitroReg;
    TextureRegion userCarRegion;
    Animation userCarAnimation;
    float currentX, currentY;
    /**
     * Read by drawCar to decide whether the crash sound may play.
     */
    PrefrencesLevel prefLevel = new PrefrencesLevel();
    private SpriteBatch batchObj;
    private CarWorld worldclsObj;
    private float carAnim;
    /**
     * Spin angle in degrees shared by the rotating pickups. It grows by one on every drawn frame,
     * so the spin speed follows the frame rate.
     */
    private float powerRotation;
    private final ShapeRenderer shapeRenderer;

    /**
     * The camera starts centred on the first screen. The three background copies start one tile
     * height apart. For example, an originalHeight of 800 gives 12.5 units, so the copies sit at
     * 0, 12.5 and 25.
     */
    public CarWorldRenderer(SpriteBatch batchObj, CarWorld world) {
        camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);

        float tileHeight = GlobalSettings.originalHeight / 64f;
        camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        this.batchObj = batchObj;
        this.worldclsObj = world;
        this.initialY = 0f;
        this.midY = this.initialY + tileHeight;
        this.lastY = this.midY + tileHeight;
        this.initial2Y = 0f;
        this.mid2Y = this.initial2Y + tileHeight;
        this.last2Y = this.mid2Y + tileHeight;
        this.carAnim = 0f;
        shapeRenderer = new ShapeRenderer();
    }

    public void render(float deltaTime) {
        // The matrix is rebuilt here, before draw moves the camera, so a new camera position shows
        // up in the projection on the following frame.
        camera.update();
        // glClear runs before glClearColor, so each frame is cleared with the colour set on the
        // frame before.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(1, 1, 1, 0);
        batchObj.enableBlending();
        // The batch must use the camera's combined matrix so that the world-unit coordinates in
        // all draw calls map to the screen.
        batchObj.setProjectionMatrix(camera.combined);
        batchObj.begin();
        // Every draw call must fall between begin and end. That holds for everything reached from
        // draw.
        draw(deltaTime);
        drawShapes(batchObj, worldclsObj.carObj.carRectObj);
        batchObj.end();
    }

    private void draw(float deltaTime) {
        // The car is kept 2 units above the bottom of the view. For example, car_Y 10 with a
        // frustum height of 12.5 gives a centre of 14.25, so the bottom edge is at 8. Outside
        // GAME_RUNNING the camera stays where it was.
        if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING)
            camera.position.y = worldclsObj.carObj.car_Y - 2f + FRUSTUM_HEIGHT / 2;
        // The batch paints in call order, so the background goes first and the player car last, on
        // top of everything else.
        drawBg();
        drawFinishingLine();
        drawPower();
        drawObstacle();
        drawEnemyCar();
        drawCar();
    }

    private void drawFinishingLine() {
        // The line is drawn twice its native width and 1.2 times its native height. The winner
        // text above it sits at x 4, 5 units above the line's native, unscaled top.
        batchObj.draw(CarAssets.finishingLine, CarWorld.finishingX, CarWorld.finishingY, (CarAssets.finishingLine.getRegionWidth() * 2f) / 64f, (CarAssets.finishingLine.getRegionHeight() * 1.2f) / 64f);
        batchObj.draw(CarAssets.winnerTextRegion, 4, CarWorld.finishingY + (CarAssets.finishingLine.getRegionHeight()) / 64f + 5, CarAssets.winnerTextRegion.getRegionWidth() / 64f, CarAssets.winnerTextRegion.getRegionHeight() / 64f);
    }

    private void drawEnemyCar() {
        drawFastMovingCar();
        drawMidMovingCar();
        drawSlowMovingCar();
        // Same-direction traffic appears on every level. Levels divisible by 3 add three oncoming
        // vehicles. Otherwise, levels above 15 that are divisible by 4 add the crossing car. The
        // first test wins, so level 24 gets the oncoming vehicles only, level 20 gets the crossing
        // car, and level 8 gets neither.
        if (CarWorld.currentLevel % 3 == 0) {
            drawFastMovingDownCar();
            drawMidMovingDownCar();
            drawSlowMovingDownCar();
        } else if (CarWorld.currentLevel > 15 && (CarWorld.currentLevel % 4) == 0) {
            drawHorizontalCar();
        }
    }

    private void drawObstacle() {
        drawStoneObstacle();
        drawStopperObstacle();
    }

    private void drawPower() {
        powerRotation += 1;
        // Pickups are drawn in this order, so the later ones cover the earlier ones where they
        // overlap.
        drawBoostPower();
        drawFuelPower();
        drawMagnet();
        drawCoins();
        drawTimer();
        drawInvincible();
    }

    private void drawrepair() {
        // Drawn at native size and spun about its centre by powerRotation.
        batchObj.draw(CarAssets.repairRegion, worldclsObj.repairX, worldclsObj.repairY, (CarAssets.repairRegion.getRegionWidth() / 64f) / 2, (CarAssets.repairRegion.getRegionHeight() / 64f) / 2, CarAssets.repairRegion.getRegionWidth() / 64f, CarAssets.repairRegion.getRegionHeight() / 64f, 1, 1, powerRotation);

    }

    private void drawInvincible() {
        // Dividing by 48 instead of 64 draws the icon at 4/3 of the usual scale. A 96-pixel icon
        // becomes 2 units instead of 1.5.
        batchObj.draw(CarAssets.invincibleRegion, worldclsObj.invincibleX, worldclsObj.invincibleY, (CarAssets.invincibleRegion.getRegionWidth() / 48f), (CarAssets.invincibleRegion.getRegionHeight() / 48f));
    }

    private void drawTimer() {
        // Drawn at native size without rotation at the world's timer pickup position.
        batchObj.draw(CarAssets.timerRegion, worldclsObj.timerPowerX, worldclsObj.timerPowerY, (CarAssets.timerRegion.getRegionWidth() / 64f), (CarAssets.timerRegion.getRegionHeight() / 64f));
    }

    private void drawMagnet() {
        // The size uses the /48 scale but the origin uses the /64 halves. A 96-pixel magnet is 2
        // units wide and turns about a point 0.75 units in, not at its centre.
        batchObj.draw(CarAssets.magnetRegion, worldclsObj.magnetPowerX, worldclsObj.magnetPowerY, (CarAssets.magnetRegion.getRegionWidth() / 64f) / 2, (CarAssets.magnetRegion.getRegionHeight() / 64f) / 2, CarAssets.magnetRegion.getRegionWidth() / 48f, CarAssets.magnetRegion.getRegionHeight() / 48f, 1, 1, powerRotation);

    }

    private void drawCoins() {
        for (CoinPower i : worldclsObj.coinArraylist) {
            // Each coin's sprite takes the size of its own rectangle, so what is drawn matches the
            // coin's box.
            batchObj.draw(CarAssets.coinRegion, i.x, i.y, i.coinRectangle.width, i.coinRectangle.height);
        }
    }

    private void drawStopperObstacle() {
        // Position comes from the world fields, while size comes from the obstacle's rectangle.
        batchObj.draw(CarAssets.stopperRegion, worldclsObj.stopperX, worldclsObj.stopperY, worldclsObj.obstacleObj.stopperObstacleRect.width, worldclsObj.obstacleObj.stopperObstacleRect.height);
    }

    private void drawStoneObstacle() {
        // All three branches make the same draw call. Only the change to obstRotateLeft differs,
        // so the stone rolls one way or the other, or keeps its angle while still.
        if (CarWorld.obstacleMoveLeft) {
            obstRotateLeft += 2;
            // The frame comes from the looping stop animation, but the size and the centre of
            // rotation come from stoneRegion.
            batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth() / 64f) / 2, (CarAssets.stoneRegion.getRegionHeight() / 64f) / 2, CarAssets.stoneRegion.getRegionWidth() / 64f, CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1, obstRotateLeft);
        } else if (CarWorld.obstacleMoveRight) {
            obstRotateLeft -= 2;
            batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth() / 64f) / 2, (CarAssets.stoneRegion.getRegionHeight() / 64f) / 2, CarAssets.stoneRegion.getRegionWidth() / 64f, CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1, obstRotateLeft);
        } else
            batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth() / 64f) / 2, (CarAssets.stoneRegion.getRegionHeight() / 64f) / 2, CarAssets.stoneRegion.getRegionWidth() / 64f, CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1, obstRotateLeft);
    }

    private void drawFuelPower() {
        // Size is taken from frame 0, so the icon keeps one size as the frames change.
        batchObj.draw(CarAssets.fuelIconAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.fuelPowerX, worldclsObj.fuelPowerY, (CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionWidth() / 64f), (CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionHeight() / 64f));
    }

    private void drawBoostPower() {
        // Width is multiplied by the car's poprawkaSzerokosci factor. Height stays at its native
        // scale.
        batchObj.draw(CarAssets.carBoostPowerAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.boostPowerX, worldclsObj.boostPowerY, (CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionWidth() / 64f) * (worldclsObj.carObj.poprawkaSzerokosci), (CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionHeight() / 64f));
    }

    private void drawSlowMovingDownCar() {
        // The negative height flips the sprite vertically so it faces down the road. Adding the
        // height to y keeps the flipped sprite over y to y+h. For example, with h = 2, it is drawn
        // from y+2 down to y. All three oncoming vehicles take their size from cementMixReg,
        // whichever region they show.
        batchObj.draw(CarAssets.lorryReg, worldclsObj.slowMovingCarDownX, worldclsObj.slowMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64f, (CarAssets.cementMixReg.getRegionWidth() / 64f) / 2, (CarAssets.cementMixReg.getRegionHeight() / 64f) / 2, CarAssets.cementMixReg.getRegionWidth() / 64f, -(CarAssets.cementMixReg.getRegionHeight() / 64f), 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.slowCarMovingDownRect);
    }

    private void drawMidMovingDownCar() {
        // Same flipped placement as the slow oncoming vehicle, showing the truck region.
        batchObj.draw(CarAssets.truckReg, worldclsObj.midMovingCarDownX, worldclsObj.midMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64f, (CarAssets.cementMixReg.getRegionWidth() / 64f) / 2, (CarAssets.cementMixReg.getRegionHeight() / 64f) / 2, CarAssets.cementMixReg.getRegionWidth() / 64f, -(CarAssets.cementMixReg.getRegionHeight() / 64f), 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.midCarMovingDownRect);
    }

    private void drawFastMovingDownCar() {
        // Same flipped placement, showing the blue bike region.
        batchObj.draw(CarAssets.blueBikeReg, worldclsObj.fastMovingCarDownX, worldclsObj.fastMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64f, (CarAssets.cementMixReg.getRegionWidth() / 64f) / 2, (CarAssets.cementMixReg.getRegionHeight() / 64f) / 2, CarAssets.cementMixReg.getRegionWidth() / 64f, -(CarAssets.cementMixReg.getRegionHeight() / 64f), 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.fastCarMovingDownRect);
    }

    private void drawHorizontalCar() {
        // The sprite is turned 90 degrees about its centre and is sized from the first frame of
        // carRegion3. It is placed at the crossing car's position, which its rectangle follows.
        batchObj.draw(CarAssets.carRegion2.getKeyFrame(CarWorld.stateTime, true), worldclsObj.horizontalCar1X, worldclsObj.horizontalCar1Y, (CarAssets.carRegion3.getKeyFrame(0, false).getRegionWidth()) / 64f / 2, (CarAssets.carRegion3.getKeyFrame(0, false).getRegionHeight()) / 64f / 2, CarAssets.carRegion3.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion3.getKeyFrame(0, false).getRegionHeight() / 64f, 1, 1, 90f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.horizontalCarMovingDownRect);
    }

    private void drawSlowMovingCar() {
        // slowCarInt values 1 to 7 pick a vehicle. Any other value, including 0 or a negative
        // number, shows the jeep.
        switch (CarWorld.slowCarInt) {
            case 1:
                slowCarReg = CarAssets.truckReg;
                break;
            case 2:
                slowCarReg = CarAssets.blueBikeReg;
                break;
            case 3:
                slowCarReg = CarAssets.lorryReg;
                break;
            case 4:
                slowCarReg = CarAssets.greenBikeReg;
                break;
            case 5:
                slowCarReg = CarAssets.cementMixGreenReg;
                break;
            case 6:
                slowCarReg = CarAssets.redCarReg;
                break;
            case 7:
                slowCarReg = CarAssets.orangeCarReg;
                break;
            default:
                slowCarReg = CarAssets.jeepReg;
                break;
        }
        // The origin is the sprite's full size, but with scale 1 and rotation 0 it does not move
        // the sprite. The sprite is drawn at native size with its lower-left corner at the slow
        // car's position.
        batchObj.draw(slowCarReg, worldclsObj.slowMovingCarX, worldclsObj.slowMovingCarY, slowCarReg.getRegionWidth() / 64f, slowCarReg.getRegionHeight() / 64f, slowCarReg.getRegionWidth() / 64f, slowCarReg.getRegionHeight() / 64f, 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.slowCarMovingRect);
    }

    private void drawMidMovingCar() {
        // Values 1 to 5 pick a vehicle. Any other value shows the jeep.
        switch (CarWorld.midCarInt) {
            case 1:
                midCarReg = CarAssets.truckReg;
                break;
            case 2:
                midCarReg = CarAssets.blueBikeReg;
                break;
            case 3:
                midCarReg = CarAssets.lorryReg;
                break;
            case 4:
                midCarReg = CarAssets.greenBikeReg;
                break;
            case 5:
                midCarReg = CarAssets.yellowCarReg;
                break;
            default:
                midCarReg = CarAssets.jeepReg;
                break;
        }
        batchObj.draw(midCarReg, worldclsObj.midMovingCarX, worldclsObj.midMovingCarY, midCarReg.getRegionWidth() / 64f, midCarReg.getRegionHeight() / 64f, midCarReg.getRegionWidth() / 64f, midCarReg.getRegionHeight() / 64f, 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.midCarMovingRect);
    }

    private void drawFastMovingCar() {
        // Values 1 to 5 pick a vehicle. Any other value shows the blue car.
        switch (CarWorld.fastCarInt) {
            case 1:
                fastCarReg = CarAssets.greenBikeReg;
                break;
            case 2:
                fastCarReg = CarAssets.truckReg;
                break;
            case 3:
                fastCarReg = CarAssets.lorryReg;
                break;
            case 4:
                fastCarReg = CarAssets.greenCarReg;
                break;
            case 5:
                fastCarReg = CarAssets.purpleCarReg;
                break;
            default:
                fastCarReg = CarAssets.blueCarReg;
                break;
        }
        batchObj.draw(fastCarReg, worldclsObj.fastMovingCarX, worldclsObj.fastMovingCarY, fastCarReg.getRegionWidth() / 64f, fastCarReg.getRegionHeight() / 64f, fastCarReg.getRegionWidth() / 64f, fastCarReg.getRegionHeight() / 64f, 1, 1, 0f);
        drawShapes(batchObj, worldclsObj.enemyCarObj.fastCarMovingRect);
    }

    private void drawCar() {
        carAnim = 0;
        // Power-up end times are compared with the wall clock, so they must be stored as absolute
        // epoch milliseconds. While invincible in GAME_RUNNING, the car is drawn even if carLife is 0,
        // which puts off the blast.
        if (CarWorld.invinciblePowerUpTime > System.currentTimeMillis() && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
            drawUserCar();
            // The aura is centred on the middle of the car. The last argument is twice the aura's
            // frame height in world units.
            DrawHelpers.drawCentered(batchObj, CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.car_X + worldclsObj.carObj.car_width / 2, worldclsObj.carObj.car_Y + worldclsObj.carObj.car_Height / 2, (CarAssets.carInvinciblePowerAnimation.getKeyFrame(0, false).getRegionHeight()) / 32f);
        } else {
            // The nitro flame is drawn before the car, so the car covers it. It is centred on the
            // car: x = car_X + car_width/2 − flameWidth/2. It is only reached when the car is not
            // invincible.
            if (CarWorld.nitroBoostUpTime > System.currentTimeMillis() && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
                batchObj.draw(CarAssets.nitroBoosterAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.car_X + worldclsObj.carObj.car_width / 2 - (CarAssets.nitroBoosterAnimation.getKeyFrame(0, false).getRegionWidth() / 64f) / 2, worldclsObj.carObj.car_Y + worldclsObj.carObj.car_Height / 2 - (CarAssets.nitroBoosterAnimation.getKeyFrame(0, false).getRegionHeight() / 64f) / 2, (CarAssets.nitroBoosterAnimation.getKeyFrame(0, false).getRegionWidth() / 64f) * (worldclsObj.carObj.poprawkaSzerokosci), (CarAssets.nitroBoosterAnimation.getKeyFrame(0, false).getRegionHeight() / 64f));
            }
            // With lives left, the car is drawn only for CarNo 1 to 5. Any other number draws
            // nothing here.
            if (CarPlayingScreen.carLife > 0) {
                if (CarWorld.CarNo == 3) {
                    drawUserCar();
                } else if (CarWorld.CarNo == 1) {
                    drawUserCar();
                } else if (CarWorld.CarNo == 2) {
                    drawUserCar();
                } else if (CarWorld.CarNo == 4) {
                    drawUserCar();
                } else if (CarWorld.CarNo == 5) {
                    drawUserCar();
                }
            } else {
                // The blast runs only during play. Once state leaves GAME_RUNNING, this branch draws nothing.
                if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
                    //Sound
                    if (prefLevel.getMusic() && !CarAssets.blastmusic.isPlaying())
                        CarAssets.blastmusic.play();
                    // The blast frame is chosen from carBlastStateTime without looping. It is
                    // centred on the car, the same way as the nitro flame.
                    batchObj.draw(CarAssets.carBlastAnimation.getKeyFrame(CarWorld.carBlastStateTime, false), worldclsObj.carObj.car_X + worldclsObj.carObj.car_width / 2 - (CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionWidth() / 64f) / 2, worldclsObj.carObj.car_Y + worldclsObj.carObj.car_Height / 2 - (CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionHeight() / 64f) / 2, CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionHeight() / 64f);
                    // When the last frame is reached, the timer is reset for the next crash, the
                    // game moves to GAME_OVER, where the coins are saved as for the other game-over
                    // causes, and the music is paused.
                    if (CarAssets.carBlastAnimation.isAnimationFinished(CarWorld.carBlastStateTime)) {
                        CarWorld.carBlastStateTime = 0f;
                        CarPlayingScreen.gameOverBool = true;
                        CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
                        CarAssets.speedUpMusic.pause();
                        CarAssets.music.pause();
                    } else {
                        // The timer uses the graphics delta rather than the deltaTime passed to
                        // render.
                        CarWorld.carBlastStateTime += Gdx.graphics.getDeltaTime();
                    }
                }
            }
        }
    }

    private void drawUserCar_OLD() {
        // Chooses the sprite by CarNo like drawUserCar, but with a fixed tilt. Cars 2 and 3 turn
        // 10 degrees about their top-right corner. The bikes and car 1 are not turned. Any other
        // number draws only the overlay below.
        switch (CarWorld.CarNo) {
            case 5:
                batchObj.draw(CarAssets.bikeRegion5.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, (CarAssets.bikeRegion5.getKeyFrame(0, false).getRegionWidth()) / 64f, (CarAssets.bikeRegion5.getKeyFrame(0, false).getRegionHeight()) / 64f, CarAssets.bikeRegion5.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.bikeRegion5.getKeyFrame(0, false).getRegionHeight() / 64f, 1, 1, 0f);
                break;
            case 4:
                batchObj.draw(CarAssets.bikeRegion4.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, (CarAssets.bikeRegion4.getKeyFrame(0, false).getRegionWidth()) / 64f, (CarAssets.bikeRegion4.getKeyFrame(0, false).getRegionHeight()) / 64f, CarAssets.bikeRegion4.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.bikeRegion4.getKeyFrame(0, false).getRegionHeight() / 64f, 1, 1, 0f);
                break;
            case 3:
                batchObj.draw(CarAssets.carRegion3.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.carRegion3.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion3.getKeyFrame(0, false).getRegionHeight() / 64f, CarAssets.carRegion3.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion3.getKeyFrame(0, false).getRegionHeight() / 64f, 1f, 1f, 10f);
                break;
            case 2:
                batchObj.draw(CarAssets.carRegion2.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.carRegion2.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion2.getKeyFrame(0, false).getRegionHeight() / 64f, CarAssets.carRegion2.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion2.getKeyFrame(0, false).getRegionHeight() / 64f, 1f, 1f, 10f);
                break;
            case 1:
                batchObj.draw(CarAssets.carRegion1.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.carRegion1.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f, CarAssets.carRegion1.getKeyFrame(0, false).getRegionWidth() / 64f, CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f, 1, 1, 0f);
                break;
        }
        // The running overlay sits half a unit below the car's rectangle. Its width comes from
        // frame 1 and its height from frame 2 of its animation.
        batchObj.draw(CarAssets.bikeRunningAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y - 0.5f, CarAssets.bikeRunningAnimation.getKeyFrame(1, false).getRegionWidth() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionWidth() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64f, 1, 1, 0f);
    }

    /**
     * Picks the player's animation by CarNo, sizes it from its first frame so the size stays
     * fixed, and draws it tilted about its centre. The running overlay is then drawn on top.
     */
    private void drawUserCar() {
        Animation<TextureRegion> carAnim;
        switch (CarWorld.CarNo) {
            case 5:
                carAnim = CarAssets.bikeRegion5;
                break;
            case 4:
                carAnim = CarAssets.bikeRegion4;
                break;
            case 3:
                carAnim = CarAssets.carRegion3;
                break;
            case 2:
                carAnim = CarAssets.carRegion2;
                break;
            case 1:
                carAnim = CarAssets.carRegion1;
                break;
            default:
                carAnim = null;
                break;
        }
        float width = carAnim.getKeyFrame(0, false).getRegionWidth() / 64f;
        float height = carAnim.getKeyFrame(0, false).getRegionHeight() / 64f;
        // tilt the car with the device acceleration
        float accRotation = MathUtils.clamp(worldclsObj.carObj.deviceAccelaration * 2, -10f, 10f);
        // For example, an acceleration of 3 gives 6 degrees, while 7 gives 14, which is clamped to
        // 10.
        batchObj.draw(carAnim.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, width / 2, height / 2, width, height, 1, 1, accRotation);
        // This overlay is not tilted and sits half a unit below the car's rectangle, drawn over
        // the car.
        batchObj.draw(CarAssets.bikeRunningAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y - 0.5f, CarAssets.bikeRunningAnimation.getKeyFrame(1, false).getRegionWidth() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionWidth() / 64f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64f, 1, 1, 0f);
    }

    private void drawBg() {
        switch (CarWorld.currentTheme) {
            case CarWorld.NIGHT_THEME:
                currentBG = CarAssets.nightTheme;
                break;
            case CarWorld.HIGHWAY_THEME:
                currentBG = CarAssets.highwayTheme;
                break;
            case CarWorld.BEACH_THEME:
                currentBG = CarAssets.beachTheme;
                break;
            case CarWorld.CITY_THEME:
                currentBG = CarAssets.cityTheme;
                break;
        }
        // The three copies share x 0 and the theme's native size. Only their y values differ.
        batchObj.draw(currentBG, 0, initialY, currentBG.getRegionWidth() / 64f, currentBG.getRegionHeight() / 64f);
        batchObj.draw(currentBG, 0, midY, currentBG.getRegionWidth() / 64f, currentBG.getRegionHeight() / 64f);
        batchObj.draw(currentBG, 0, lastY, currentBG.getRegionWidth() / 64f, currentBG.getRegionHeight() / 64f);
        // move background tiles that scrolled out of view ahead of the others
        final float height = (GlobalSettings.originalHeight / 64f);
        // The tiles leapfrog in the fixed order initial, mid, last. Each check moves the lowest
        // tile one height above the highest once the camera centre is more than a tile above the
        // tile next in line. With h = 12.5 and tiles at 0, 12.5 and 25, a camera y above 25 moves
        // initialY to 37.5. Above 37.5, midY goes to 50. Above 50, lastY goes to 62.5.
        if ((camera.position.y - height) > this.midY) {
            this.initialY = lastY + height;
            System.out.println("> midY \t" + midY);
        }
        if ((camera.position.y - height) > this.lastY) {
            // This check compares against lastY, which is now the tile just above the lowest one
            // (midY). When it passes, the mid tile moves above the copy placed by the check
            // before.
            this.midY = initialY + height;
            System.out.println("> lastY \t" + lastY);
        }
        if ((camera.position.y - height) > this.initialY) {
            // This check closes the cycle. Because the checks run in sequence, one frame can move
            // more than one tile after a big jump of the camera.
            this.lastY = midY + height;
            System.out.println("> initialY \t" + initialY);
        }
    }

    public void drawShapes(SpriteBatch spriteBatch, Rectangle rectObj) {
    }
}
