// Stand-in for the game engine: a tiled sprite, sized by one tile, showing one tile at a time.
package org.andengine.c.e;

public class b extends a_2 {
	private int tile;

	public b(float x, float y, org.andengine.opengl.c.c.c tiles, org.andengine.opengl.d.e vbom) {
		super(x, y, tiles, vbom);
	}

	public void setCurrentTileIndex(int index) { tile = index; }
	public int getCurrentTileIndex() { return tile; }
}
