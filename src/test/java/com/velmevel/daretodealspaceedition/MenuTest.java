/*
 * Drives the main menu through GameTestBase's taps, back presses and looper time on an 800 by 480
 * dp landscape screen. After each step it checks the scene, HUD, activity flags, saved settings
 * and sound counts. Menu animations are timed by how many seconds advance() lets pass, so each
 * wait is part of what is checked.
 */
package com.velmevel.daretodealspaceedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.games.GameServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The main menu (jobs 2 to 7) from MainActivity, on a landscape screen where no two menu buttons overlap. */
@Config(qualifiers = "w800dp-h480dp-land")
public class MenuTest extends GameTestBase {

	/**
	 * Returns entity fields of the menu scene, such as the frame or the orbit, which menuButton
	 * cannot return because they are not MenuButtons.
	 */
	private org.andengine.c.a_2 menuPart(String name) {
		return field(BaseGameScene.class, activity.menu, name);
	}

	@Test
	public void playScalesTheMenuAwayAndStartsAGameAfterTheLoadingMessage() {
		tap(menuButton("buttonTopLeft").sprite);
		// tap() has already let 0.1 s pass, so the frame is caught part way through shrinking; 0.6
		// s later it is at zero.
		float scale = menuPart("frameSprite").getScale();
		assertTrue(scale > 0 && scale < 1);
		advance(0.6f);
		assertEquals(0, menuPart("frameSprite").getScale(), 0);
		assertSame(activity.gameScene, activity.engine.getScene());
		assertSame(activity.loadingScene, activity.camera.getHUD());
		// A back press while the loading HUD is up must neither pause the game nor close the
		// activity.
		back();
		assertSame(activity.loadingScene, activity.camera.getHUD());
		assertFalse(activity.pauseShown || activity.isFinishing());
		advance(1);
		assertEquals(1, activity.gameScene.state);
		assertNull(activity.camera.getHUD());
		assertEquals(1, plays("startAnimation.ogg"));
	}

	@Test
	public void spinButtonFlipsTheOrbit() {
		org.andengine.c.a_2 orbit = menuPart("centerSprite");
		MenuButton spin = menuButton("wheelButton");
		// The first tap scales the orbit toward 1, reached within 0.4 s; the second scales it to
		// 0, and the button has turned 360 degrees by then.
		tap(spin.sprite);
		assertTrue(orbit.getScale() < 1);
		advance(0.3f);
		assertEquals(1, orbit.getScale(), 0);
		tap(spin.sprite);
		advance(0.3f);
		assertEquals(0, orbit.getScale(), 0);
		assertEquals(360, spin.sprite.getRotation(), 0);
	}

	@Test
	public void musicAndSoundSwitchesSwapSaveApplyAndAreReadOnRestart() {
		SharedPreferences prefs = activity.getSharedPreferences("settings", 0);
		// Each setting shows one button of a pair: buttonBottomLeft while music is on and
		// buttonMusicToggle while off; buttonSoundToggle while sound is on and buttonExit while
		// off.
		MenuButton musicOn = menuButton("buttonBottomLeft"), musicOff = menuButton("buttonMusicToggle");
		MenuButton soundOn = menuButton("buttonSoundToggle"), soundOff = menuButton("buttonExit");
		assertTrue(music().k());
		tap(musicOn.sprite);
		assertFalse(activity.musicOn || prefs.getBoolean("musicOn", true) || musicOn.shown);
		assertTrue(musicOff.shown && music().isPaused());
		tap(soundOn.sprite);
		assertFalse(activity.soundOn || prefs.getBoolean("soundOn", true) || soundOn.shown);
		assertTrue(soundOff.shown);
		assertFalse(activity.gameScene.soundEnabled);
		// With sound off, tapping a switch must not play its click sound.
		int clicks = musicOff.clickSound.getPlayCount();
		tap(musicOff.sprite);
		assertEquals("click sound with sound off", clicks, musicOff.clickSound.getPlayCount());
		assertTrue(activity.musicOn && prefs.getBoolean("musicOn", false) && musicOn.shown && music().k());
		assertFalse(musicOff.shown);
		// Music goes off again, so the rebuilt activity has both settings off to read back from
		// the saved preferences.
		tap(musicOn.sprite);

		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		advance(1);
		assertFalse(activity.musicOn || activity.soundOn || activity.gameScene.soundEnabled || music().k());
		assertTrue(menuButton("buttonMusicToggle").shown && menuButton("buttonExit").shown);
		assertFalse(menuButton("buttonBottomLeft").shown || menuButton("buttonSoundToggle").shown);
	}

