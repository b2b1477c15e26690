// Stand-in for the game engine: a HUD, the scene a camera shows over the current scene.
package org.andengine.b.a.a;

public class a extends org.andengine.c.c.e {
}
