// Stand-in for the game engine: the music factory.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {
	/** Throws IOException when the asset does not exist. */
	public static a_2 a(c manager, Context ctx, String assetPath) throws IOException {
		ctx.getAssets().open(assetPath).close();
		a_2 music = new a_2();
		manager.getMusics().add(music);
		return music;
	}
}
