/*
 * Steers car selection with GameHarness taps and reads the outcome from the screen's fields, the
 * stored preferences and the recording resolver's toasts. Every test starts from a fresh game with
 * cleared preferences, so coins and stages are set by writing the preferences directly. Cars are
 * numbered 1 to 5, and the helpers take that number.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Car selection: browsing, buying, the stage unlocks and starting.
 */
public class CarSelectionTest {
	/**
	 * Indexed by car number. Slots 0 and 1 hold 0; only cars 2 to 5 are bought in these tests.
	 */
	private static final int[] PRICES = { 0, 0, 300, 500, 700, 900 };

	private static boolean unlocked(int car) {
		PrefrencesLevel pref = new PrefrencesLevel();
		switch (car) {
		case 2:
			return pref.getVifterBool();
		case 3:
			return pref.getFuertoBool();
		case 4:
			return pref.getTyphoonBool();
		default:
			// Both car 1 and any number above 4 land here. The tests only ask about cars 2 to 5,
			// so in practice this is car 5.
			return pref.getTornadoBool();
		}
	}

	private static void tapBuyOrPlay() {
		// Buy and play share the spot at the bottom centre. Which one the tap hits depends on
		// whether the car on show is unlocked.
		GameHarness.tap(GameHarness.WIDTH / 2f, 50);
	}

	@Test
	public void arrowsBrowseLockedCarsOfferBuyAndPlayOpensLevels() {
		CarSelectionScreen screen = GameHarness.toCarSelection();
		assertEquals(1, screen.carSelection);
		GameHarness.browse(true);
		assertEquals(2, screen.carSelection);
		// A locked car's play rectangle is zero wide, so only the buy rectangle can catch the tap.
		assertEquals("a locked car cannot be played", 0, screen.playRectangle.width, 0);
		assertTrue(screen.buyRectangle.width > 0);
		GameHarness.browse(false);
		assertEquals(1, screen.carSelection);
		for (int i = 0; i < 5; i++) {
			GameHarness.browse(true);
		}
		assertEquals("the arrows stop at the last car", 5, screen.carSelection);

		GameHarness.back();
		assertTrue(GameHarness.screen() instanceof CarMainMenu);

		// The new stage is written, and then the menu's button is tapped again. The stage unlocks
		// are checked on that tap (see reachingStagesUnlocksCars), so car 2 becomes playable.
		GameHarness.prefs().putInteger("Stage", 3).flush();
		GameHarness.frames(90);
		GameHarness.tap(GameHarness.WIDTH / 2f, 514);
		GameHarness.browse(true);
		tapBuyOrPlay();
		assertEquals(2, new PrefrencesLevel().getCurrentCar());
		assertEquals(2, ((LevelSelectionScreen) GameHarness.screen()).selectedCar);
	}

	@Test
	public void buySpendsCoinsAndUnlocksOrAsksForMore() {
		CarSelectionScreen screen = GameHarness.toCarSelection();
		for (int car = 2; car <= 5; car++) {
			GameHarness.browse(true);
			// One coin short: the buy fails, the balance stays as it was, and a toast names the
			// full price.
			GameHarness.prefs().putInteger("TotalCoin", PRICES[car] - 1).flush();
			tapBuyOrPlay();
			assertFalse(unlocked(car));
			assertEquals(PRICES[car] - 1, new PrefrencesLevel().getTotalCoin());
			assertTrue(GameHarness.resolver.toasts.get(GameHarness.resolver.toasts.size() - 1)
					.startsWith("You need " + PRICES[car] + " coins"));

			// Price plus five always leaves exactly 5 coins. For car 3, 505 - 500 = 5.
			GameHarness.prefs().putInteger("TotalCoin", PRICES[car] + 5).flush();
			tapBuyOrPlay();
			assertTrue(unlocked(car));
			assertEquals(5, new PrefrencesLevel().getTotalCoin());
			assertSame("buying does not start a race", screen, GameHarness.screen());
		}
		// Only the four failed attempts raised toasts; successful buys add none.
		assertEquals(4, GameHarness.resolver.toasts.size());
	}

	@Test
	public void reachingStagesUnlocksCars() {
		// Each pair is {stage, highest car unlocked}. Stage 2 unlocks none, 3 unlocks up to car 2,
		// 6 up to car 3, 9 up to car 4, and 12 all up to car 5.
		int[][] stageUnlocks = { { 2, 0 }, { 3, 2 }, { 6, 3 }, { 9, 4 }, { 12, 5 } };
		for (int[] stageUnlock : stageUnlocks) {
			GameHarness.toMainMenu();
			GameHarness.prefs().putInteger("Stage", stageUnlock[0]).flush();
			GameHarness.tap(GameHarness.WIDTH / 2f, 514);
			for (int car = 2; car <= 5; car++) {
				assertEquals("stage " + stageUnlock[0] + ", car " + car, car <= stageUnlock[1], unlocked(car));
			}
		}
	}

	@Test
	public void lockedCarStaysLockedWhenAHigherCarIsBought() {
		CarSelectionScreen screen = GameHarness.toCarSelection();
		GameHarness.prefs().putInteger("TotalCoin", 700).flush();
		GameHarness.browse(true);
		GameHarness.browse(true);
		GameHarness.browse(true);
		// 700 coins buy car 4 at its price of 700, which leaves 0.
		tapBuyOrPlay();
		assertTrue(unlocked(4));
		GameHarness.browse(false);
		GameHarness.browse(false);
		// Going back two arrows shows car 2. With 0 coins it stays locked, so the tap only brings
		// the 300-coin toast, the first one of this test.
		tapBuyOrPlay();
		assertSame("car 2 is still locked", screen, GameHarness.screen());
		assertTrue(GameHarness.resolver.toasts.get(0).startsWith("You need 300 coins"));
	}
}
