// Stand-in for the game engine: a music track; it keeps its state and plays nothing.
package org.andengine.a.b;

import android.media.MediaPlayer;

public class a_2 {
	private final String assetPath;
	private MediaPlayer player;
	private float volume = 1;
	private boolean playing, paused, looping;

	public a_2(String assetPath) {
		this.assetPath = assetPath;
	}

	/** Released? Never, here. */
	public boolean a() { return false; }
	/** Playing? */
	public boolean k() { return playing; }
	public void a(boolean looping) { this.looping = looping; }
	public void a(float volume) { this.volume = volume; }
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
	public boolean isLooping() { return looping; }
	public float getVolume() { return volume; }
	public String getAssetPath() { return assetPath; }
}
