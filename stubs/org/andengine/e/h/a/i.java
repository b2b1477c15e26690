// Stand-in for the game engine: an ease function.
package org.andengine.e.h.a;

public interface i {
	/** Maps the elapsed fraction (0 to 1) to the eased fraction. */
	float a(float fraction);
}
