/*
 * Holds the game's audio, fonts, textures, atlas regions and animations in public static fields
 * for the rest of the program to read. Loading takes two calls in order. loadAssets creates the
 * Music streams and Sound effects directly from Gdx.audio and only queues fonts, textures and
 * atlases on the shared AssetManager. Once that manager has finished loading, getLoadAssets pulls
 * each asset back out, sets filtering, cuts regions and builds animations. The play and toggle
 * helpers check the music flag in the static preferences object, so music and sound effects share
 * one on/off setting.
 */
package com.galdevo.police;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CarAssets {

    public static TextureRegion currentLevelText, levelCompletedText, gameOverText, gamePausedText;
    /**
     * These streams are made in loadAssets straight from Gdx.audio, not through manager, so they
     * exist as soon as that method returns, before the manager has loaded anything.
     */
    public static Music music, brakeMusic, blastmusic, romanticMusic;
    static Music speedUpMusic;
    /**
     * Applied once to scoreFontfnt in getLoadAssets; full alpha with a slightly stronger blue
     * channel than red and green.
     */
    public static Color scoreFontfntColor = new Color(.8f, .8f, .99f, 1);
    public static BitmapFont scoreFontfnt, levelTextFont;
    public static TextureRegion nightTheme, highwayTheme, beachTheme, cityTheme;
    public static TextureRegion totalCoinText, RetryBtn, ReumeBtn, MenuBtn, unlockCar2Text, unlockCar3Text, unlockBike4Text, unlockBike5Text, winnerTextRegion;
    public static TextureRegion MainMenuBG, mainMenuPlayBtn, border, NextLevelBtn, commonDialogBg, helpBGRegion, ORText,Buybtn;
    public static TextureRegion greenCarReg, blueCarReg, orangeCarReg, purpleCarReg, yellowCarReg;
    public static TextureRegion greenBikeReg, blueBikeReg, cementMixGreenReg, stoneRegion, cementMixReg;
    public static TextureRegion jeepReg, lorryReg, emptyBarReg, magnetRegion, coinRegion, timerRegion, fillBarReg, pauseBtn, repairRegion, timeBar;
    public static TextureRegion truckReg, redCarReg, nitroBoostRegion, levelTextRegion, lockRegion, helpMobile, helpBtn, invincibleRegion;
    public static TextureRegion settingBtn, soundOn, soundOff, gameNameRegion, bikeVifter, bikeFuerto,leftBtn, rightBtn;
    public static TextureRegion AcceleratorRegion, availableText, fuelIcon, invincibleIcon, magnetIcon, tiltScreen, tiltText,finishingLine;
    public static TextureRegion enableSoundText, speedUpText, distanceBar, distanceIcon, stopperRegion, timeIcon,fuelText,nitroBoostIcon;
    public static TextureRegion levelBoxPressedRegion, playBtn, exitBtn, bike, carhurricane, carTyphone, carTornado,nitroPowerBtn, CarBase;
    public static TextureRegion carNameTornado,carNameHurricane,carNameTyphone,bikeNameFuerto,bikeNameVifter,carPropertyBox,carPropertysmallBar, priceText1, priceText2, payNowText, payNowBtn, carBuy1Text, carBuy2Text;
    public static TextureRegion transParentBar, selectCarTextReg, nextBtn;

    /**
     * Filled in getLoadAssets from atlas frames; the first constructor argument there is seconds
     * per frame, so a two-frame 0.3 animation repeats every 0.6 seconds.
     */
    public static Animation<TextureRegion> carAnimation1, carAnimation2, carAnimation3, bikeAnimation4, bikeAnimation5, carGateAnimationYellow, carGateAnimationRed, startAnimation;
    public static Animation<TextureRegion> fuelIconAnimation, carBlastAnimation, carBoostPowerAnimation, carInvinciblePowerAnimation, nitroBoosterAnimation, stopAnimation,levelBoxAnimation,bikeRunningAnimation;
    public static Animation<TextureRegion> carRegion1, carRegion2, carRegion3, bikeRegion4, bikeRegion5;
    public static Music alertMusic;
    public static Sound hitSound, powerUpSound, coinSound, clickSound, blastSound, gameOverSound, breakSound, speedUpSound;
    public static TextureAtlas lastTextureAtlas, dialogAtlas, selectBikeAtlas, highwaySideAtlas, barSheetAtlas, BorderAtlas, MainMenuAtlas, carAtlas, obstacleAtlas, commonBGAtlas, powerAtlas;
    /**
     * Shared queue for every font, texture and atlas here. The load helpers only queue, and the
     * get helpers read back, and libGDX's AssetManager.get throws if the asset is not loaded yet.
     */
    public static AssetManager manager = new AssetManager();
    public static AssetManager currentManager;
    /**
     * Kept as fields so getLoadAssets can set their filters and cut full-size regions from them.
     */
    public static Texture testingBg, helpTexture, selectBikeTexture, highwayThemeTexture, nightThemeTexture, beachThemeTexture, cityThemeTexture, MainMenuTexture, DialogTexture;

    public static AssetManager managerAfterMainMenu = new AssetManager();
    public static TextureRegion highwaySideRegions, highwayRoadRegions;
    /**
     * Holds the on/off flag that playSound, playMusic, toggleMusic and setStateMusic read, and
     * that the two toggles also write.
     */
    public static PrefrencesLevel prefrencesLevel = new PrefrencesLevel();

    /**
     * Must run before getLoadAssets. It builds the audio objects right away, but the fonts,
     * textures and atlases are only queued, so the manager still has to finish loading them.
     */
    public static void loadAssets() {
        music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
        music.setLooping(true);
        music.setVolume(1);
        brakeMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/break.ogg"));
        brakeMusic.setLooping(true);
        brakeMusic.setVolume(1);
        blastmusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/blast.ogg"));
        // blastmusic is the only one of the four streams set to play once; the others loop until
        // paused or stopped.
        blastmusic.setLooping(false);
        blastmusic.setVolume(1);
        speedUpMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/car.ogg"));
        speedUpMusic.setLooping(true);
        speedUpMusic.setVolume(.2f);
        // Each path queued here must match the exact string passed to the getters later, because
        // AssetManager looks assets up by that name.
        loadFont("data/czcionka.fnt");
        loadFont("data/arial_black.fnt");
        loadTexture("data/background2.jpg");
        loadTextureAtlas("data/border.txt");
        loadTexture("data/citytheme.jpg");
        loadTexture("data/highwaytheme.jpg");
        loadTexture("data/beachtheme.jpg");
        loadTexture("data/transparent.png");
        loadTexture("data/help-screen.jpg");
        loadTextureAtlas("data/car.txt");
        loadTextureAtlas("data/bars.txt");
        loadTextureAtlas("data/obstacles.txt");
        loadTextureAtlas("data/select.txt");
        loadTextureAtlas("data/powerup.txt");
        loadTextureAtlas("data/dialogue.txt");
        loadTextureAtlas("data/menu.txt");
        loadTexture("data/mainmenu.jpg");

        // Sound effects are held whole in memory and can overlap, unlike the single-playback Music
        // streams; the blast, break and car audio exist in both forms from the same files.
        coinSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.ogg")));
        clickSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.ogg")));
        powerUpSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/power_up.ogg")));
        blastSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/blast.ogg")));
        gameOverSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/level_up.ogg")));
        breakSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/break.ogg")));
        hitSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/hit.ogg")));
        speedUpSound = (Gdx.audio.newSound(Gdx.files.internal("data/sounds/car.ogg")));
    }

    /**
     * Queues only; getTexture with the same path returns the result after loading completes.
     */
    private static void loadTexture(String internal) {
        manager.load(internal, Texture.class);
    }

    /**
     * Requires every path queued in loadAssets to be fully loaded, otherwise the first getter
     * throws and the fields after it stay unset. Each atlas field is assigned before the
     * findRegion calls that read it, so moving a lookup above its atlas fetch reads a null field.
     */
    public static void getLoadAssets() {
        scoreFontfnt = getFont("data/arial_black.fnt");
        // The colour is set on the font object that the manager holds, so every user of this font
        // draws with it.
        scoreFontfnt.setColor(scoreFontfntColor);
        levelTextFont = getFont("data/czcionka.fnt");
        nightThemeTexture = getTexture("data/background2.jpg");
        // Linear filtering smooths the large background images when they are drawn scaled instead
        // of at their pixel size.
        nightThemeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        highwayThemeTexture = getTexture("data/highwaytheme.jpg");
        highwayThemeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        beachThemeTexture = getTexture("data/beachtheme.jpg");
        beachThemeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        cityThemeTexture = getTexture("data/citytheme.jpg");
        cityThemeTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        MainMenuAtlas = getTextureAtlas("data/menu.txt");
        MainMenuTexture = getTexture("data/mainmenu.jpg");
        MainMenuTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        BorderAtlas = getTextureAtlas("data/border.txt");
        DialogTexture = getTexture("data/transparent.png");
        DialogTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        dialogAtlas = getTextureAtlas("data/dialogue.txt");
        // Takes the top-left 680 by 1024 pixels as the dialog background; the help region below is
        // cut only 648 wide.
        commonDialogBg = new TextureRegion(DialogTexture, 0, 0, 680, 1024);
        helpTexture = getTexture("data/help-screen.jpg");
        helpTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        helpBGRegion = new TextureRegion(helpTexture, 0, 0, 648, 1024);
        // Index -1 matches only a region packed without an index suffix, and findRegion returns
        // null for an unknown name, so a misspelt name fails later where the region is used, not
        // here.
        levelCompletedText = dialogAtlas.findRegion("level-completed", -1);
        currentLevelText = dialogAtlas.findRegion("currentlevel", -1);
        gameOverText = dialogAtlas.findRegion("gameover", -1);
        gamePausedText = dialogAtlas.findRegion("paused", -1);
        totalCoinText = dialogAtlas.findRegion("totalcoin", -1);
        RetryBtn = dialogAtlas.findRegion("retry", -1);
        ReumeBtn = dialogAtlas.findRegion("resume", -1);
        NextLevelBtn = dialogAtlas.findRegion("next", -1);
        MenuBtn = dialogAtlas.findRegion("menu", -1);

        exitBtn = dialogAtlas.findRegion("exit", -1);
        // Looks up the same "next" region that NextLevelBtn already holds.
        nextBtn = dialogAtlas.findRegion("next", -1);
        payNowBtn = dialogAtlas.findRegion("paynow", -1);
        payNowText = dialogAtlas.findRegion("pay_text", -1);
        carBuy1Text = dialogAtlas.findRegion("pay_text1", -1);
        carBuy2Text = dialogAtlas.findRegion("pay_text2", -1);
        availableText = dialogAtlas.findRegion("availablecoins", -1);
        helpMobile = dialogAtlas.findRegion("phone", -1);
        unlockCar2Text = dialogAtlas.findRegion("unlock3", -1);
        unlockCar3Text = dialogAtlas.findRegion("unlock6", -1);
        unlockBike4Text = dialogAtlas.findRegion("unlock9", -1);
        unlockBike5Text = dialogAtlas.findRegion("unlock12", -1);
        tiltScreen = dialogAtlas.findRegion("mobile", -1);
        tiltText = dialogAtlas.findRegion("tilt-phone", -1);
        speedUpText = dialogAtlas.findRegion("speed-up", -1);
        enableSoundText = dialogAtlas.findRegion("enable", -1);
        // This select atlas supplies the car-selection, level-box and lock images looked up below.
        commonBGAtlas = getTextureAtlas("data/select.txt");
        powerAtlas = getTextureAtlas("data/powerup.txt");
        magnetRegion = powerAtlas.findRegion("magnet", -1);
        coinRegion = powerAtlas.findRegion("coin", -1);
        timerRegion = powerAtlas.findRegion("timer", -1);
        invincibleRegion = powerAtlas.findRegion("invincible", -1);
        repairRegion = powerAtlas.findRegion("repair", -1);
        nitroBoostRegion = powerAtlas.findRegion("nitro1", -1);
        selectCarTextReg = commonBGAtlas.findRegion("select-car", -1);
        Buybtn = commonBGAtlas.findRegion("buy", -1);
        playBtn = commonBGAtlas.findRegion("play", -1);
        
        carPropertyBox = commonBGAtlas.findRegion("bar", -1);
        carNameHurricane = commonBGAtlas.findRegion("fortika", -1);
        carNameTyphone = commonBGAtlas.findRegion("vauhti", -1);
        carNameTornado = commonBGAtlas.findRegion("gigant", -1);
        
        bikeNameVifter = commonBGAtlas.findRegion("vifter", -1);
        bikeNameFuerto = commonBGAtlas.findRegion("fuerto", -1);
        leftBtn = commonBGAtlas.findRegion("arrow", -1);
        carAtlas = getTextureAtlas("data/car.txt");
        // These player-vehicle fields use the car atlas's bike images; greenBikeReg and
        // blueBikeReg below look up the same green_bike and blue_bike regions as carhurricane and
        // bikeFuerto.
        carhurricane = carAtlas.findRegion("green_bike", -1);
        carTyphone = carAtlas.findRegion("grey_bike", -1);
        carTornado = carAtlas.findRegion("white_bike", -1);
        bikeFuerto = carAtlas.findRegion("blue_bike", -1);
        bikeVifter = carAtlas.findRegion("red_bike", -1);
        
        
        // Six frames alternating box and box1 at 0.05 seconds each give a 0.3 second cycle in
        // which the image swaps back and forth.
        levelBoxAnimation = new Animation(0.05f,commonBGAtlas.findRegion("box", -1),commonBGAtlas.findRegion("box1", -1),commonBGAtlas.findRegion("box", -1),commonBGAtlas.findRegion("box1", -1),commonBGAtlas.findRegion("box", -1),commonBGAtlas.findRegion("box1", -1) );
        lockRegion = commonBGAtlas.findRegion("lock", -1);
        // Same region as the first frame of levelBoxAnimation.
        levelBoxPressedRegion = commonBGAtlas.findRegion("box", -1);
        levelTextRegion = commonBGAtlas.findRegion("level_text", -1);
        carPropertysmallBar = commonBGAtlas.findRegion("whitebar", -1);
        // MainMenu Assets

        MainMenuBG = new TextureRegion(MainMenuTexture, 0, 0, 680, 1024);
        // MainMenuAtlas was fetched earlier in this method and must stay above these lookups.
        bike = MainMenuAtlas.findRegion("bike", -1);
        helpBtn = MainMenuAtlas.findRegion("help", -1);
        soundOn = MainMenuAtlas.findRegion("sound", -1);
        soundOff = MainMenuAtlas.findRegion("mute", -1);
        gameNameRegion = MainMenuAtlas.findRegion("name", -1);
        mainMenuPlayBtn = MainMenuAtlas.findRegion("play", -1);
        // The menu atlas has its own "arrow" region, separate from the select atlas's "arrow" used
        // for leftBtn.
        settingBtn = MainMenuAtlas.findRegion("arrow", -1);
        transParentBar = MainMenuAtlas.findRegion("siderbar", -1);

        //Border.txt region

        border = BorderAtlas.findRegion("border", -1);

        // Both atlases must be fetched before the obstacle and bar lookups further down, which
        // read these fields.
        barSheetAtlas = getTextureAtlas("data/bars.txt");
        obstacleAtlas = getTextureAtlas("data/obstacles.txt");

        // Each theme background is cut to the same 680 by 1024 area from the top-left of its
        // texture.
        nightTheme = new TextureRegion(nightThemeTexture, 0, 0, 680, 1024);
        highwayTheme = new TextureRegion(highwayThemeTexture, 0, 0, 680, 1024);
        beachTheme = new TextureRegion(beachThemeTexture, 0, 0, 680, 1024);
        cityTheme = new TextureRegion(cityThemeTexture, 0, 0, 680, 1024);


        // The stone2 region is also the second frame of stopAnimation.
        stoneRegion = obstacleAtlas.findRegion("stone2", -1);
        stopperRegion = obstacleAtlas.findRegion("stopper", -1);
        emptyBarReg = barSheetAtlas.findRegion("upper_bar", -1);
        fillBarReg = barSheetAtlas.findRegion("fill_bar", -1);
        pauseBtn = barSheetAtlas.findRegion("pause", -1);
        nitroBoostIcon = barSheetAtlas.findRegion("nitrobust_icon", -1);
        fuelIcon = barSheetAtlas.findRegion("fuel_icon", -1);
        distanceIcon = barSheetAtlas.findRegion("distance_icon", -1);
        timeIcon= barSheetAtlas.findRegion("time_icon", -1);
        // distanceBar and timeBar look up the same time_bar region, just as fuelText and fuelIcon
        // both look up fuel_icon.
        distanceBar = barSheetAtlas.findRegion("time_bar", -1);
        timeBar = barSheetAtlas.findRegion("time_bar", -1);
        // The region named brake is stored in the accelerator field; the field name and the region
        // name stay as they are.
        AcceleratorRegion = barSheetAtlas.findRegion("brake", -1);
        fuelText = barSheetAtlas.findRegion("fuel_icon", -1);
        magnetIcon = barSheetAtlas.findRegion("magnet icon", -1);
        invincibleIcon = barSheetAtlas.findRegion("invincible icon", -1);
        finishingLine = barSheetAtlas.findRegion("finish-line", -1);
        winnerTextRegion = barSheetAtlas.findRegion("winner", -1);
        nitroPowerBtn = barSheetAtlas.findRegion("nitropower", -1);
        
        // Each police vehicle swaps two frames every 0.3 seconds, a 0.6 second loop. libGDX
        // animations default to normal playback, so code that draws one must ask for looping when
        // it fetches key frames.
        carRegion1 = new Animation(0.3f, carAtlas.findRegion("1policja1", -1), carAtlas.findRegion("1policja2", -1));
        carRegion2 = new Animation(0.3f, carAtlas.findRegion("2policja1", -1), carAtlas.findRegion("2policja2", -1));
        carRegion3 = new Animation(0.3f, carAtlas.findRegion("3policja1", -1), carAtlas.findRegion("3policja2", -1));

        bikeRegion4 = new Animation(0.3f, carAtlas.findRegion("4policja1", -1), carAtlas.findRegion("4policja2", -1));

        bikeRegion5 = new Animation(0.3f, carAtlas.findRegion("5policja1", -1), carAtlas.findRegion("5policja2", -1));

        // Gate cars use the same two-frame, 0.3 second timing as the player vehicles.
        carGateAnimationYellow = new Animation(0.3f, carAtlas.findRegion("yellowcar4", -1), carAtlas.findRegion("yellowcar5", -1));
        carGateAnimationRed = new Animation(0.3f, carAtlas.findRegion("redcar3", -1), carAtlas.findRegion("redcar4", -1));
        // Frame order is fuel1 then fuel, so a stopped or non-looping fetch shows fuel1 first.
        fuelIconAnimation = new Animation(0.3f, powerAtlas.findRegion("fuel1", -1), powerAtlas.findRegion("fuel", -1));

        // These regions come from the car atlas fetched above; any name missing from it leaves the
        // field null.
        greenCarReg = carAtlas.findRegion("green_car", -1);
        blueCarReg = carAtlas.findRegion("blue_car", -1);
        greenBikeReg = carAtlas.findRegion("green_bike", -1);
        blueBikeReg = carAtlas.findRegion("blue_bike", -1);

        //Traffic car regions

        truckReg = carAtlas.findRegion("track", -1);
        redCarReg = carAtlas.findRegion("redcar", -1);
        orangeCarReg = carAtlas.findRegion("orange car", -1);
        jeepReg = carAtlas.findRegion("jeep", -1);
        lorryReg = carAtlas.findRegion("lory", -1);
        cementMixReg = carAtlas.findRegion("cement", -1);
        
        // Looked up by their short atlas names; cement1 is a second cement-mixer image beside
        // cement.
        purpleCarReg = carAtlas.findRegion("purple", -1);
        yellowCarReg = carAtlas.findRegion("yellow", -1);
        // The animations below are also timed in seconds per frame. The start countdown shows
        // three, two, one at 1 second each, three seconds in all. The blast plays blast5 down to
        // blast1 in 0.5 seconds. The invincible effect cycles in 0.3 seconds. The boost effect
        // reuses powerAtlas's nitro1, which nitroBoostRegion also holds, while
        // nitroBoosterAnimation uses the car atlas's own nitro frames.
        cementMixGreenReg = carAtlas.findRegion("cement1", -1);

        // Nitro Booster Animation

        nitroBoosterAnimation = new Animation(0.2f, carAtlas.findRegion("nitro1", -1), carAtlas.findRegion("nitro2", -1));

        //Bike running Animation
        bikeRunningAnimation = new Animation(0.1f, carAtlas.findRegion("smoke1", -1), carAtlas.findRegion("smoke2", -1), carAtlas.findRegion("smoke3", -1));

        // Blast animation

        carBlastAnimation = new Animation(0.1f, obstacleAtlas.findRegion("blast5", -1), obstacleAtlas.findRegion("blast4", -1), obstacleAtlas.findRegion("blast3", -1), obstacleAtlas.findRegion("blast2", -1), obstacleAtlas.findRegion("blast1", -1));


        // Car invincible PowerUp

        carInvinciblePowerAnimation = new Animation(0.1f, powerAtlas.findRegion("invincible1", -1), powerAtlas.findRegion("invincible2", -1), powerAtlas.findRegion("invincible3", -1));

        // Car boost powerUp

        carBoostPowerAnimation = new Animation(0.15f, powerAtlas.findRegion("nitro1", -1), powerAtlas.findRegion("nitro", -1));

        //Stop Animation
        stopAnimation = new Animation(0.1f, obstacleAtlas.findRegion("stone3", -1), obstacleAtlas.findRegion("stone2", -1));

        // Start playing Animation
        startAnimation = new Animation(1, barSheetAtlas.findRegion("three", -1),barSheetAtlas.findRegion("two", -1),barSheetAtlas.findRegion("one", -1));
    }

    /**
     * Only valid after the manager has loaded this path; AssetManager.get throws for an asset that
     * is still queued or was never queued.
     */
    public static Texture getTexture(String internal) {
        return manager.get(internal, Texture.class);
    }

    /**
     * The atlas's page textures load with it, so its regions are usable as soon as getTextureAtlas
     * returns.
     */
    public static void loadTextureAtlas(String internal) {
        manager.load(internal, TextureAtlas.class);
    }

    /**
     * Also stores the result in the static lastTextureAtlas, which ends up holding whichever
     * atlas was fetched last.
     */
    public static TextureAtlas getTextureAtlas(String internal) {
        lastTextureAtlas = manager.get(internal, TextureAtlas.class);
        return lastTextureAtlas;
    }

    public static void loadFont(String internal) {
        manager.load(internal, BitmapFont.class);
    }

    /**
     * Returns the font instance held by the manager; changes made to it, such as setColor, affect
     * every holder of the font.
     */
    public static BitmapFont getFont(String internal) {
        return manager.get(internal, BitmapFont.class);
    }

    /**
     * Plays at full volume only while the shared flag is on. Each call starts a new overlapping
     * instance, and the returned id is dropped, so that instance cannot be stopped by itself
     * later.
     */
    public static void playSound(Sound sound) {
        if (prefrencesLevel.getMusic()) {
            sound.play(1);
        }
    }

    /**
     * When the flag is on, play resumes a paused stream from where it stopped. When the flag is
     * off the stream is left as it is, so a stream that is already playing keeps playing.
     */
    public static void playMusic(Music music) {
        if (prefrencesLevel.getMusic()) {
            music.play();
        }
    }

    /**
     * Flips the flag and applies the change to the given stream. With the flag off it starts
     * playback and stores true; with it on it pauses and stores false. Because playSound reads the
     * same flag, this also mutes or unmutes every sound effect.
     */
    public static void toggleMusic(Music music) {
        if (!prefrencesLevel.getMusic()) {
            music.play();
            prefrencesLevel.setMusic(true);
        } else {
            music.pause();
            prefrencesLevel.setMusic(false);
        }
    }

    /**
     * Makes the given stream match the stored flag without changing it; each setMusic call writes
     * back the value just read. Unlike toggleMusic, calling this twice in a row leaves both the
     * stream and the preference as they were.
     */
    public static void setStateMusic(Music music) {
        if (!prefrencesLevel.getMusic()) {
            music.pause();
            prefrencesLevel.setMusic(false);
        } else {
            music.play();
            prefrencesLevel.setMusic(true);
        }
    }
}
