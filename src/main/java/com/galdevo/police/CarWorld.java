/*
 * Runs the per-frame rules of a top-down driving level: the player's speed from touch and
 * arrow-key input, upward, oncoming and crossing enemy traffic, stone and stopper obstacles, coins
 * and timed pickups, and the end of the level by distance or clock. The constructor must set
 * level, theme, finish distance, speed caps and first pickups before the first update. update then
 * runs distance, car, coins, powers, obstacles, collisions and enemy traffic in that order, only
 * while CarPlayingScreen is running. Positions are world units with y growing up the road, and
 * most items are placed anew ahead of the car once isOutOfScreen reports them below the view. Much
 * state is public static, so it lives on the class, and fields the constructor does not reset keep
 * their values into the next CarWorld.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/**
 * Holds one level's simulation; lane positions, pickups and speeds are instance fields, while
 * counters, timers and flags are static and shared by every instance.
 */
public class CarWorld {
    /**
     * Callbacks for game events such as coins, crashes and game over; sounds in this class are
     * played straight through CarAssets.playSound.
     */
    public interface CarWorldListener {
        public void coin();

        public void blast();

        public void acceleratorSound();

        public void carHit();

        public void powerUp();

        public void breakSound();

        public void gameOver();

        public void click();
    }

    //================================Power first time==============================
    public static final int boostPower = 1, magnetPower = 2, timerPower = 3, invinciblePower = 4, repairPower = 5, fuelPower = 6;
    //=======================================================================================================
//================================================= Obstacles =======================================

    public float footBridgeX, footBridgeY;
    /**
     * Step length of one magnet pull on a coin; startMagnetEffect sets it to 0.5 before each pull,
     * so the starting 0.03 is replaced on first use.
     */
    private float Object_Velocity = 0.03f;
    //boolean to set the obstacle move
    public static boolean obstacleMoveLeft, obstacleMoveRight;

    // Theme Selector Int
    public static final int NIGHT_THEME = 1, HIGHWAY_THEME = 2, BEACH_THEME = 3, CITY_THEME = 4;

    //=============================================  scores Update =====================================
    public static int coinCounter, carCrashCounter;

    /**
     * True on levels with oncoming traffic; while true, upward cars near the player stop drifting
     * sideways.
     */
    private boolean doubleLaneBool;

    //==================================================  Distance Calculation =========================
    public static float levelDistance, carInitialY, carUpdatedY;
    /**
     * Direction in radians from a pulled coin to the car, from Math.atan2.
     */
    private double coinPullAngle;
    /**
     * Spawn gaps ahead of the player for upward and oncoming cars, filled by
     * settingEnemyCarDistance.
     */
    public float CurrentcarDistanceUp,
            CurrentCarDistanceDown;


    /**
     * levelClearTime is an absolute deadline in milliseconds from System.currentTimeMillis, and
     * timeRemaining the milliseconds shown as left.
     */
    public static long levelClearTime, timeRemaining, enemyCarCollTime;
    /**
     * Static copy of the chosen car, 1 to 5 in the switches below; it selects speed caps, step
     * sizes and the repair threshold.
     */
    public static int CarNo = 0;

    /**
     * Last rolled gaps ahead of the car for the coin column and the stopper.
     */
    public float coinDistance,
            stopperDistance;

    /**
     * currentLevel is copied from preferences and decides theme, traffic mix and which pickups
     * appear.
     */
    public static int currentLevel, currentLane, currentCarCategory, prevCarCategory, currentCarCategoryDown;
    /**
     * carDistanceUp and carDistanceDown are base spawn gaps, shortened by the stage; the SpeedDown
     * fields are per-frame steps of oncoming cars and fastSpeedH that of the crossing car.
     */
    public float
            carDistanceUp = 34,
            carDistanceDown = 50,
            midSpeedDown,
            slowSpeedDown,
            fastSpeedDown,
            fastSpeedH;

    public static int distanceRemaining;

    /**
     * nitroBoostBool is set while boosting and cleared by braking; timerBool marks a timer pickup
     * not yet added to the deadline; enemyCarBlast is set when two enemy cars collide.
     */
    public static boolean

            nitroBoostBool,
            enemyCarBlast,
            timerBool,
            boostPowerBool;

    /**
     * Whole units to the finish, cut toward zero by the int cast: 12.9 left gives 12.
     */
    public static int carDistanceLeft;

    // Enemy car categories
    public final int slowMovingCar = 1, midMovingCar = 2, fastMovingCar = 3,
            slowMovingCarDown = 4, midMovingCarDown = 5, fastMovingCarDown = 6, horizontalCarMoving = 7;
    //--------------------------------------------------------------------------------------

    private Rectangle enemyCarRect;
    public static float enemyCarBlastX, enemyCarBlastY,
            midCarBlastStateTime, slowCarBlastStateTime, fastCarBlastStateTime, carBlastStateTime;

    /**
     * World positions of pickups, obstacles and upward cars; y grows up the road, x runs across
     * it.
     */
    public float
            boostPowerX, fuelPowerX, fuelPowerY,
            magnetPowerX, repairX,
            invincibleX, timerPowerX, coinPowerX, coinPowerY,
            stoneObstacleX, stopperX,
            stoneDistance,
            horizontalCar1X, horizontalCar1Y,
            horizontalCar2X, horizontalCar2Y,
            slowMovingCarX, slowMovingCarY,
            midMovingCarX, midMovingCarY,
            fastMovingCarX, fastMovingCarY, fastMovingCarDistance,
            enemyCarX, enemyCarY;

    /**
     * Lane positions of oncoming cars, then the per-frame steps that upward cars add to their y.
     */
    public float slowMovingCarDownX, slowMovingCarDownY,
            midMovingCarDownX, midMovingCarDownY,
            fastMovingCarDownX, fastMovingCarDownY,
            enemyCarDownwardsX, enemyCarDownwardsY,
            fastSpeed, midSpeed, slowSpeed;

    /**
     * Cooldown and expiry stamps in milliseconds compared with gameRunningTime; a window counts as
     * open while its stamp is greater.
     */
    public static long
            collisionTimeSlow, collisionTimeMid, collisionTimeFast,
            collisionTimeSlowDown, collisionTimeMidDown, collisionTimeFastDown,
            collisionTimeImmune,
            collisionTimeObs,
            gameRunningTime, invincibleTime_local,
            magnetTime_local, fuelpowerUpTime, invinciblePowerUpTime,
            magnetPowerUpTime, timerPowerUpTime, nitroBoostUpTime, nitroBoostUpTime_local, fuelPowerUp_time_local;
    private long collisionTime;

    /**
     * The two collision flags gate enemy-against-enemy checks, and repairBool gates placing the
     * repair pickup in generatePower.
     */
    public static boolean
            carTurnLeftBool, carTurnRightBool,
            midcarCollisionBool, slowCarCollisionBool,
            slowCarBool, midCarBool, fastCarBool,
            slowCarDownBool, midCarDownBool, fastCarDownBool,
            repairBool;
    public boolean genCarBool;

    public float randomX, randomDownX, midMovingCarDistance, slowMovingCarDistance,
            enemyCarRandomX, enemyCarRandomDownX,
            invinciblePowerDistance, timerPowerDistance;
    /**
     * stateTime is seconds summed in update in every screen state; static, it starts at 0 only
     * once per class load.
     */
    public static float stateTime = 0,
            finishingX, finishingY;

    //========================================= Power Counters ====================================
    // Every fourth call of setPowerCounter generates a random power
    public int powerCounter;


    /**
     * Five slots of collected power numbers, filled in order by setPower, with 0 meaning empty.
     */
    public static int currentPower1, currentPower2, currentPower3, currentPower4, currentPower5;
    /**
     * Random values rolled on each respawn of the fast, mid and slow upward cars.
     */
    public static int fastCarInt, midCarInt, slowCarInt;

    /**
     * Source of the current stage and of the level distances.
     */
    PrefrencesLevel prefLevel;
    Car carObj;
    Power powerObj;
    Obstacle obstacleObj;
    EnemyCar enemyCarObj;

    public float carBasicSpeed = 0.3f; // Top car speed with nitro
    public float carBasicSpeedWithoutNitro = 0.2f; // Top car speed without nitro
    public float carSpeed;
    /**
     * Coins on the road now; emptied by pickup or scrolling past, refilled by generateCoins only
     * once empty.
     */
    ArrayList<CoinPower> coinArraylist = new ArrayList<>();

