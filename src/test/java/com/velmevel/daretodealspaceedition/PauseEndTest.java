/*
 * Plays rounds through GameTestBase and checks the pause menu, the end screen, the interstitial ad
 * and the error path of starting play. Most tests fix the shuffle with Random(7) before starting,
 * pick case 0 and open cases in order until the banker's offer is up. Outgoing links are read back
 * as the started intents, and analytics as the tracker's saved hits, counted by their "&ec"
 * category.
 */
package com.velmevel.daretodealspaceedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Pause menu, end screen, interstitial and the start-play error path, from MainActivity. */
public class PauseEndTest extends GameTestBase {

	/**
	 * Takes the next started intent off Robolectric's queue, so two checks in a row see different
	 * intents; null when there is none.
	 */
	private Intent nextIntent() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertView(String uri) {
		Intent i = nextIntent();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(uri, i.getDataString());
	}

	private void tapPause(String name) {
		tap(((MenuButton) field(PauseMenuScreen.class, activity.pauseScene, name)).sprite);
	}

	private void tapEnd(String name) {
		tap(field(GameOverScreen.class, activity.endScene, name));
	}

	private int hits(String category) {
		int n = 0;
		for (Map<String, String> hit : activity.getTracker(TrackerName.APP_TRACKER).getHits()) {
			if (category.equals(hit.get("&ec"))) n++;
		}
		return n;
	}

	/** Starts a game with a fixed shuffle and picks case 0. */
	private void startAndPick() {
		// The shuffle is set before play is tapped, since the game is dealt from this Random when
		// it starts.
		activity.gameScene.random = new Random(7);
		startGame();
		tapCase(0);
	}

	@Test
	public void backKeyShowsPauseMenuWhoseButtonsResumeLinkAndRestart() {
		startAndPick();
		// Back in a game shows the pause menu and pauses the music; resume hides it and plays
		// again.
		back();
		assertSame(activity.pauseScene, activity.camera.getHUD());
		assertTrue(activity.pauseShown);
		assertTrue(music().isPaused());

		tapPause("resumeButton");
		assertNull(activity.camera.getHUD());
		assertFalse(activity.pauseShown);
		assertTrue(music().k());

		back();
		// optionsButton opens the Facebook page and backButton the Twitter page; back on the pause
		// menu resumes, like resumeButton.
		tapPause("optionsButton");
		assertView(MainActivity.FACEBOOK_URL);
		tapPause("backButton");
		assertView(MainActivity.TWITTER_URL);
		back();
		assertNull("back on the pause menu resumes", activity.camera.getHUD());
		assertFalse(activity.pauseShown);

		tapCase(1);
		back();
		// Restart goes through the loading HUD and deals a fresh game: state 1, no case picked
		// (playerCase -1) and none open.
		tapPause("restartButton");
		assertSame(activity.loadingScene, activity.camera.getHUD());
		advance(2);
		assertNull(activity.camera.getHUD());
		assertEquals(1, activity.gameScene.state);
		assertEquals(-1, activity.gameScene.playerCase);
		for (boolean open : activity.gameScene.caseOpen) assertFalse(open);
	}

	@Test
	public void pausingTheActivityInAGameShowsThePauseMenuButNotOnTheMenuOrUnderAnOffer() {
		// Pausing on the menu shows nothing; in a game it shows the pause menu.
		controller.pause().resume();
		assertSame(activity.menu, activity.engine.getScene());
		assertNull(activity.camera.getHUD());

		startAndPick();
		controller.pause();
		assertSame(activity.pauseScene, activity.camera.getHUD());
		assertTrue(activity.pauseShown && music().isPaused());
		controller.resume();
		tapPause("resumeButton");
		assertNull(activity.camera.getHUD());
		assertTrue(music().k());

		playUntilOffer(1);
		// Under the banker's offer, losing focus leaves the offer as the HUD and does not pause.
		controller.windowFocusChanged(false);
		assertSame(activity.bankerCallScene, activity.camera.getHUD());
		assertFalse(activity.pauseShown);
	}

