// Stand-in for the game engine: a sprite, sized by its texture region.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.d.d {
	public a_2(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(x, y, region.b(), region.c());
	}
}