    public static final float WORLD_HEIGHT = 16f;
    public static final float WORLD_WIDTH = 10.625f;

    float[] randomenemyX = new float[2];
    public float magnetDistance = 150f;
    public static int levelCategory, currentTheme;
    public float boostPowerDistance = 45f;

    public float enemyClampMin, enemyClampMax, stoneObstacleY, stopperY;
    /**
     * Y of each pickup; -100 parks it far behind the start.
     */
    public float repairY, invincibleY, timerPowerY, magnetPowerY, boostPowerY;

    /**
     * Setup order matters: carObj must exist before levelGenerate and generatePowerFirstTime read
     * car_Y, and CarNo and currentLevel must be set before the theme, distance and speed methods
     * read them.
     */
    public CarWorld(CarWorldListener listener, int car) {

        enemyCarRect = new Rectangle();

        prefLevel = new PrefrencesLevel();

        carObj = new Car(car);
        powerObj = new Power();
        obstacleObj = new Obstacle();
        enemyCarObj = new EnemyCar(0, 0, 0);

        CarNo = car;
        // Read before levelGenerate, which picks theme and lanes from it.
        currentLevel = prefLevel.getCurrentStage();
        levelGenerate();//this function is used to generate the cars at different levels
        settingDistanceToCover();
        setCarSpeed();
        generatePowerFirstTime();

        // The crash count gates the repair pickup, so it starts at zero each level; coinCounter is
        // left as it was.
        carCrashCounter = 0;
        enemyClampMin = 2f;
        enemyClampMax = 6.8f;
        // Parking the obstacle and pickups at y -100 puts them behind the start; once that lies
        // below the view, their updates place them anew ahead of the car.
        stoneObstacleY = -100f;
        obstacleObj.stoneObstacleY = -100f;
        stopperY = -100f;
        repairY = -100f;
        invincibleY = -100f;
        timerPowerY = -100f;
        magnetPowerY = -100f;
        boostPowerY = -100f;
        powerCounter = 0;

        // Both enemy collision checks start armed; slowCarUpdate and midCarUpdate re-arm them on
        // each respawn.
        slowCarCollisionBool = true;
        midcarCollisionBool = true;

    }

    public void update(float deltaTime) {
        // Adds frame time from Gdx.graphics directly, not the deltaTime argument, and does so in
        // every screen state.
        stateTime += Gdx.graphics.getDeltaTime();

        // Whole seconds left on each power, cut toward zero: 4000 ms left gives 4, 1500 gives 1,
        // and an expired stamp gives 0 or less.
        nitroBoostUpTime_local = (nitroBoostUpTime - gameRunningTime) / 1000;
        fuelPowerUp_time_local = (fuelpowerUpTime - gameRunningTime) / 1000;
        magnetTime_local = (magnetPowerUpTime - gameRunningTime) / 1000;
        invincibleTime_local = (invinciblePowerUpTime - gameRunningTime) / 1000;

        // All world steps below run only in the running state, so pause and end states freeze the
        // world while stateTime still grows.
        if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {

            distanceCalculation();                                        //This method calculates the distance left to the end of level
            carUpdate(deltaTime);                                        //Here, car is being updated
            generateCoins();
            powerUpdate();                //powers are updated here

            if (currentLevel > 1) {
                obstacleUpdate();        //calling to obstacleUpdate() to update the obstacles
            }

            // Collisions run before enemyCarUpdate, so enemy rectangles still hold the positions
            // of the previous frame.
            collisionDetection();
            enemyCarUpdate();

            // Slots are cleared only together, once all five timers have run out; while any power
            // lasts, expired ones stay listed.
            if (nitroBoostUpTime < gameRunningTime && magnetPowerUpTime < gameRunningTime && timerPowerUpTime < gameRunningTime && invinciblePowerUpTime < gameRunningTime && fuelpowerUpTime < gameRunningTime) {
                currentPower1 = 0;
                currentPower2 = 0;
                currentPower3 = 0;
                currentPower4 = 0;
                currentPower5 = 0;
            }

            //obstacleMoveLeft ===>> if true ,go left and if false obstacle is on their right position
            if (obstacleMoveLeft) {
                // The move flags set on an obstacle hit are cleared once the renderer's
                // obstRotateLeft passes 50 for left or drops below -50 for right.
                if (CarWorldRenderer.obstRotateLeft > 50)
                    obstacleMoveLeft = false;

            }
            //obstacleMoveRight ===>> if true ,go right and if false obstacle is on their left position
            if (obstacleMoveRight) {
                if (CarWorldRenderer.obstRotateLeft < -50) {
                    obstacleMoveRight = false;
                }
            }




        }
    }

    //##########################################   Generate Coins   #############################################

    private void generateCoins() {

        // Coins come only when none remain and the finish is over 100 units ahead: four in a
        // column at the car's x, from 20 to 45 ahead, one unit apart; with car_Y 10 and a gap of
        // 30 they sit at y 40, 41, 42 and 43.
        if (finishingY - carObj.car_Y > 100 && coinArraylist.size() == 0) {
            coinDistance = MathUtils.random(20f, 45f);
            for (int i = 0; i < 4; i++) {
                coinPowerX = carObj.car_X;
                coinPowerY = carObj.car_Y + coinDistance + i;

                CoinPower coin = new CoinPower(coinPowerX, coinPowerY);
                coinArraylist.add(coin);

            }
        }
    }

    //================================================ Enemy Car Update ===================================

    private void enemyCarUpdate() {

        // Upward traffic runs on every level. Level 6 takes the oncoming branch, levels 16 and 20
        // the crossing car and level 17 neither; the crossing branch leaves doubleLaneBool as it
        // was.
        fastCarUpdate();
        midCarUpdate();
        slowCarUpdate();
        // Levels divisible by 3 also have oncoming traffic
        if (currentLevel % 3 == 0) {
            doubleLaneBool = true;
            fastCarDownUpdate();
            midCarDownUpdate();
            slowCarDownUpdate();
        } else if (currentLevel > 15) {
            // Make the car move horizontally
            if (currentLevel % 4 == 0) {
                horizontalCarUpdate();
            } else {
                doubleLaneBool = false;
            }
        } else {
            doubleLaneBool = false;
        }


    }

    private void obstacleUpdate() {
        // Runs only from level 2. Stones are skipped on levels divisible by 3, the levels with
        // oncoming traffic, while the stopper runs on every level from 2 up.
        if (currentLevel % 3 != 0) {
            stoneObstacleUpdate();
        }

        stopperObstacleUpdate();

    }

    private void powerUpdate() {

        // Boost and fuel run on every level; from level 2, invincibility appears on levels
        // divisible by 3 and on any level above 7, the magnet from level 4 and the timer from
        // level 6.
        boostPowerUpdate();
        fuelPowerUpdate();

        if (currentLevel > 1) {


            if (currentLevel % 3 == 0) {
                invinciblePowerUpdate();
            }

            if (currentLevel > 3) {
                magnetUpdate();
                if (currentLevel > 5) {
                    timerUpdate();

                }
                if (currentLevel > 7) {
                    invinciblePowerUpdate();
                }
            }
        }

        // The repair pickup only comes into play once crashes exceed the car number: car 1 after 2
        // crashes, car 5 after 6; other car numbers never update it.
        if (CarNo == 1) {
            if (carCrashCounter > 1) {
                repairUpdate();
            }

        } else if (CarNo == 2) {
            if (carCrashCounter > 2) {
                repairUpdate();
            }

        } else if (CarNo == 3) {
            if (carCrashCounter > 3) {
                repairUpdate();
            }

        } else if (CarNo == 4) {
            if (carCrashCounter > 4) {
                repairUpdate();
            }

        } else if (CarNo == 5) {
            if (carCrashCounter > 5) {
                repairUpdate();
            }
        }
        coinUpdate();
    }

    /**
     * Counts calls and on every fourth resets to zero and places one of powers 1 to 5
     * (MathUtils.random with ints includes both ends), so fuel, number 6, never comes from here.
     * distance is the base y for magnet, timer and invincible.
     */
    public void setPowerCounter(float distance) {
        powerCounter++;

        if (powerCounter == 4) {
            powerCounter = 0;
            generatePower(MathUtils.random(1, 5), distance);
        }
    }

