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
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		controller.windowFocusChanged(true);
		advance(1);
	}

	@After
	public void resetExecutor() {
		ShadowPausedAsyncTask.reset();
	}

	/** Lets the given seconds pass on the main looper, where the engine updates its scenes. */
	void advance(float seconds) {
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
		activity.engine.getView().dispatchTouchEvent(ev);
		ev.recycle();
	}

	/** A button of the main menu's frame, by its field name in BaseGameScene. */
	MenuButton menuButton(String field) {
		try {
			java.lang.reflect.Field f = BaseGameScene.class.getDeclaredField(field);
			f.setAccessible(true);
			return (MenuButton) f.get(activity.menu);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** From the main menu: play, then wait until the board has started a game. */
	void startGame() {
		tap(menuButton("buttonTopLeft").sprite);
		advance(2);
	}
}