	@Test
	public void creditsScrollByThemselvesAndByDragAndBackLeadsToTheMenuThenOut() {
		tap(menuButton("buttonLeft").sprite);
		advance(0.6f);
		CreditsScene credits = activity.creditsScene;
		assertSame(credits, activity.engine.getScene());
		assertNull(activity.camera.getHUD());
		// With no touch, x() drops by about 80 a second, within 3.
		float y = credits.scroller.x();
		advance(1);
		assertEquals(y - 80, credits.scroller.x(), 3);
		y = credits.scroller.x();
		// A 20 pixel drag up moves it by 20 × 0.75 = 15 straight away, with no looper time
		// between.
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		touch(MotionEvent.ACTION_MOVE, 400, 280);
		assertEquals(y - 20 * 0.75f, credits.scroller.x(), 0.01f);

		// Back drops and empties the credits scene; after 0.6 s a second back press, now from the
		// menu, closes the activity.
		back();
		assertSame(activity.menu, activity.engine.getScene());
		assertNull(activity.creditsScene);
		assertEquals(0, credits.getChildCount());
		advance(0.6f);
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void facebookAndTwitterOpenTheirPages() {
		String[][] pages = { { "buttonRight", MainActivity.FACEBOOK_URL }, { "buttonBottomRight", MainActivity.TWITTER_URL } };
		for (String[] page : pages) {
			tap(menuButton(page[0]).sprite);
			Intent i = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, i.getAction());
			assertEquals(page[1], i.getDataString());
		}
	}

	@Test
	public void leaderboardSignsInFirstThenOpens() {
		// The first tap signs in, which GameServices here does at once, then opens the board; the
		// second tap is already signed in. Neither leaves a request pending.
		for (int i = 0; i < 2; i++) {
			tap(menuButton("buttonTopRight").sprite);
			Intent shown = shadowOf(activity).getNextStartedActivity();
			assertEquals(GameServices.ACTION_SHOW_LEADERBOARD, shown.getAction());
			assertEquals(MainActivity.LEADERBOARD_ID, shown.getStringExtra(GameServices.EXTRA_LEADERBOARD_ID));
			assertTrue(activity.gameServices.isSignedIn());
			assertFalse(activity.leaderboardPending);
		}
	}

	@Test
	public void focusLostWhilePlayStartsPausesAndResumeStartsTheGame() {
		tap(menuButton("buttonTopLeft").sprite);
		// Focus is lost while the game loads; once loading ends, the game comes up under the pause
		// menu with music paused instead of starting.
		controller.windowFocusChanged(false);
		advance(2);
		assertSame(activity.gameScene, activity.engine.getScene());
		assertSame(activity.pauseScene, activity.camera.getHUD());
		assertTrue(activity.pauseShown && music().isPaused());
		controller.windowFocusChanged(true);
		tap(activity.pauseScene.resumeButton.sprite);
		advance(1);
		assertNull(activity.camera.getHUD());
		assertEquals(1, activity.gameScene.state);
		assertTrue(music().k());
	}

	@Test
	public void backKeyIsIgnoredWhileTheArtLoads() {
		// An executor that drops every task keeps this second activity loading, so its back press
		// arrives while loading is true.
		ShadowPausedAsyncTask.overrideExecutor(task -> { });
		MainActivity loading = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(loading.loading);
		loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(loading.isFinishing());
	}
}
