// Stand-in for the game engine: a tiled texture region (columns x rows); b() and c() give one tile.
package org.andengine.opengl.c.c;

import android.content.Context;

import java.io.IOException;

public class c extends b {
	public c(float tileWidth, float tileHeight) {
		super(tileWidth, tileHeight);
	}

	public static c loadTiled(Context ctx, String assetPath, int columns, int rows) throws IOException {
		int[] size = pngSize(ctx, assetPath);
		return new c(size[0] / (float) columns, size[1] / (float) rows);
	}
}