    /**
     * Moves one pickup ahead of the car, subtracting currentLevel so later levels bring it closer.
     * Boost and repair go from the car's y; magnet, timer and invincible from distance, which
     * callers pass as the pickup's own old y, so each lands 200 to 250 past where it was.
     */
    private void generatePower(int power, float distance) {

        // Within 50 units of the finish nothing is placed; fuel is moved to -100 and the other
        // pickups stay where they are.
        if (finishingY - carObj.car_Y > 50) {
            switch (power) {
                case boostPower:

                    boostPowerX = MathUtils.random(3, 5.5f);
                    // Example: level 5, car_Y 100 and a roll of 175 put the boost at y 270, with x
                    // between 3 and 5.5.
                    boostPowerY = carObj.car_Y + MathUtils.random(150f, 200f) - currentLevel;

                    break;

                case magnetPower:
                    magnetPowerX = MathUtils.random(2f, 7f);
                    magnetPowerY = distance + MathUtils.random(200f, 250f) - currentLevel;

                    break;

                case timerPower:
                    timerPowerX = MathUtils.random(2f, 7f);
                    timerPowerY = distance + MathUtils.random(200f, 250f) - currentLevel;
                    break;

                case invinciblePower:
                    invincibleX = MathUtils.random(2f, 7f);
                    invincibleY = distance + MathUtils.random(200f, 250f) - currentLevel;
                    break;

                case repairPower:
                    // Repair is placed only while repairBool is true; repairUpdate clears it on
                    // pickup.
                    if (repairBool) {
                        repairX = MathUtils.random(2, 7f);
                        repairY = carObj.car_Y + MathUtils.random(20f, 25f) - currentLevel;
                    }
                    break;

                case fuelPower:
                    fuelPowerX = MathUtils.random(3f, 6f);
                    // Fuel always comes back 25 units ahead of the car.
                    fuelPowerY = carObj.car_Y + 25;
                    break;
            }
        } else {
            fuelPowerX = -100;
            fuelPowerY = -100;
        }
    }

    /**
     * While a boost runs, nitroBoostApplied raises speed each frame. A touch on the pickup starts
     * a new 4 s boost only when none runs, records it in a slot and moves the pickup ahead so the
     * car leaves it.
     */
    private void boostPowerUpdate() {
        if (nitroBoostUpTime > gameRunningTime) {
            nitroBoostApplied();
        }
        if (carObj.carRectObj.overlaps(powerObj.BoostPowerRect)) {
            if (nitroBoostUpTime < gameRunningTime) {
                CarAssets.playSound(CarAssets.powerUpSound);
                // Expiry is a millisecond stamp; update turns it into seconds left in
                // nitroBoostUpTime_local.
                nitroBoostUpTime = System.currentTimeMillis() + 4 * 1000;
                setPower(boostPower);
                boostPowerBool = true;
                generatePower(boostPower, boostPowerY);
            }

        }
        // Syncs the pickup's rectangle with any new position; the number passed differs per
        // pickup, from 1 for boost to 6 for invincible.
        powerObj.updatePower(boostPowerX, boostPowerY, 1);
        // Region height over 64 turns icon pixels into world units, so the test uses the icon's
        // top edge; a missed boost is placed anew only while no boost runs.
        if (
                isOutOfScreen(boostPowerY + CarAssets.nitroBoostIcon.getRegionHeight() / 64f)) {
            if (nitroBoostUpTime < gameRunningTime) {
                generatePower(boostPower, boostPowerY);
            }
        }
    }

    /**
     * Puts the power number in the first empty slot: with slots 1, 6, 0, 0, 0 a magnet fills the
     * third. With all five taken the value is dropped, and a repeated power can fill a second
     * slot.
     */
    private void setPower(int value) {
        if (currentPower1 == 0) {
            currentPower1 = value;
        } else if (currentPower2 == 0) {
            currentPower2 = value;
        } else if (currentPower3 == 0) {
            currentPower3 = value;
        } else if (currentPower4 == 0) {
            currentPower4 = value;
        } else if (currentPower5 == 0) {
            currentPower5 = value;
        }

    }

    /**
     * A pickup grows the power bar, gives a life back and takes a crash off the count.
     */
    private void repairUpdate() {
        if (carObj.carRectObj.overlaps(powerObj.repairRectangle)) {
            CarAssets.playSound(CarAssets.powerUpSound);
            // The bar grows by 5% of the fill bar region's width in pixels.
            CarPlayingScreen.powerBarWidth += CarAssets.fillBarReg.getRegionWidth() * 0.05f;
            repairBool = false;
            // Moves the pickup 100 units behind the car; the out-of-screen test below then calls
            // generatePower, which places it again only if repairBool is true.
            repairY = carObj.car_Y - 100;
            CarPlayingScreen.carLife++;
            // With the count back at the car's threshold, powerUpdate stops calling this until the
            // next crash.
            carCrashCounter--;
        }

        powerObj.updatePower(repairX, repairY, 5);

        if (isOutOfScreen(repairY + CarAssets.repairRegion.getRegionHeight() / 64f)) {


            generatePower(repairPower, repairY);
        }

    }

    /**
     * Same cycle as the boost with a 4 s window; while it lasts, the player and obstacle collision
     * checks skip their damage.
     */
    private void invinciblePowerUpdate() {
        if (carObj.carRectObj.overlaps(powerObj.invincibleRectangle)) {
            if (invinciblePowerUpTime < gameRunningTime) {
                CarAssets.playSound(CarAssets.powerUpSound);
                invinciblePowerUpTime = System.currentTimeMillis() + 4 * 1000;
                setPower(invinciblePower);
                generatePower(invinciblePower, invincibleY);
            }
        }
        powerObj.updatePower(invincibleX, invincibleY, 6);
        if (isOutOfScreen(invincibleY + CarAssets.invincibleRegion.getRegionHeight() / 64f)) {
            if (invinciblePowerUpTime < gameRunningTime) {
                generatePower(invinciblePower, invincibleY);
            }
        }


    }

    /**
     * Same cycle with a 4 s window; timerBool tells distanceCalculation, on the next frame, to
     * push back the deadline.
     */
    private void timerUpdate() {

        if (carObj.carRectObj.overlaps(powerObj.timerRectangle)) {
            if (timerPowerUpTime < gameRunningTime) {
                CarAssets.playSound(CarAssets.powerUpSound);
                timerPowerUpTime = System.currentTimeMillis() + 4 * 1000;
                timerBool = true;
                setPower(timerPower);
                generatePower(timerPower, timerPowerY);
            }
        }
        powerObj.updatePower(timerPowerX, timerPowerY, 4);

        if (isOutOfScreen(
                timerPowerY + CarAssets.timerRegion.getRegionHeight() / 64f)) {
            if (timerPowerUpTime < gameRunningTime)
                generatePower(timerPower, timerPowerY);
        }

    }

    /**
     * Fuel lasts 20 s and has no sound or running-timer check; each touch moves the pickup 25
     * units ahead, so one touch counts once, and a touch near the finish parks it at -100.
     */
    private void fuelPowerUpdate() {
        if (carObj.carRectObj.overlaps(powerObj.FuelPowerRect)) {

            fuelpowerUpTime = System.currentTimeMillis() + 20 * 1000;
            generatePower(fuelPower, fuelPowerY);
            setPower(fuelPower);
        }
        powerObj.updatePower(fuelPowerX, fuelPowerY, 2);
        if (isOutOfScreen(fuelPowerY + CarAssets.fuelIcon.getRegionHeight() / 64f)) {
            generatePower(fuelPower, fuelPowerY);

        }
    }

    /**
     * Syncs each coin's rectangle with its position and drops coins once they are 8 units below
     * the camera's centre. A removal shifts the following coin into index i, so it is next visited
     * on the next frame.
     */
    private void coinUpdate() {

        for (int i = 0; i < coinArraylist.size(); i++) {
            CoinPower coin = coinArraylist.get(i);
            coinPowerX = coin.x;
            coinPowerY = coin.y;

            coin.updateCoin(coinPowerX, coinPowerY);
            if (coinPowerY < CarWorldRenderer.camera.position.y - 8) {
                coinArraylist.remove(coin);
                coinArraylist.trimToSize();
            }
        }

    }

