// Stand-in for the game engine: a tiled texture region (columns x rows); b() and c() give one tile.
package org.andengine.opengl.c.c;

import android.content.Context;

import java.io.IOException;

public class c extends b {
	private final int columns, rows;

	public c(float tileWidth, float tileHeight, int columns, int rows) {
		super(tileWidth, tileHeight);
		this.columns = columns;
		this.rows = rows;
	}

	public static c loadTiled(Context ctx, String assetPath, int columns, int rows) throws IOException {
		int[] size = pngSize(ctx, assetPath);
		return new c(size[0] / (float) columns, size[1] / (float) rows, columns, rows);
	}

	public int getTileCount() { return columns * rows; }
}
