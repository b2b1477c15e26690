// Stand-in for the game engine: an entity of the scene tree.
package org.andengine.c;

/** An entity; a_2 is the implementation. */
public interface c_2 {
	void a_(float x, float y);
	float getX();
	void setRotation(float degrees);
	void g(float scale);
	void h(float alpha);
	void b(c_2 child);
}
