/*
 * Drives the game from launch through the sound question, main menu and help screen, and checks
 * which screen is current and what the stored music choice and playback are after each tap, key or
 * run of frames. Each test starts with a GameHarness route, then reads static state on CarMainMenu
 * and CarAssets and a fresh PrefrencesLevel.
 */
package com.galdevo.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.Test;

/**
 * Loading, the sound question, the main menu and the help screen.
 */
public class GameStartTest {

	@Test
	public void loadingOpensTheSoundQuestion() {
		GameHarness.startGame();
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
		assertFalse(CarMainMenu.musicStateAsked);
		assertEquals(79, CarAssets.truckReg.getRegionWidth());
		assertEquals(1024, CarAssets.commonDialogBg.getRegionHeight());
	}

	@Test
	public void soundQuestionStoresTheChoiceAndMusicFollows() {
		GameHarness.startGame();
		GameHarness.frames(5);
		assertFalse("music waits for the answer", CarAssets.music.isPlaying());
		// The tap lands 10 units inside a point offset from the frustum centre by twice the
		// soundOn region's size, the spot the asserts below treat as answering yes.
		GameHarness.tap(GlobalSettings.frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2 + 10,
				GlobalSettings.frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2 + 10);
		assertTrue(CarMainMenu.musicStateAsked);
		assertTrue(new PrefrencesLevel().getMusic());
		assertTrue(CarAssets.music.isPlaying());

		// The harness route to the menu is expected to leave music off in both the preference and
		// the player, even after the yes above.
		GameHarness.toMainMenu();
		assertFalse(new PrefrencesLevel().getMusic());
		assertFalse(CarAssets.music.isPlaying());
	}

	@Test
	public void mainMenuPlayOpensCarSelection() {
		GameHarness.toMainMenu();
		GameHarness.tap(GameHarness.WIDTH / 2f, 514);
		assertTrue(GameHarness.screen() instanceof CarSelectionScreen);
	}

	@Test
	public void settingsBarTogglesSoundAndOpensHelp() {
		GameHarness.toMainMenu();
		Object menu = GameHarness.screen();
		GameHarness.tap(20, 20);
		GameHarness.frames(20);
		int barHeight = CarAssets.transParentBar.getRegionHeight();
		// With the bar opened by the tap at 20,20, this point toggles sound: on from the off state
		// toMainMenu leaves, then off, without leaving the menu.
		GameHarness.tap(20, barHeight - CarAssets.helpBtn.getRegionHeight() + 20);
		assertTrue(new PrefrencesLevel().getMusic());
		assertTrue(CarAssets.music.isPlaying());
		GameHarness.tap(20, barHeight - CarAssets.helpBtn.getRegionHeight() + 20);
		assertFalse(new PrefrencesLevel().getMusic());
		assertSame(menu, GameHarness.screen());

		GameHarness.tap(CarAssets.transParentBar.getRegionWidth() - 20, 20);
		assertTrue(GameHarness.screen() instanceof CarHelpScreen);
		assertFalse("help does not toggle sound", new PrefrencesLevel().getMusic());
	}

	@Test
	public void helpTapOpensCarSelectionAndBackReturnsToMenu() {
		GameHarness.toHelp();
		GameHarness.back();
		assertTrue(GameHarness.screen() instanceof CarMainMenu);
		GameHarness.toHelp();
		GameHarness.tap(300, 300);
		assertTrue(GameHarness.screen() instanceof CarSelectionScreen);
	}

	@Test
	public void backAnswersTheSoundQuestionAndOnTheMainMenuLeavesTheGame() {
		GameHarness.startGame();
		SecurityManager previous = System.getSecurityManager();
		// Every permission passes except exit, which throws, so System.exit shows up as a
		// SecurityException carrying its status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The held BACK is expected to answer the sound question with off rather than exit;
			// only a BACK 90 frames later exits with status 0.
			CarMainMenu.time = 0;
			GameHarness.hold(com.badlogic.gdx.Input.Keys.BACK, 5);
		} catch (SecurityException e) {
			// Restored here because fail throws; the finally below covers the other path.
			System.setSecurityManager(previous);
			fail("BACK held on the sound question closed the game");
		}
		assertTrue(CarMainMenu.musicStateAsked);
		assertFalse(new PrefrencesLevel().getMusic());
		GameHarness.frames(90);
		try {
			GameHarness.back();
			fail("BACK stayed in the game");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
	}
}
