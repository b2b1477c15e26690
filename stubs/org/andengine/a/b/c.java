// Stand-in for the game engine: the music manager, holding every track loaded.
package org.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final List<a_2> musics = new ArrayList<>();

	public List<a_2> getMusics() { return musics; }
}
