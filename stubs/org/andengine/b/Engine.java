// Stand-in for the game engine: the engine, which updates the scene and the camera's HUD on the main looper and feeds them touches; it renders nothing.
package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class Engine {
	private final org.andengine.b.a.c camera;
	private final View view;
	private final org.andengine.opengl.d.e vbom = new org.andengine.opengl.d.e();
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private volatile org.andengine.c.c.e scene;
	private volatile boolean running;
	private long lastMillis;

	public Engine(Context ctx, org.andengine.b.a.c camera) {
		this.camera = camera;
		view = new EngineView(ctx, this);
	}

	public View getView() { return view; }
	public void setScene(org.andengine.c.c.e scene) { this.scene = scene; }
	public org.andengine.c.c.e getScene() { return scene; }
	public org.andengine.b.a.c getCamera() { return camera; }
	public org.andengine.opengl.d.e getVertexBufferObjectManager() { return vbom; }
	public org.andengine.a.c.c getSoundManager() { return soundManager; }
	public org.andengine.a.b.c getMusicManager() { return musicManager; }

	/** Updates about 60 times a second on the main looper until stopped. */
	public void start() {
		handler.removeCallbacks(tick);
		running = true;
		lastMillis = SystemClock.uptimeMillis();
		handler.postDelayed(tick, 16);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		onUpdate((now - lastMillis) / 1000f);
		lastMillis = now;
		if (running) handler.postDelayed(tick, 16);
	}

	/** The scene, then the camera's HUD. */
	public void onUpdate(float seconds) {
		org.andengine.c.c.e s = scene;
		org.andengine.b.a.a.a hud = camera.getHUD();
		if (s != null) s.onUpdate(seconds);
		if (hud != null) hud.onUpdate(seconds);
	}

	/** The HUD first, then the scene; the point is in view pixels. Returns whether it was taken. */
	public boolean onTouch(MotionEvent ev) {
		org.andengine.input.a.a_2 event = new org.andengine.input.a.a_2(ev.getActionMasked(), ev.getX(), ev.getY(), ev);
		org.andengine.b.a.a.a hud = camera.getHUD();
		org.andengine.c.c.e s = scene;
		return hud != null && hud.onSceneTouchEvent(event) || s != null && s.onSceneTouchEvent(event);
	}

	/** The view put in the activity's layout; its touches go to onTouch. */
	static class EngineView extends View {
		final Engine engine;

		EngineView(Context ctx, Engine engine) {
			super(ctx);
			this.engine = engine;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			engine.onTouch(ev);
			return true;
		}
	}
}
