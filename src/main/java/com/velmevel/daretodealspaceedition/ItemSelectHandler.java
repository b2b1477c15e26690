/*
 * Extends a three-argument engine base type. After the base a(scene) callback runs, it calls
 * b(true) on the owner's sprite at currentIndex.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ItemSelectHandler extends org.andengine.c.a.u {
    final BezierRope owner;
    ItemSelectHandler(BezierRope rope, float x, float y, float t) {
        super(x, y, t);
        owner = rope;
    }
    protected void a(c_2 pScene) {
        super.a(pScene);
        owner.sprites[owner.currentIndex].b(true);
    }
}
