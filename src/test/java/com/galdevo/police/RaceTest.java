/*
 * Plays races through GameHarness and steers their outcome by writing static fields on CarWorld
 * and CarPlayingScreen directly: the finish distance, absolute millisecond deadlines for level
 * time, fuel and boost, the coin counter and lives. After each change the test runs frames or taps
 * dialog buttons, then checks CarPlayingScreen.state, the saved progress read through
 * PrefrencesLevel, and the counters on the harness resolver. A race reached from a level tap needs
 * 30 frames for the box animation and 185 more for the countdown before it is GAME_RUNNING. Fresh
 * screens come from retry or next, so race() rereads the current screen rather than keeping one.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The race and its dialogs: countdown, driving, pause, game over, level and game complete, and
 * the progress kept afterwards.
 */
public class RaceTest {

	private static CarPlayingScreen race() {
		return (CarPlayingScreen) GameHarness.screen();
	}

	private static void tapButton(com.badlogic.gdx.math.Rectangle button) {
		// Taps 5 units in from the rectangle's corner, so it hits any button at least 5 units on a
		// side.
		GameHarness.tap(button.x + 5, button.y + 5);
	}

	/**
	 * Puts the finish just ahead and drives over it.
	 */
	private static void finishLevel() {
		// Sets the finish 0.05 beyond the car, so three frames of UP carry it over; the extra
		// frame then runs with the level-complete state set.
		CarWorld.levelDistance = race().world.carObj.car_Y + 0.05f;
		GameHarness.hold(Keys.UP, 3);
		assertEquals(CarPlayingScreen.LEVEL_COMPLETE, CarPlayingScreen.state);
		GameHarness.frames(1);
	}

	@Test
	public void countdownThenDrivingSteeringAndBraking() {
		GameHarness.tapLevel(GameHarness.toLevelSelection(1), 1);
		GameHarness.frames(30);
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		// The countdown is expected to survive an app pause and resume, unlike a running race.
		GameHarness.game.pause();
		GameHarness.game.resume();
		assertEquals("the app's pause lets the countdown go on", CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		GameHarness.frames(185);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		assertEquals(500, CarWorld.levelDistance, 0);
		long now = System.currentTimeMillis();
		// Deadlines are absolute times: level clear 60 s and fuel 20 s after the start, checked
		// within 1000 ms to absorb the frames since.
		assertEquals(now + 60000, CarWorld.levelClearTime, 1000);
		assertEquals(now + 20000, CarWorld.fuelpowerUpTime, 1000);

		Car car = race().world.carObj;
		float startY = car.car_Y;
		GameHarness.hold(Keys.UP, 60);
		assertTrue(race().world.carSpeed > 0.05f);
		assertTrue(car.car_Y > startY + 2);
		// Remaining distance is the truncated gap to 500: a car at 3.4 gives 496.
		assertEquals((int) (500 - car.car_Y), CarWorld.distanceRemaining);
		assertTrue(CarWorld.timeRemaining > 50000 && CarWorld.timeRemaining <= 60000);
		assertTrue(CarPlayingScreen.fuelPercentage > 80 && CarPlayingScreen.fuelPercentage <= 100);

		float x = car.car_X;
		GameHarness.hold(Keys.LEFT, 6);
		// Six frames of LEFT move the car one unit, and six of RIGHT bring it back within 0.01.
		assertEquals(x - 1, car.car_X, 0.01f);
		GameHarness.hold(Keys.RIGHT, 6);
		assertEquals(x, car.car_X, 0.01f);

		float speed = race().world.carSpeed;
		GameHarness.hold(Keys.DOWN, 10);
		// DOWN takes 0.0015 off the speed per frame, so ten frames remove 0.015.
		assertEquals(speed - 10 * 0.0015f, race().world.carSpeed, 0.0001f);
		speed = race().world.carSpeed;
		// The on-screen button adds 0.001 per frame, ten frames giving 0.01; the brake button then
		// removes 5 × 0.0015 = 0.0075, the same rate as DOWN.
		GameHarness.press(CarPlayingScreen.speedUpRectangle.x + 20, CarPlayingScreen.speedUpRectangle.y + 20, 10);
		assertEquals("the speed-up button", speed + 10 * 0.001f, race().world.carSpeed, 0.0001f);
		GameHarness.press(CarPlayingScreen.brakeRectangle.x + 20, CarPlayingScreen.brakeRectangle.y + 20, 5);
		assertEquals("the brake button", speed + 10 * 0.001f - 5 * 0.0015f, race().world.carSpeed, 0.0001f);
	}

	@Test
	public void pauseKeepsPowerTimeAndExitSavesCoins() throws InterruptedException {
		CarPlayingScreen race = GameHarness.startRace(1);
		// Placing the boost pickup on the car lets the next frames collect it, which sets the
		// boost deadline more than 3 s ahead.
		race.world.boostPowerX = race.world.carObj.car_X;
		race.world.boostPowerY = race.world.carObj.car_Y;
		GameHarness.frames(2);
		long boostLeft = CarWorld.nitroBoostUpTime - System.currentTimeMillis();
		assertTrue(boostLeft > 3000);

		tapButton(CarPlayingScreen.pauseRectangle);
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		float y = race.world.carObj.car_Y;
		GameHarness.frames(10);
		assertEquals("the world stands still", y, race.world.carObj.car_Y, 0);
		// Half a second passes while paused; after resuming, the boost time left is expected
		// within 300 ms of its value before the pause.
		Thread.sleep(500);
		GameHarness.game.pause();
		GameHarness.game.resume();
		// In the pause dialog this button resumes the race.
		tapButton(CarPlayingScreen.nextLevelRectangle);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		assertEquals("paused time is not charged", boostLeft, CarWorld.nitroBoostUpTime - System.currentTimeMillis(), 300);

		// BACK toggles between running and paused.
		GameHarness.back();
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		GameHarness.back();
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		// An app pause pauses a running race, and resuming the app keeps the race paused until a
		// dialog button is tapped.
		GameHarness.game.pause();
		assertEquals("the app's pause pauses the race", CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		GameHarness.game.resume();
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);

		// Retry builds a new screen, which starts again in GAME_READY.
		tapButton(CarPlayingScreen.retryRectangle);
		assertNotSame(race, GameHarness.screen());
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);

		GameHarness.frames(185);
		tapButton(CarPlayingScreen.pauseRectangle);
		CarWorld.coinCounter = 3;
		// Exit to the menu adds the 3 coins to the saved total and zeroes the counter.
		tapButton(CarPlayingScreen.exitRectangle);
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
		assertEquals(3, new PrefrencesLevel().getTotalCoin());
		assertEquals(0, CarWorld.coinCounter);
	}

