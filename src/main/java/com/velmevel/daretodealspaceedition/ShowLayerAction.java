/*
 * Wraps the base action so that, after the inherited b step on the entity, the owning scene is
 * told through onShowFinished; BaseGameScene uses it as fadeInAction.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ShowLayerAction extends org.andengine.c.a.u
{
	final BaseGameScene scene;

	ShowLayerAction(BaseGameScene scene, float pDuration, float pFromScaleX, float pFromScaleY) 
	{
		super(pDuration, pFromScaleX, pFromScaleY);
		this.scene = scene;
	}
	
	protected void onShowLayer(c_2 pEntity)
	{
		super.b(pEntity);
	    scene.onShowFinished(); // call childs overridden method
		
	}
	
	/**
	 * The cast throws ClassCastException for anything other than a c_2.
	 */
	@Override
	protected void b(Object pEntity) {onShowLayer((c_2)pEntity);}
	
}
