// Stand-in for the game engine: a per-frame handler that moves its entity vertically.
package org.andengine.b.b.a;

public class a {
	private final org.andengine.c.a_2 entity;
	private float velocityY;

	public a(org.andengine.c.a_2 entity) {
		this.entity = entity;
	}

	/** Vertical speed in units a second. */
	public void a(float velocityY) { this.velocityY = velocityY; }
	public void a_() { velocityY = 0; }

	public void onUpdate(float seconds) {
		entity.a_(entity.getX(), entity.x() + velocityY * seconds);
	}
}
