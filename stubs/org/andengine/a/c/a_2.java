// Stand-in for the game engine: a sound; it keeps its state and plays nothing.
package org.andengine.a.c;

public class a_2 {
	private final String assetPath;
	private float volume = 1;
	private boolean playing;
	private int playCount;

	public a_2(String assetPath) {
		this.assetPath = assetPath;
	}

	/** Released? Never, here. */
	public boolean a() { return false; }
	public void a(float volume) { this.volume = volume; }

	public void e() {
		playing = true;
		playCount++;
	}

	public void h() { playing = false; }
	public String getAssetPath() { return assetPath; }
	public float getVolume() { return volume; }
	public boolean isPlaying() { return playing; }
	public int getPlayCount() { return playCount; }
}
