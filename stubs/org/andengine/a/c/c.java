// Stand-in for the game engine: the sound manager, holding every sound loaded.
package org.andengine.a.c;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final List<a_2> sounds = new ArrayList<>();

	public List<a_2> getSounds() { return sounds; }
}