    /**
     * Ten-second window; while it lasts, coinCollision pulls nearby coins toward the car.
     */
    private void magnetUpdate() {
        if (carObj.carRectObj.overlaps(powerObj.magnetRectangle)) {
            if (magnetPowerUpTime < gameRunningTime) {
                CarAssets.playSound(CarAssets.powerUpSound);
                magnetPowerUpTime = System.currentTimeMillis() + 10 * 1000;
                setPower(magnetPower);
                generatePower(magnetPower, magnetPowerY);
            }
        }

        powerObj.updatePower(magnetPowerX, magnetPowerY, 3);
        if (isOutOfScreen(magnetPowerY + CarAssets.magnetRegion.getRegionHeight() / 64f)) {
            if (magnetPowerUpTime < gameRunningTime) {
                generatePower(magnetPower, magnetPowerY);
            }
        }
    }

    private void startMagnetEffect(CoinPower coinPowerObj) {
        // Pull step per frame in world units.
        Object_Velocity = 0.5f;
        Circle coinCircle = new Circle();
        coinCircle.setPosition(carObj.car_X, carObj.car_Y);
        coinCircle.setRadius(5);

        // Only coins within 5 units of car_X, car_Y are pulled, and only while below the top edge
        // of the view.
        if (coinCircle.contains(coinPowerObj.x, coinPowerObj.y)) {
            if (coinPowerObj.y < CarWorldRenderer.camera.position.y + CarWorldRenderer.FRUSTUM_HEIGHT / 2f) {
                // atan2 gives the direction from coin to the car rectangle's corner; cos and sin
                // split the 0.5 step along it. A coin at dx 0 and dy 3 gives -π/2 and moves 0.5
                // down.
                coinPullAngle =
                        Math.atan2(carObj.carRectObj.y - coinPowerObj.y,
                                carObj.carRectObj.x - coinPowerObj.x);
                coinPowerObj.x = coinPowerObj.x + (float) (Object_Velocity * Math.cos(coinPullAngle));
                coinPowerObj.y = coinPowerObj.y + (float) (Object_Velocity * Math.sin(coinPullAngle));
            }
        }

    }

    //=============================================GENERATE LEVEL==================================================

    private void levelGenerate() {
        // Theme follows the level's place in a cycle of four: 1, 5, … night; 2, 6, … highway; 3,
        // 7, … beach; 4, 8, … city. Levels outside 1 to 20 keep the static currentTheme from
        // before and the lane x values already in the fields.
        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(3, 3.2f);
            currentTheme = CITY_THEME;
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4.1f, 4.8f);
            midMovingCarX = MathUtils.random(2.3f, 2.4f);
            currentTheme = BEACH_THEME;
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(2.0f, 2.8f);
            currentTheme = HIGHWAY_THEME;

