// Stand-in for the game engine: a sound; it keeps its state and plays nothing.
package org.andengine.a.c;

public class a_2 {
	private final String assetPath;
	private int playCount;

	public a_2(String assetPath) {
		this.assetPath = assetPath;
	}

	/** Released? Never, here. */
	public boolean a() { return false; }
	/** Volume changes nothing here. */
	public void a(float volume) { }

	public void e() {
		playCount++;
	}

	public void h() { }
	public String getAssetPath() { return assetPath; }
	public int getPlayCount() { return playCount; }
}
