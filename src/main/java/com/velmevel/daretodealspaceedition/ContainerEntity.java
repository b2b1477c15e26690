/*
 * Stores a size, its derived half-size, a depth, a texture region, a font and one managed flag for
 * an engine entity, plus an untyped child list. release() walks that list, then nulls it, so
 * release() may run only once: a second call would throw NullPointerException on the loop.
 */
package com.velmevel.daretodealspaceedition;

import java.util.ArrayList;
import java.util.List;

public class ContainerEntity extends org.andengine.c.c.e {

    org.andengine.opengl.d.e textureRegion = null;
    org.andengine.opengl.a.e font = null;
    boolean textureManaged = true;
    boolean bufferManaged = true;

    /**
     * Raw list: release() casts each element, so anything added that is not an org.andengine.c.d.d
     * fails there with ClassCastException.
     */
    public List children = new ArrayList();
    float width, height;
    float halfWidth, halfHeight;
    float depth;

    public ContainerEntity(final float pWidth, final float pHeight, final float pDepth, final float pReserved, final org.andengine.opengl.d.e textureRegion, final org.andengine.opengl.a.e font, boolean pReservedFlag, boolean managed) {
        this.width = pWidth;
        this.height = pHeight;

        // Halves are set once here, so width 80 gives halfWidth 40; a later change to width leaves
        // them unchanged.
        this.halfWidth = this.width * 0.5f;
        this.halfHeight = this.height * 0.5f;

        this.depth = pDepth;

        this.textureRegion = textureRegion;
        this.font = font;

        textureManaged = managed;
        bufferManaged = managed;
    }

    // Drops held references, tears down and detaches every child, then tears down this entity.
    public void release() {
        textureRegion = null;
        font = null;

        for (org.andengine.c.d.d entity : (List<org.andengine.c.d.d>)children) {
            entity.D();
            entity.C();
            entity.A();
            entity.L();
            b((org.andengine.c.c.d) entity);
        }
        // Clearing waits until after the loop so the list is never changed while it is being
        // iterated.
        children.clear();
        children = null;

        D();
        C();
        N();
        M();
        B();
        a_();
        A();
        L();
    }


}