            // Only the highway theme places the footbridge, 10 units ahead of the car.
            footBridgeY = carObj.car_Y + 10;
            footBridgeX = 0;
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(2.6f, 2.8f);
            currentTheme = NIGHT_THEME;
        }

        // Upward cars start staggered ahead: fast nearest at 14 to 16, then mid, then slow at 18
        // to 20.
        fastMovingCarY = carObj.car_Y + MathUtils.random(14f, 16f);
        midMovingCarY = carObj.car_Y + MathUtils.random(16f, 18f);
        slowMovingCarY = carObj.car_Y + MathUtils.random(18f, 20f);

        // Base per-frame steps; the upward updates then hold floors of 0.05, 0.07 and 0.09, so the
        // mid car's 0.08 drops to 0.07 after its first frame.
        slowSpeed = 0.05f;
        midSpeed = 0.08f;
        fastSpeed = 0.09f;

        // Levels divisible by 3 get two upward and two oncoming lanes at fixed x; the mid upward
        // car and the fast oncoming car are parked at x -100.
        if (currentLevel % 3 == 0) {
            fastMovingCarX = 3;
            slowMovingCarX = 4.20f;
            midMovingCarX = -100f;
            fastMovingCarDownX = -100f;
            slowMovingCarDownX = 5.90f;
            midMovingCarDownX = 6.80f;

            fastMovingCarDownY = carObj.car_Y + MathUtils.random(40f, 50f);
            midMovingCarDownY = carObj.car_Y + MathUtils.random(60f, 90f);
            slowMovingCarDownY = carObj.car_Y + MathUtils.random(90f, 100f);

            // The first down update outside a cooldown raises slow to its floor 0.04 and mid to
            // 0.08 before moving them; fast already sits on its 0.01 floor.
            slowSpeedDown = 0.0040f;
            midSpeedDown = 0.0080f;
            fastSpeedDown = 0.0100f;
        }

    }

    private void stoneObstacleUpdate() {

        // The hit sound plays before the protection check, so it also sounds during a boost or
        // invincibility.
        if (carObj.carRectObj.overlaps(obstacleObj.stoneObstacleRect)) {
            if (collisionTimeObs < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);

                if (invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
                    // An unprotected hit stops the car, opens a 500 ms cooldown and pushes the car
                    // 0.3 units away from the stone rectangle's x.
                    carSpeed = 0;
                    collisionTimeObs = gameRunningTime + 500;
                    if (carObj.car_X > obstacleObj.stoneObstacleRect.x) {
                        obstacleMoveLeft = true;
                        carObj.car_X += 0.3f;
                    } else {
                        obstacleMoveRight = true;

                        carObj.car_X -= 0.3f;

                    }
                }
            }
        }

        obstacleObj.updateObstacle(stoneObstacleX, stoneObstacleY, 1);
        // Region height over 64 gives the stone's top edge in world units.
        if (isOutOfScreen(stoneObstacleY + CarAssets.stoneRegion.getRegionHeight() / 64f)) {

            // Resets the renderer's rotation so the new stone starts with none.
            CarWorldRenderer.obstRotateLeft = 0;
            stoneObstacleX = MathUtils.random(3.5f, 4);
            // Example: level 5 places the stone 45 to 65 units ahead, x 3.5 to 4.
            stoneDistance = MathUtils.random(50f, 70f) - currentLevel;
            // Within 100 units of the finish the stone is not moved and stays behind the car.
            if (finishingY - carObj.car_Y >= 100) {
                stoneObstacleY = carObj.car_Y + stoneDistance;
            }
        }

        // During the 500 ms cooldown speed keeps falling by 0.002 each frame, and carUpdate skips
        // coasting then.
        if (collisionTimeObs > gameRunningTime) {
            carSpeed = carSpeed - .002f;
        }
    }

    private void stopperObstacleUpdate() {
        // Same hit rule as the stone but sets no move flag, and the cooldown is shared through
        // collisionTimeObs.
        if (carObj.carRectObj.overlaps(obstacleObj.stopperObstacleRect)) {
            if (collisionTimeObs < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                if (invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = 0;
                    if (carObj.car_X > obstacleObj.stopperObstacleRect.x) {
                        carObj.car_X += 0.3f;
                    } else {
                        carObj.car_X -= 0.3f;
                    }
                    collisionTimeObs = gameRunningTime + 500;
                }
            }
        }

        obstacleObj.updateObstacle(stopperX, stopperY, 2);
        if (isOutOfScreen(stopperY + CarAssets.stopperRegion.getRegionHeight() / 64f)) {


            stopperX = MathUtils.random(3.5f, 4);
            // Placed relative to the stone's current y: at level 4 the stopper goes 31 units past
            // it.
            stopperDistance = 35 - currentLevel;
            if (finishingY - carObj.car_Y >= 100) {
                stopperY = stoneObstacleY + stopperDistance;
            }

        }

    }

    private void distanceCalculation() {

        // The distance still to go, levelDistance minus the car's y.
        // Zero or less ends the level.
        carDistanceLeft = (int) (levelDistance - carObj.car_Y);
        distanceRemaining = carDistanceLeft;
        // Outside a timer power the shown time counts down to the deadline, the absolute value
        // keeping it non-negative. While a timer power runs neither branch fires, so timeRemaining
        // stays frozen.
        if (timerPowerUpTime < System.currentTimeMillis() && !timerBool) {
            timeRemaining = Math.abs(levelClearTime - System.currentTimeMillis());
        } else if (timerPowerUpTime > System.currentTimeMillis() && timerBool) {
            timerBool = false;
            levelClearTime = (levelClearTime - System.currentTimeMillis()) + timerPowerUpTime;
        }

        // Time is checked before distance, so running out on the frame the finish is reached still
        // ends in game over.
        if (levelClearTime <= System.currentTimeMillis()) {
            CarPlayingScreen.gameOverBool = true;
            CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
            // Music is paused on either outcome.
            CarAssets.speedUpMusic.pause();


        } else if (carDistanceLeft <= 0) {

            CarPlayingScreen.levelCompleteBool = true;
            CarPlayingScreen.state = CarPlayingScreen.LEVEL_COMPLETE;
            CarAssets.speedUpMusic.pause();
        }
    }


    private void collisionDetection() {

        // Player against enemies first, then enemies against each other and obstacles, then coins.
        userCarCollision();
        enemyCarCollision();
        stoneEnemyCollision();

        coinCollision();
    }

    private void coinCollision() {
        for (int i = 0; i < coinArraylist.size(); i++) {
            CoinPower coin = coinArraylist.get(i);


            // Each coin touched adds one to the static coinCounter.
            if (carObj.carRectObj.overlaps(coin.coinRectangle)) {
                CarAssets.playSound(CarAssets.coinSound);
                coinCounter++;
                // Removing at i shifts the next coin into slot i, so it is first checked on the
                // next frame.
                coinArraylist.remove(i);
            }

            // While a magnet runs, each coin visited, one just taken included, is pulled toward
            // the car.
            if (magnetPowerUpTime > gameRunningTime) {
                startMagnetEffect(coin);
            }

        }


    }

    private void stoneEnemyCollision() {

        // At most one upward car is handled per frame, checked slow, then mid, then fast.
        if (enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            // Zero speed lasts one frame: slowCarUpdate adds it to y, then raises it back to 0.05.
            slowSpeed = 0;
            // The push side is taken from the stone rectangle's x for both obstacles.
            if (slowMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                slowMovingCarX += 0.5f;
            } else {
                obstacleMoveRight = true;
                slowMovingCarX -= 0.5f;
            }
        } else if (enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            midSpeed = 0;
            if (midMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                // The mid car is pushed 0.05 per frame, the slow and fast cars 0.5.
                midMovingCarX += 0.05f;
            } else {
                obstacleMoveRight = true;
                midMovingCarX -= 0.05f;
            }
        } else if (enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            fastSpeed = 0;
            if (fastMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                fastMovingCarX += 0.5f;
            } else {
                obstacleMoveRight = true;
                fastMovingCarX -= 0.5f;
            }
        }
    }

    private void enemyCarCollision() {
        // Only one pair per frame, and one shared 500 ms window after any upward pair; each pair
        // needs its collision flag set.
        if (enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.midCarMovingRect) && slowCarCollisionBool
                && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;

            // The car further up the road gets the speed burst and a fresh lane, so the two part.
            if (enemyCarObj.slowCarMovingRect.y > enemyCarObj.midCarMovingRect.y) {
                // Example: 0.05 + 0.2 = 0.25, which slowCarUpdate trims by 0.01 a frame back to
                // 0.05 in 20 frames.
                slowSpeed += 0.2f;
                slowMovingCarX = getMovingCarX(slowMovingCar);
            } else {
                // Example: 0.07 + 0.8 = 0.87, back at 0.07 after 80 frames.
                midSpeed += 0.8f;
                midMovingCarX = getMovingCarX(midMovingCar);
            }
        } else if (enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && slowCarCollisionBool
                && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;

            if (enemyCarObj.slowCarMovingRect.y > enemyCarObj.fastCarMovingRect.y) {

                slowSpeed += 0.2f;
                slowMovingCarX = getMovingCarX(slowMovingCar);
            } else {

                fastSpeed += 0.4f;
                fastMovingCarX = getMovingCarX(fastMovingCar);
            }
        } else if (enemyCarObj.midCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && midcarCollisionBool
                && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;

            if (enemyCarObj.midCarMovingRect.y > enemyCarObj.fastCarMovingRect.y) {
                midSpeed += 0.2f;
                midMovingCarX = getMovingCarX(midMovingCar);
            } else {
                // From 0.09 this gives one step of 0.095, then fastCarUpdate trims to 0.085 for
                // one frame before its floor restores 0.09.
                fastSpeed += 0.005f;
                fastMovingCarX = getMovingCarX(fastMovingCar);
            }
        } else if (enemyCarObj.slowCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)) {
            // Oncoming pairs only stop the slow or mid oncoming car; its down update raises the
            // speed to its floor on the next frame.
            slowSpeedDown = 0;

        } else if (enemyCarObj.midCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)) {
            midSpeedDown = 0;
        } else if (enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.midCarMovingDownRect)) {
            slowSpeedDown = 0;

        }
    }

    private void userCarCollision() {

        // No damage at all while invincibility or a boost lasts.
        if (invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
            if (carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingRect)
                    && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                // carLife lives on CarPlayingScreen; each hit takes one.
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.slowCarMovingRect, slowMovingCar);
                Gdx.input.vibrate(100);
                // Upward hits also cut speed by 0.1.
                carSpeed = carSpeed - 0.1f;
                // All three upward cars share collisionTimeSlow, so one 500 ms window covers a hit
                // from any of them.
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.midCarMovingRect)
                    && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                checkSideCollision(enemyCarObj.midCarMovingRect, midMovingCar);
                carSpeed = carSpeed - 0.1f;
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingRect)
                    && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                checkSideCollision(enemyCarObj.fastCarMovingRect, fastMovingCar);
                carSpeed = carSpeed - 0.1f;
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect)
                    && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                // The crossing car stops the player dead and is not pushed aside, so
                // carCrashCounter does not rise.
                carSpeed = 0;
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect)
                    && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                carSpeed = 0;
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingDownRect)
                    && collisionTimeSlowDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.slowCarMovingDownRect, slowMovingCarDown);
                Gdx.input.vibrate(100);
                // Oncoming hits leave carSpeed alone; each oncoming car has its own window, during
                // which its down update drives it back up the road by 0.1 a frame.
                collisionTimeSlowDown = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.midCarMovingDownRect)
                    && collisionTimeMidDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.midCarMovingDownRect, midMovingCarDown);
                Gdx.input.vibrate(100);
                // The mid oncoming car's window is 1000 ms, twice the others.
                collisionTimeMidDown = gameRunningTime + 1000;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingDownRect)
                    && collisionTimeFastDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.fastCarMovingDownRect, fastMovingCarDown);
                Gdx.input.vibrate(100);
                collisionTimeFastDown = gameRunningTime + 500;

            } else {
                // Runs on every frame without a hit.
                System.out.println("catr life = " + CarPlayingScreen.carLife);
            }
        }
    }

    /**
     * Counts the crash and nudges the enemy 0.15 sideways away from the player while it stays
     * within x 1.8 to 7.2. The tests cover every sign of dx and dy, so one branch runs and the
     * count rises once per hit; dy does not change the outcome.
     */
    private void checkSideCollision(Rectangle enemyRectangle, int carCategory) {


        // enemyCarRect now refers to the EnemyCar's own rectangle, so changing its x moves that
        // rectangle directly.
        enemyCarRect = enemyRectangle;

        // Example: player x 4.6 and enemy 5.0 give dx -0.4, so the enemy moves right to 5.15 and
        // carCat stores 5.15 as its lane x.
        if (carObj.carRectObj.x - enemyCarRect.x <= 0 && carObj.carRectObj.y - enemyCarRect.y <= 0) {
            carCrashCounter++;
            if (enemyCarRect.x < 7.20f) {
                enemyCarRect.x += 0.15f;
                carCat(enemyCarRect.x, carCategory);
            }

        }
        else if (carObj.carRectObj.x - enemyCarRect.x <= 0 && carObj.carRectObj.y - enemyCarRect.y >= 0) {
            carCrashCounter++;
            if (enemyCarRect.x < 7.20f) {
                enemyCarRect.x += 0.15f;
                carCat(enemyCarRect.x, carCategory);
            }
        }
        else if (carObj.carRectObj.x - enemyCarRect.x >= 0 && carObj.carRectObj.y - enemyCarRect.y >= 0) {
            carCrashCounter++;
            if (enemyCarRect.x > 1.80f) {
                enemyCarRect.x -= 0.15f;
                carCat(enemyCarRect.x, carCategory);
            }

        }
        else if (carObj.carRectObj.x - enemyCarRect.x >= 0 && carObj.carRectObj.y - enemyCarRect.y <= 0) {
            carCrashCounter++;
            if (enemyCarRect.x > 1.80f) {
                enemyCarRect.x -= 0.15f;
                carCat(enemyCarRect.x, carCategory);
            }

        }

    }

    /**
     * Writes the nudged x back into the lane field of the given category, so the next update keeps
     * the enemy where it was pushed.
     */
    private void carCat(float value, int carCategory) {

        // fastMovingCarDown, the fast downward car, has no case here. For it only the rectangle moves,
        // and the next update sets the rectangle back from fastMovingCarDownX.
        switch (carCategory) {
            case slowMovingCar:
                slowMovingCarX = value;
                break;
            case midMovingCar:
                midMovingCarX = value;
                break;
            case fastMovingCar:
                fastMovingCarX = value;
                break;
            case slowMovingCarDown:
                slowMovingCarDownX = value;
                break;
            case midMovingCarDown:
                midMovingCarDownX = value;
                break;
            case horizontalCarMoving:
                horizontalCar1X = value;
                break;
        }
    }

    /**
     * Drives the crossing car right to left by four times fastSpeedH a frame. fastSpeedH starts at
     * 0, so the first frame does not move it; after that it is held at 0.03, a step of 0.12.
     */
    private void horizontalCarUpdate() {
        horizontalCar1X =
                horizontalCar1X - fastSpeedH * 4;
        if (fastSpeedH > 0.08f) {
            fastSpeedH = fastSpeedH - 0.01f;
        } else if (fastSpeedH < 0.03f) {
            fastSpeedH = 0.03f;
        }
        enemyCarObj.update(horizontalCar1X, horizontalCar1Y, 9);

        // The test adds the frame's width over 64 to y, not its height.
        if (isOutOfScreen(
                horizontalCar1Y + CarAssets.carRegion2.getKeyFrame(0, false).getRegionWidth() / 64f)) {
            // Respawn: x goes back past WORLD_WIDTH on the right and y moves 32 units up the road.
            horizontalCar1X = 15.9375f;
            horizontalCar1Y = horizontalCar1Y + 32;
        }
    }

    /**
     * Oncoming cars move down the road by their speed each frame.
     */
    private void slowCarDownUpdate() {

        if (collisionTimeSlowDown < gameRunningTime) {
            // Above 0.4 the speed is set to 0.4 and then cut to 0.39 in the same frame; below 0.04
            // it is raised to 0.04.
            if (slowSpeedDown > 0.4f) {
                slowSpeedDown = 0.4f;
                slowSpeedDown = slowSpeedDown - 0.01f;
            } else if (slowSpeedDown < 0.04f) {
                slowSpeedDown = 0.04f;
            }
            slowMovingCarDownY =
                    slowMovingCarDownY - slowSpeedDown;
        } else {
            // During this car's hit window it moves up 0.1 a frame instead, backing away from the
            // player.
            slowMovingCarDownY = slowMovingCarDownY + 0.10f;
        }


        // enemyCarObj.update takes a number per car: 3 to 5 for upward fast, mid and slow, 6 to 8
        // for oncoming fast, mid and slow, 9 for the crossing car.
        enemyCarObj.update(slowMovingCarDownX, slowMovingCarDownY, 8);
        if (isOutOfScreen(slowMovingCarDownY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {

            generateEnemyCarDownWard(slowMovingCarDown);
        }
    }

    private void midCarDownUpdate() {

        if (collisionTimeMidDown < gameRunningTime) {
            // Above 0.8 the speed falls 0.01 a frame; below 0.08 it is raised to 0.08.
            if (midSpeedDown > 0.80f) {
                midSpeedDown = (midSpeedDown - 0.01f);
            } else if (midSpeedDown < 0.08f) {
                midSpeedDown = 0.08f;
            }
            midMovingCarDownY =
                    midMovingCarDownY - midSpeedDown;
        } else {
            midMovingCarDownY = midMovingCarDownY + 0.10f;
        }


        enemyCarObj.update(midMovingCarDownX, midMovingCarDownY, 7);
        if (isOutOfScreen(midMovingCarDownY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {
            generateEnemyCarDownWard(midMovingCarDown);
        }
    }

    private void fastCarDownUpdate() {

        if (collisionTimeFastDown < gameRunningTime) {
            // Above 0.15 the speed falls 0.01 a frame; the floor is 0.01.
            if (fastSpeedDown > 0.15f) {
                fastSpeedDown = (fastSpeedDown - 0.01f);
            } else if (fastSpeedDown < 0.01f) {
                fastSpeedDown = 0.01f;
            }
            fastMovingCarDownY =
                    fastMovingCarDownY - fastSpeedDown;
        } else {
            fastMovingCarDownY = fastMovingCarDownY + 0.10f;
        }


        // This car's x is -100 both at level start and on each respawn.
        enemyCarObj.update(fastMovingCarDownX, fastMovingCarDownY, 6);
        if (isOutOfScreen(fastMovingCarDownY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {

            generateEnemyCarDownWard(fastMovingCarDown);
        }
    }

    /**
     * Adds the speed to y, then eases any burst above 0.05 down by 0.01 a frame and lifts anything
     * lower to 0.05.
     */
    private void slowCarUpdate() {


        slowMovingCarY =
                slowMovingCarY + slowSpeed;
        if (slowSpeed > 0.05f) {
            slowSpeed = (slowSpeed - 0.01f);
        } else if (slowSpeed < 0.05f) {
            slowSpeed = 0.05f;
        }

        // Within 8 units of the player on single-lane levels it edges away from x 4: from between
        // 4 and 5 to the right, from between 3 and 4 to the left, 0.05 a frame; exactly 4 stays.
        if (slowMovingCarY - carObj.car_Y < 8) {
            if (!doubleLaneBool) {

                if (slowMovingCarX > 4 && slowMovingCarX < 5) {
                    slowMovingCarX += 0.05f;
                } else if (slowMovingCarX < 4 && slowMovingCarX > 3) {
                    slowMovingCarX -= 0.05f;
                }

            }

        }
        enemyCarObj.update(slowMovingCarX, slowMovingCarY, 5);
        if (isOutOfScreen(slowMovingCarY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {
            // Re-arms this car's enemy collision check before it respawns.
            slowCarCollisionBool =
                    true;
            generateEnemyCar(
                    slowMovingCar);
        }
    }

    /**
     * Same as the slow car with a floor of 0.07 and a sideways step of 0.1.
     */
    private void midCarUpdate() {
        midMovingCarY =
                midMovingCarY + midSpeed;
        if (midSpeed > 0.07f) {
            midSpeed = (midSpeed - 0.01f);
        } else if (midSpeed < 0.07f) {
            midSpeed = 0.07f;
        }

        if (midMovingCarY - carObj.car_Y < 8) {
            if (!doubleLaneBool) {

                if (midMovingCarX > 4 && midMovingCarX < 5) {
                    midMovingCarX += 0.1f;
                } else if (midMovingCarX < 4 && midMovingCarX > 3) {
                    midMovingCarX -= 0.1f;
                }

            }

        }

        enemyCarObj.update(midMovingCarX, midMovingCarY, 4);
        if (isOutOfScreen(midMovingCarY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {
            midcarCollisionBool =
                    true;
            generateEnemyCar(midMovingCar);
        }
    }

    /**
     * True when a world y is below the bottom of the view, the camera centre minus half of
     * frustrumheight in world units. With the camera at y 20 and a frustrumheight of 1024 pixels
     * the bottom is 12.
     */
    private boolean isOutOfScreen(float position) {
        // 64 pixels per world unit
        float screenBottom = CarWorldRenderer.camera.position.y;
        screenBottom -= GlobalSettings.frustrumheight / 2f / 64f;
        return position < screenBottom;
    }

    /**
     * Same as the slow car with a floor of 0.09 and a sideways step of 0.1, but no collision flag
     * is re-armed on respawn.
     */
    private void fastCarUpdate() {

        fastMovingCarY = fastMovingCarY + fastSpeed;
        if (fastSpeed > 0.09f) {
            fastSpeed = (fastSpeed - 0.01f);
        } else if (fastSpeed < 0.09f) {
            fastSpeed = 0.09f;
        }

        if (fastMovingCarY - carObj.car_Y < 8) {
            if (!doubleLaneBool) {

                if (fastMovingCarX > 4 && fastMovingCarX < 5) {
                    fastMovingCarX += 0.1f;
                } else if (fastMovingCarX < 4 && fastMovingCarX > 3) {
                    fastMovingCarX -= 0.1f;
                }

            }

        }
        enemyCarObj.update(fastMovingCarX, fastMovingCarY, 3);
        if (isOutOfScreen(fastMovingCarY + CarAssets.carRegion1.getKeyFrame(0, false).getRegionHeight() / 64f)) {


            generateEnemyCar(fastMovingCar);
        }
    }

    /**
     * Places an oncoming car at its fixed lane x and CurrentCarDistanceDown ahead of the player;
     * within 200 units of the finish nothing happens, so oncoming traffic ends near the goal.
     */
    private void generateEnemyCarDownWard(int value) {
        if (finishingY - carObj.car_Y > 200) {
            currentCarCategoryDown = value;
            settingEnemyCarDistance(
                    currentCarCategoryDown);

            if (currentCarCategoryDown == fastMovingCarDown) {
                fastMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
                // Example: at stage 6 the gap is 50 × 1.5 − 6 = 69 units.
                fastMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;

            } else if (currentCarCategoryDown == midMovingCarDown) {

                midMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
                midMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;

            } else if (currentCarCategoryDown == slowMovingCarDown) {
                slowMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
                slowMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;

            }
        }
    }

    private void generateEnemyCar(int value) {
        // Same 200-unit cutoff as oncoming cars: upward traffic stops respawning near the finish.
        if (finishingY - carObj.car_Y > 200) {

            currentCarCategory = value;
            settingEnemyCarDistance(
                    currentCarCategory);

            if (currentCarCategory == fastMovingCar) {
                // MathUtils.random with ints includes both ends: 1 to 5 here and for mid, 1 to 7
                // for slow.
                fastCarInt =
                        MathUtils.
                                random
                                        (1, 5);
                fastMovingCarX = getMovingCarX(currentCarCategory);
                // Example: at stage 4 the gap is 34 − 4 = 30 units.
                fastMovingCarY = carObj.car_Y + CurrentcarDistanceUp;

            } else if (currentCarCategory == midMovingCar) {
                midCarInt =
                        MathUtils.
                                random
                                        (1, 5);

                midMovingCarX =
                        getMovingCarX(currentCarCategory);
                midMovingCarY = carObj.car_Y + CurrentcarDistanceUp;

            } else if (currentCarCategory == slowMovingCar) {
                slowCarInt =
                        MathUtils.
                                random
                                        (1, 7);

                slowMovingCarX =
                        getMovingCarX(currentCarCategory);
                slowMovingCarY = carObj.car_Y + CurrentcarDistanceUp;
            }
        }

    }

    /**
     * Rolls fresh lane x values for the theme and returns the one for the given category.
     * Single-lane levels use fast 6 to 6.5, slow 4 to 4.8 and a theme-specific mid range; levels
     * divisible by 3 use narrower fast and slow bands and keep mid at -100.
     */
    private float getMovingCarX(int value) {
        float fastX = 0;
        float midX = -100f;
        float slowX;
        // Co-ordinates for city theme
        if (currentTheme == CITY_THEME) {

            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6, 6.5f);
                slowX = MathUtils.random(4, 4.8f);
                midX = MathUtils.random(3, 3.2f);
            } else {
                fastX = MathUtils.random(2.8f, 3f);
                slowX = MathUtils.random(4.2f, 4.6f);
            }
            // Co-ordinates for beach theme
        } else if (currentTheme == BEACH_THEME) {

            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6, 6.5f);
                slowX = MathUtils.random(4, 4.8f);
                midX = MathUtils.random(2.3f, 2.8f);
            } else {
                fastX = MathUtils.random(2.5f, 2.7f);
                slowX = MathUtils.random(3.9f, 4.1f);
            }
            // Co-ordinates for highway theme
        } else if (currentTheme == HIGHWAY_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6, 6.5f);
                slowX = MathUtils.random(4, 4.8f);
                midX = MathUtils.random(2.0f, 2.8f);
            } else {
                fastX = MathUtils.random(1.6f, 2.3f);
                slowX = MathUtils.random(3.5f, 4.2f);
            }

            // Co-ordinates for night theme
        } else if (currentTheme == NIGHT_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6, 6.5f);
                slowX = MathUtils.random(4, 4.8f);
                midX = MathUtils.random(2.6f, 2.8f);
            } else {
                fastX = MathUtils.random(1.8f, 2.5f);
                slowX = MathUtils.random(3.7f, 4f);
            }

        } else {
            slowX = 0;
            midX = 0;
        }

        // Any value other than slow or mid returns the fast x.
        if (value == slowMovingCar) {

            return slowX;
        } else if (value == midMovingCar) {
            return midX;
        } else {
            return fastX;
        }
    }

    private float getMidMovingCarX() {

        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(3, 3.2f);
            currentTheme = CITY_THEME;
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(2.3f, 2.8f);
            currentTheme = BEACH_THEME;
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {


            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(2.0f, 2.8f);
            currentTheme = HIGHWAY_THEME;

            footBridgeY = carObj.car_Y + 10;
            footBridgeX = 0;
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {

            fastMovingCarX = MathUtils.random(6, 6.5f);
            slowMovingCarX = MathUtils.random(4, 4.8f);
            midMovingCarX = MathUtils.random(2.6f, 2.8f);
            currentTheme = NIGHT_THEME;
        }

        return 0;
    }

    /**
     * Levels 1 to 20 all get the same 6 to 6.5 range; other levels return the field unchanged.
     */
    private float getFastMovingCarX() {

        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {
            fastMovingCarX = MathUtils.random(6, 6.5f);
        }


        return fastMovingCarX;
    }

    /**
     * Both gaps shrink by one unit per stage read from preferences; the upward gap is set every
     * call, the oncoming one only on levels divisible by 3.
     */
    private void settingEnemyCarDistance(int value) {

        CurrentcarDistanceUp = carDistanceUp - prefLevel.getCurrentStage();

        if (currentLevel % 3 == 0) {
            CurrentCarDistanceDown = carDistanceDown * 1.5f - prefLevel.getCurrentStage();
        }
    }

    /**
     * Random x for the current theme: levels divisible by 3 stay in the left part, up to 4.1 to
     * 4.95, others span nearly the whole road. An unknown theme returns the last value.
     */
    private float setClampValue() {
        if (currentLevel % 3 == 0) {
            switch (currentTheme) {
                case CITY_THEME:
                    enemyCarRandomX = MathUtils.random(2.8f, 4.95f);
                    break;
                case BEACH_THEME:
                    enemyCarRandomX = MathUtils.random(2.3f, 4.1f);
                    break;
                case HIGHWAY_THEME:
                    enemyCarRandomX = MathUtils.random(1.6f, 4.6f);
                    break;
                case NIGHT_THEME:
                    enemyCarRandomX = MathUtils.random(1.8f, 4.2f);
                    break;
            }
        } else {
            switch (currentTheme) {
                case CITY_THEME:
                    enemyCarRandomX = MathUtils.random(2.8f, 6.5f);
                    break;
                case BEACH_THEME:
                    enemyCarRandomX = MathUtils.random(2.3f, 7.1f);
                    break;
                case HIGHWAY_THEME:
                    enemyCarRandomX = MathUtils.random(1.6f, 7.1f);
                    break;
                case NIGHT_THEME:
                    enemyCarRandomX = MathUtils.random(1.8f, 7.2f);
                    break;
            }
        }

        return enemyCarRandomX;
    }

    private float setClampValueDown() {
        // Random x in the oncoming part, from 4.9 up to a theme-dependent edge.
        switch (currentTheme) {
            case CITY_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 6.95f);
                break;
            case BEACH_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.1f);
                break;
            case HIGHWAY_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.6f);
                break;
            case NIGHT_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.2f);
                break;
        }
        return enemyCarRandomDownX;
    }

    //======================================move car=================================================>>
    private void carUpdate(float deltaTime) {


        // carUpdatedY holds the car's y from before this frame's move.
        carUpdatedY = carObj.car_Y;

        // Touch or the up arrow means throttle unless the touch lands on the brake; the down arrow
        // brakes; with no input the car coasts.
        if (Gdx.input.isTouched() || Gdx.input.isKeyPressed(Input.Keys.UP)) {
            // unproject turns the pointer into CarPlayingScreen's camera coordinates for the
            // button tests; with only a key held it still uses the pointer's current position.
            CarPlayingScreen.camera.unproject(CarPlayingScreen.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));                    //get the position of click

            if (!CarPlayingScreen.speedUpRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y)) {
                // Up arrow outside the speed button accelerates and moves once, then returns so
                // the final carObj.update does not move the car again; during an obstacle cooldown
                // or a boost it falls through to the brake test.
                if (Gdx.input.isKeyPressed(Input.Keys.UP)) {

                    if (collisionTimeObs < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
                        normalSpeed();
                        carObj.update(deltaTime, carSpeed);
                        return;
                    }
                }

                // A touch on the brake area brakes; a touch elsewhere outside the speed button
                // neither accelerates nor brakes.
                if (CarPlayingScreen.brakeRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y)) {
                    brakeApplied();
                }


            } else {
                // A touch inside speedUpRectangle accelerates.
                normalSpeed();
            }
        } else if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            brakeApplied();
        } else {
            // No coasting during an obstacle cooldown, so the car keeps the speed the hit left it.
            if (collisionTimeObs < gameRunningTime) {

                normalSpeedDown();
            }
        }


        // Runs on every path except the early return above.
        carObj.update(deltaTime, carSpeed);
    }

    private void normalSpeed() {
        // Per-car throttle steps per frame: 0.001 for car 1, 0.0013 for car 2, 0.00075 for the
        // rest. Car 3 from rest reaches its 0.5 cap in about 667 frames.
        switch (CarNo) {
            case 1:
                // Outside a boost, car 1 is held at its cap. The other cars can go past it by one
                // step: car 2 at 0.4 ends at 0.4013.
                if (carSpeed <= carBasicSpeedWithoutNitro)
                    carSpeed = carSpeed + 0.001f;
                else if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                break;
            case 2:
                if (carSpeed <= carBasicSpeedWithoutNitro)
                    carSpeed = carSpeed + 0.0013f;

                break;
            case 3:
                if (carSpeed <= carBasicSpeedWithoutNitro)
                    carSpeed = carSpeed + 0.00075f;

                break;
            case 4:
                if (carSpeed <= carBasicSpeedWithoutNitro)
                    carSpeed = carSpeed + 0.00075f;

                break;
            default:
                if (carSpeed <= carBasicSpeedWithoutNitro)
                    carSpeed = carSpeed + 0.00075f;

                break;
        }
    }

    private void normalSpeedDown() {
        // Coasting: once no boost runs, speed above the cap snaps to it; above 0.05 it then drops
        // by a per-car step, between 0.01 and 0.05 it holds, and below 0.01, as after a hit sets
        // it to 0, it is raised to 0.01. Other car numbers do not change.
        switch (CarNo) {
            case 1:
                if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.0003f;
                else if (carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
            case 2:
                if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.00013f;
                else if (carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }

                break;
            case 3:
                if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.00015f;
                else if (carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }

                break;
            case 4:
                if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.00015f;
                else if (carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }

                break;
            case 5:
                if (carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime) {
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.00015f;
                else if (carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
        }
    }

    private void nitroBoostApplied() {
        // Set on every boosted frame. Speed grows by 0.0015 for car 1, 0.002 for car 2 and 0.001
        // for the rest while below carBasicSpeed; car 1 from 0.2 reaches 0.6 in about 267 frames.
        nitroBoostBool = true;
        switch (CarNo) {
            case 1:
                if (carSpeed < carBasicSpeed)
                    carSpeed = carSpeed + 0.0015f;
                break;
            case 2:
                if (carSpeed < carBasicSpeed)
                    carSpeed = carSpeed + 0.002f;
                break;
            case 3:
                if (carSpeed < carBasicSpeed)
                    carSpeed = carSpeed + 0.001f;
                break;
            case 4:
                if (carSpeed < carBasicSpeed)
                    carSpeed = carSpeed + 0.001f;
                break;
            case 5:
                if (carSpeed < carBasicSpeed)
                    carSpeed = carSpeed + 0.001f;
                break;
        }
    }

    private void brakeApplied() {
        // Plays the brake sound on every braking frame and clears nitroBoostBool. Speed drops by a
        // per-car step while above 0.05, so the last step can dip just under: car 3 goes from
        // 0.051 to 0.048.
        CarAssets.playSound(CarAssets.breakSound);

        nitroBoostBool = false;
        switch (CarNo) {
            case 1:
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.0015f;
                break;
            case 2:
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.002f;
                break;
            case 3:
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.003f;
                break;
            case 4:
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.003f;
                break;
            case 5:
                if (carSpeed > 0.05f)
                    carSpeed = carSpeed - 0.003f;
                break;
        }

    }

    private void setCarSpeed() {
        // Builds both caps from the field defaults 0.3 and 0.2, so it must run once per instance:
        // car 1 gets 0.6 and 0.2, car 2 0.315 and 0.4, car 3 0.33 and 0.5, car 4 0.345 and 0.5,
        // car 5 0.36 and 0.6; other car numbers keep the defaults.
        switch (CarNo) {
            case 1:
                carBasicSpeed = 0.6f;
                carBasicSpeedWithoutNitro = 0.2f;
                break;
            case 2:
                carBasicSpeed = carBasicSpeed + carBasicSpeed * 5F / 100;
                carBasicSpeedWithoutNitro = carBasicSpeedWithoutNitro + 0.2f;
                break;
            case 3:
                carBasicSpeed = carBasicSpeed + carBasicSpeed * 10F / 100;
                carBasicSpeedWithoutNitro = carBasicSpeedWithoutNitro + 0.3f;
                break;
            case 4:
                carBasicSpeed = carBasicSpeed + carBasicSpeed * 15F / 100;
                carBasicSpeedWithoutNitro = carBasicSpeedWithoutNitro + 0.3f;
                break;
            case 5:
                carBasicSpeed = carBasicSpeed + carBasicSpeed * 20F / 100;
                carBasicSpeedWithoutNitro = carBasicSpeedWithoutNitro + 0.4f;
                break;
        }
    }

    /**
     * Reads the finish y by block of five stages; a stage of 5 or less, zero included, reads the
     * first block, and a stage above 20 leaves the static finishingY as it was.
     */
    private void settingDistanceToCover() {
        // To Set the intially require distance for player to travel

        if (prefLevel.getCurrentStage() <= 5) {
            finishingY = prefLevel.getLevelDistance("firstFive");
        } else if (prefLevel.getCurrentStage() <= 10 && prefLevel.getCurrentStage() > 5) {
            finishingY = prefLevel.getLevelDistance
                    ("secondFive");
        } else if (prefLevel.getCurrentStage() <= 15 && prefLevel.getCurrentStage() > 10) {
            finishingY = prefLevel.getLevelDistance
                    ("thirdFive");
        } else if (prefLevel.getCurrentStage() <= 20 && prefLevel.getCurrentStage() > 15) {
            finishingY = prefLevel.getLevelDistance
                    ("fourthFive");
        }

    }

    /**
     * First pickups: fuel 20 to 30 ahead, boost 35 to 40, then on later levels magnet, timer and
     * invincible 30 apart beyond it; with the boost at car_Y + 37 they sit at +67, +97 and +127.
     */
    private void generatePowerFirstTime() {
        boostPowerX = MathUtils.random(3f, 6f);
        boostPowerY = carObj.car_Y + MathUtils.random(35f, 40f);
        fuelPowerX = MathUtils.random(3f, 6f);
        fuelPowerY = carObj.car_Y + MathUtils.random(20f, 30f);

        if (currentLevel > 3) {
            magnetPowerX = MathUtils.random(3f, 6f);
            magnetPowerY = boostPowerY + 30;

            if (currentLevel > 5) {
                timerPowerX = MathUtils.random(3f, 6f);
                timerPowerY = magnetPowerY + 30;

                if (currentLevel > 7) {
                    invincibleX = MathUtils.random(3f, 6f);
                    invincibleY = timerPowerY + 30;
                }
            }
        }
    }

    private float getMovingCarXDownward(int value) {


        // Oncoming lanes are fixed: slow at 5.3, mid at 6.5; any other value, the fast oncoming
        // car included, gets -100.
        if (value == slowMovingCarDown) {
            return 5.30f;
        } else if (value == midMovingCarDown) {
            return 6.5f;
        } else {

            return -100;
        }

    }

}
