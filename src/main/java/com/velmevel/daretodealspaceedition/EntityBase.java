/*
 * Keeps the same state as ContainerEntity on a different engine base class, with no teardown
 * method. The constructor records size, half-size, depth, texture region, font and one managed
 * flag.
 */
package com.velmevel.daretodealspaceedition;

import java.util.ArrayList;
import java.util.List;

public class EntityBase extends org.andengine.b.a.a.a {

    org.andengine.opengl.d.e textureRegion = null;
    org.andengine.opengl.a.e font = null;
    boolean textureManaged = true;
    boolean bufferManaged = true;

    public List children = new ArrayList();
    float width, height;
    float halfWidth, halfHeight;
    float depth;

    public EntityBase(final float pWidth, final float pHeight, final float pDepth, final float pReserved, final org.andengine.opengl.d.e textureRegion, final org.andengine.opengl.a.e font, boolean pReservedFlag, boolean managed) {
        this.width = pWidth;
    this.height = pHeight;

    // Height 30 gives halfHeight 15. The halves are computed only here.
    this.halfWidth = this.width * 0.5f;
    this.halfHeight = this.height * 0.5f;

    this.depth = pDepth;

    this.textureRegion = textureRegion;
    this.font = font;

    textureManaged = managed;
    bufferManaged = managed;
    }



}
