// Stand-in for the game engine: a texture region, sized from its PNG's header in the assets.
package org.andengine.opengl.c.c;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

public class b {
	private final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float b() { return width; }
	public float c() { return height; }

	public static b load(Context ctx, String assetPath) throws IOException {
		int[] size = pngSize(ctx, assetPath);
		return new b(size[0], size[1]);
	}

	/** Width and height from the PNG's IHDR chunk. */
	static int[] pngSize(Context ctx, String assetPath) throws IOException {
		try (DataInputStream in = new DataInputStream(ctx.getAssets().open(assetPath))) {
			in.skipBytes(16);
			return new int[] { in.readInt(), in.readInt() };
		}
	}
}
