package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

/**
 * Scale modifier that, on finishing, calls b(true) on owner's sprite at owner.currentIndex.
 */
class ToggleButtonAction extends org.andengine.c.a.u
{
	final BezierRope owner;

	ToggleButtonAction(BezierRope owner, float pDuration, float pFromScaleX, float pFromScaleY) 
	{
		super(pDuration, pFromScaleX, pFromScaleY);
		this.owner = owner;
	}
	
	protected void onToggleButton(c_2 pEntity)
	{
		super.b(pEntity);
	    // owner.currentIndex must be a valid index into owner.sprites when the modifier finishes.
	    owner.sprites[owner.currentIndex].b(true);
	}
	
	@Override
	protected void b(Object pEntity) {onToggleButton((c_2)pEntity);}
	
}
