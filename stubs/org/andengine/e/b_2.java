// Stand-in for the game engine: horizontal text alignment.
package org.andengine.e;

public enum b_2 {
	CENTER
}
