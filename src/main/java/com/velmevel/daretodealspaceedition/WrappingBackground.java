/*
 * A scroller node that, on each a(pSecondsElapsed) update, passes a new second a_ argument once
 * x() leaves its limits. For example, height 600 gives wrapHeight 1200, so values above 1250 jump
 * to -1300.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;

class WrappingBackground extends a_2{
    final CreditsScene owner;
    WrappingBackground(CreditsScene scene, float x, float y, float width, float height, org.andengine.opengl.d.e manager) {
        super(x, y, width, height, manager);
        owner = scene;
    }
    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        
        // wrap the scrolling credits around
    	if (x() < -1350)
    	{
            a_(0, owner.wrapHeight);
    	}
    	else if (x() > (50.0f + owner.wrapHeight))
    	{
    		a_(0, -1300);		
    	}
    }
 }
