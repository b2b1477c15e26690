package com.velmevel.daretodealspaceedition;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts MainActivity under Robolectric, lets loading finish and drives it by touches on the engine's view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void startActivity() {
		// AsyncTask work runs where it is started, so each step is done once the looper is idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// setup() runs create, start and resume; focus is given by hand because losing it pauses a
		// game, and one second lets loading finish.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		controller.windowFocusChanged(true);
		advance(1);
	}

	@After
	public void resetExecutor() {
		// Undoes any executor override, such as the one that never runs tasks, so it cannot reach
		// the next test.
		ShadowPausedAsyncTask.reset();
	}

	/** Lets the given seconds pass on the main looper, where the engine updates its scenes. */
	void advance(float seconds) {
		// The cast truncates: 0.1 s gives 100 ms, and anything below 1 ms lets no time pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A down and an up at the centre of the entity, through the engine's view. */
	void tap(org.andengine.c.a_2 entity) {
		float[] p = entity.toScene(entity.d() / 2, entity.e() / 2);
		touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		touch(MotionEvent.ACTION_UP, p[0], p[1]);
		advance(0.1f);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		// The scene point goes in unchanged as view pixels, and the event is recycled only after
		// dispatch returns.
		activity.engine.getView().dispatchTouchEvent(ev);
		ev.recycle();
	}

	void back() {
		activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		advance(0.1f);
	}

	/** How often the sound of that asset was played. */
	int plays(String asset) {
		int n = 0;
		for (org.andengine.a.c.a_2 s : activity.soundManager.getSounds()) {
			// Sums every loaded sound with that path, so an asset that was never loaded gives 0.
			if (s.getAssetPath().equals(asset)) n += s.getPlayCount();
		}
		return n;
	}

	/** The one music track, bankerBass2.ogg. */
	org.andengine.a.b.a_2 music() {
		return activity.musicManager.getMusics().get(0);
	}

	/** A private field of a first-commit class, e.g. a button. */
	@SuppressWarnings("unchecked")
	static <T> T field(Class<?> owner, Object target, String name) {
		try {
			java.lang.reflect.Field f = owner.getDeclaredField(name);
			f.setAccessible(true);
			// Only fields declared on owner itself are found, and a failed lookup fails the test
			// as an AssertionError.
			return (T) f.get(target);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A button of the main menu's frame, by its field name in BaseGameScene. */
	MenuButton menuButton(String name) {
		return field(BaseGameScene.class, activity.menu, name);
	}

	/** A button of the banker's offer: positiveButton is the deal, negativeButton no deal. */
	org.andengine.c.a_2 offerButton(String name) {
		return field(GameOverScene.class, activity.bankerCallScene, name);
	}

	/** Taps case i (0-based) on the board and lets its reaction run. */
	void tapCase(int i) {
		tap(activity.gameScene.cases[i].sprite);
		advance(0.5f);
	}

	/** Picks case 0, then opens cases in order until the banker's offer is up; returns the next case. */
	int playUntilOffer(int next) {
		if (activity.gameScene.playerCase < 0) {
			tapCase(0);
			next = 1;
		}
		// Runs past the last case and throws if no offer ever shows.
		while (!activity.bankerCallScene.visible) {
			tapCase(next++);
		}
		advance(2);
		return next;
	}

	/** From the main menu: play, then wait until the board has started a game. */
	void startGame() {
		tap(menuButton("buttonTopLeft").sprite);
		advance(2);
	}
}
