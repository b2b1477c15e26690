// Stand-in for the game engine: an entity of the scene tree.
package org.andengine.c;

/** An entity; a_2 is the implementation. */
public interface c_2 {
	void a_(float x, float y);
	void a_();
	float x();
	float getX();
	float getY();
	float getScale();
	float getAlpha();
	boolean isVisible();
	float getRotation();
	void setRotation(float degrees);
	c_2 getParent();
	int getChildCount();
	c_2 getChild(int index);
	org.andengine.e.d.a getColor();
	int getZIndex();
	float d();
	float e();
	float f();
	float g();
	void d(float cx, float cy);
	void g(float scale);
	void h(float alpha);
	void b(boolean visible);
	void d(boolean flag);
	void a(int zIndex);
	void a(org.andengine.e.d.a colour);
	void b(float r, float g, float b, float a);
	void b(c_2 child);
	void A();
	void B();
	void L();
	void a(org.andengine.c.a.EntityModifier modifier);
	void D();
	void a(org.andengine.b.b.a.a handler);
	void C();
	void onUpdate(float seconds);
}
