// Stand-in for the game engine: a touch event.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	private final int action;
	private final float x, y;
	private final MotionEvent motionEvent;

	public a_2(int action, float x, float y, MotionEvent motionEvent) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.motionEvent = motionEvent;
	}

	/** 0 down, 1 up, 2 move. */
	public int e() { return action; }
	public boolean g() { return action == 0; }
	public MotionEvent i() { return motionEvent; }
	public float getX() { return x; }
	public float getY() { return y; }
}