	@Test
	public void endScreenIgnoresTapsWhileShowingThenEachButtonActs() {
		// Signing in first lets the win be sent as a leaderboard score as well as saved as
		// highScore.
		activity.gameServices.beginUserInitiatedSignIn();
		startAndPick();
		playUntilOffer(1);
		tap(offerButton("positiveButton"));
		int won = activity.gameScene.winnings;
		assertSame(activity.endScene, activity.camera.getHUD());
		assertTrue(activity.endScene.isShown);
		assertEquals(won, activity.getSharedPreferences("settings", 0).getInt("highScore", -1));
		assertEquals(won, activity.gameServices.getBestScore(MainActivity.LEADERBOARD_ID));
		assertEquals(1, plays("endScene.ogg"));

		// This tap comes 0.1 s after the screen was shown and is ignored; 1.5 s later isShown is
		// false and taps act.
		tapEnd("continueButton");
		assertSame("no tap while it animates in", activity.gameScene, activity.engine.getScene());
		assertSame(activity.endScene, activity.camera.getHUD());
		advance(1.5f);
		assertFalse(activity.endScene.isShown);

		// exitButton opens the leaderboard and shareButton the store page of this package;
		// continue then returns to the menu and starts nothing.
		tapEnd("exitButton");
		Intent board = nextIntent();
		assertEquals(com.google.android.gms.games.GameServices.ACTION_SHOW_LEADERBOARD, board.getAction());
		tapEnd("shareButton");
		assertView("market://details?id=" + activity.getPackageName());

		tapEnd("continueButton");
		assertSame(activity.menu, activity.engine.getScene());
		assertNull(activity.camera.getHUD());
		assertNull(nextIntent());
	}

	@Test
	public void endScreenRetryStartsANewGame() {
		startAndPick();
		playUntilOffer(1);
		tap(offerButton("positiveButton"));
		advance(1.5f);
		tapEnd("retryButton");
		assertSame(activity.loadingScene, activity.camera.getHUD());
		advance(2);
		assertSame(activity.gameScene, activity.engine.getScene());
		assertNull(activity.camera.getHUD());
		assertEquals(1, activity.gameScene.state);
		for (boolean open : activity.gameScene.caseOpen) assertFalse(open);
	}

	@Test
	public void interstitialLoadsOnFirstRoundAndShowsOncePerLoadOnReturnToMenu() {
		activity.gameScene.random = new Random(7);
		startGame();
		// The interstitial is made only when the first case is picked; its posted load runs during
		// tapCase's wait, so it is loaded by the next check.
		assertNull(activity.interstitialAd);
		tapCase(0);
		assertTrue(activity.interstitialAd.isLoaded());
		assertFalse(activity.interstitialAd.wasShown());
		// Quitting to the menu shows the loaded ad, sends one "Ads" hit and shows a "." toast.
		back();
		tapPause("quitButton");
		assertSame(activity.menu, activity.engine.getScene());
		assertNull(activity.camera.getHUD());
		assertTrue(activity.interstitialAd.wasShown());
		assertTrue(activity.interstitialShown);
		assertEquals(1, hits("Ads"));
		assertEquals("banner refreshed", ".", ShadowToast.getTextOfLatestToast());

		// A second return to the menu, from credits, must not show it again or add a hit.
		tap(menuButton("buttonLeft").sprite);
		advance(2);
		back();
		advance(1);
		assertSame(activity.menu, activity.engine.getScene());
		assertEquals("shown once per load", 1, hits("Ads"));
	}

	@Test
	public void failureInStartGamePlayShowsToastAndTracksError() {
		// A null Random makes starting play fail; the error shows a toast and sends one ERRORS hit
		// whose label names startGamePlay, the first hit the tracker has.
		activity.gameScene.random = null;
		startGame();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("unexpected error"));
		assertEquals(1, hits("ERRORS"));
		Map<String, String> hit = activity.getTracker(TrackerName.APP_TRACKER).getHits().get(0);
		assertEquals("startGamePlay", hit.get("&el"));
	}
}
