// Stand-in for the game engine: the vertex buffer object manager, a token handed around.
package org.andengine.opengl.d;

public class e {
}
