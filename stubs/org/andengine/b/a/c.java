// Stand-in for the game engine: the camera, with the HUD it shows over the scene.
package org.andengine.b.a;

public class c {
	private volatile org.andengine.b.a.a.a hud;

	public c(float x, float y, float width, float height) {
	}

	/** Sets the HUD shown over the scene (null: none). */
	public void a(org.andengine.b.a.a.a hud) { this.hud = hud; }
	public org.andengine.b.a.a.a getHUD() { return hud; }
}
