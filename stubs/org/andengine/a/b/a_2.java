// Stand-in for the game engine: a music track; it keeps its state and plays nothing.
package org.andengine.a.b;

import android.media.MediaPlayer;

public class a_2 {
	private MediaPlayer player;
	private boolean playing, paused;

	/** Released? Never, here. */
	public boolean a() { return false; }
	/** Playing? */
	public boolean k() { return playing; }
	/** Looping and volume change nothing here. */
	public void a(boolean looping) { }
	public void a(float volume) { }
	/** Seek: nothing to seek here. */
	public void a(int milliseconds) { }

	public void e() {
		playing = true;
		paused = false;
	}

	public void f() {
		if (playing) {
			playing = false;
			paused = true;
		}
	}

	public void g() {
		playing = true;
		paused = false;
	}

	public void h() { playing = paused = false; }

	/** The player, created on first use; it is never given a source here. */
	public MediaPlayer l() {
		if (player == null) player = new MediaPlayer();
		return player;
	}

	public boolean isPaused() { return paused; }
}
