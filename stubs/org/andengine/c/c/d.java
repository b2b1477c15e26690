// Stand-in for the game engine: a touch area.
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

	float[] toLocal(float x, float y);
}