	@Test
	public void withoutAPlatformResolverTheGameStillRuns() {
		GameHarness.toMainMenu();
		// The resolver is cleared to show that menu, car selection, level choice, finish and next
		// all work with none set.
		Resolver.myActionResolver = null;
		try {
			GameHarness.tap(GameHarness.WIDTH / 2f, 514);
			GameHarness.tap(GameHarness.WIDTH / 2f, 50);
			GameHarness.tapLevel((LevelSelectionScreen) GameHarness.screen(), 1);
			GameHarness.frames(30 + 185);
			assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
			finishLevel();
			tapButton(CarPlayingScreen.nextLevelRectangle);
			assertEquals(2, CarWorld.currentLevel);
			assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		} finally {
			// Restored in finally so later tests get the harness resolver even if an assert fails.
			Resolver.myActionResolver = GameHarness.resolver;
		}
	}

	@Test
	public void gameOverOnFuelTimeOrLivesSavesCoinsOnce() {
		GameHarness.startRace(1);
		CarWorld.coinCounter = 2;
		// A fuel deadline one millisecond in the past ends the race within two frames, and the 2
		// coins are saved then.
		CarWorld.fuelpowerUpTime = System.currentTimeMillis() - 1;
		GameHarness.frames(2);
		assertEquals("fuel ran out", CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		assertEquals(2, new PrefrencesLevel().getTotalCoin());
		GameHarness.frames(5);
		tapButton(CarPlayingScreen.retryRectangle);
		// Retry after game over does not add the coins a second time.
		assertEquals("coins are saved once", 2, new PrefrencesLevel().getTotalCoin());
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);

		GameHarness.frames(185);
		CarWorld.levelClearTime = System.currentTimeMillis() - 1;
		GameHarness.frames(2);
		assertEquals("time ran out", CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		tapButton(CarPlayingScreen.retryRectangle);

		GameHarness.frames(185);
		CarWorld.coinCounter = 4;
		// With no lives left the race ends within 40 frames; the 4 new coins join the 2 saved
		// earlier for 6, and exit adds none.
		CarPlayingScreen.carLife = 0;
		GameHarness.frames(40);
		assertEquals("lives ran out", CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		assertEquals(6, new PrefrencesLevel().getTotalCoin());
		tapButton(CarPlayingScreen.exitRectangle);
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
		assertEquals(6, new PrefrencesLevel().getTotalCoin());
	}

	@Test
	public void levelCompleteSavesUnlocksAndNextGoesThroughTheInterstitial() {
		GameHarness.startRace(1);
		CarWorld.coinCounter = 5;
		finishLevel();
		PrefrencesLevel pref = new PrefrencesLevel();
		assertEquals(5, pref.getTotalCoin());
		// Finishing also passes the resolver a score, recorded as 1, and unlocks stage 2.
		assertEquals(1, GameHarness.resolver.submittedScore);
		assertEquals(2, pref.getStage());
		assertEquals(2, pref.getCurrentStage());

		tapButton(CarPlayingScreen.nextLevelRectangle);
		// With no interstitial loaded, next asks the resolver for one and moves straight to level
		// 2.
		assertEquals("no ad loaded yet: one is asked for", 1, GameHarness.resolver.interstitialReloads);
		assertEquals(2, CarWorld.currentLevel);
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);

		GameHarness.frames(185);
		finishLevel();
		// Retry after finishing level 2 replays level 2, yet stage 3 stays unlocked.
		tapButton(CarPlayingScreen.retryRectangle);
		assertEquals("retry plays the cleared level again", 2, CarWorld.currentLevel);
		assertEquals(3, new PrefrencesLevel().getStage());

		GameHarness.frames(185);
		// Marking an ad as ready makes next show it; the level change waits until interstitalGone
		// is set, and both flags are cleared afterwards.
		Resolver.adResolved = true;
		finishLevel();
		CarPlayingScreen level2 = race();
		tapButton(CarPlayingScreen.nextLevelRectangle);
		assertEquals(1, GameHarness.resolver.interstitialsShown);
		GameHarness.frames(3);
		assertSame("the next level waits for the ad to close", level2, GameHarness.screen());
		Resolver.interstitalGone = true;
		GameHarness.frames(1);
		assertNotSame(level2, GameHarness.screen());
		assertEquals(3, CarWorld.currentLevel);
		assertTrue(!Resolver.adResolved && !Resolver.interstitalGone);

		// Reading the preferences file directly shows the progress was written to disk, not just
		// held in memory.
		HeadlessPreferences stored = new HeadlessPreferences("CityRider11", ".prefs-police-test/");
		assertEquals("progress is on disk", 3, stored.getInteger("Stage"));
		assertEquals(5, stored.getInteger("TotalCoin"));
		assertEquals(1, stored.getInteger("CurrentCar"));
		assertEquals(false, stored.getBoolean("Music"));
	}

	/**
	 * The regions the screen's dialog batch draws in one frame.
	 */
	private static List<TextureRegion> drawnInOneFrame(CarPlayingScreen race) throws ReflectiveOperationException {
		List<TextureRegion> drawn = new ArrayList<>();
		// Swaps the screen's private batch for one that records each region passed to the
		// five-argument draw; regions drawn through other overloads are not captured.
		Field batch = CarPlayingScreen.class.getDeclaredField("batch");
		batch.setAccessible(true);
		batch.set(race, new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float width, float height) {
				drawn.add(region);
				super.draw(region, x, y, width, height);
			}
		});
		GameHarness.frames(1);
		return drawn;
	}

	@Test
	public void withAllStagesReachedNextGoesOnToTheFollowingLevel() {
		// With all 20 stages reached, finishing level 5 leaves the stage at 20, and next goes to
		// level 6, following the current level.
		GameHarness.tapLevel(GameHarness.toLevelSelection(20), 5);
		GameHarness.frames(30 + 185);
		finishLevel();
		assertEquals(20, new PrefrencesLevel().getStage());
		tapButton(CarPlayingScreen.nextLevelRectangle);
		assertEquals(6, CarWorld.currentLevel);
	}

	@Test
	public void afterStageTwentyTheGameIsComplete() throws ReflectiveOperationException {
		// Starting at 19, next after finishing leads to stage 20 as a normal level.
		GameHarness.startRace(19);
		finishLevel();
		tapButton(CarPlayingScreen.nextLevelRectangle);
		assertEquals("stage 19 leads on to stage 20", CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		assertEquals(20, CarWorld.currentLevel);

		GameHarness.frames(185);
		finishLevel();
		assertEquals("the stage stops at 20", 20, new PrefrencesLevel().getStage());
		assertEquals(20, new PrefrencesLevel().getCurrentStage());
		Rectangle next = CarPlayingScreen.nextLevelRectangle;
		// Holding the same touch on NEXT for six frames must not close the game-complete dialog;
		// only the separate tap below does, opening the main menu.
		GameHarness.press(next.x + 5, next.y + 5, 6);
		assertTrue("the finger that pressed NEXT does not close the dialog",
				GameHarness.screen() instanceof CarPlayingScreen);
		assertEquals(CarPlayingScreen.GAME_COMPLETE, CarPlayingScreen.state);
		List<TextureRegion> drawn = drawnInOneFrame(race());
		// The complete dialog draws its background, the winner text and the exit, next and retry
		// buttons.
		assertTrue(drawn.containsAll(Arrays.asList(CarAssets.commonDialogBg, CarAssets.winnerTextRegion,
				CarAssets.exitBtn, CarAssets.NextLevelBtn, CarAssets.RetryBtn)));
		tapButton(CarPlayingScreen.nextLevelRectangle);
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
	}
}
