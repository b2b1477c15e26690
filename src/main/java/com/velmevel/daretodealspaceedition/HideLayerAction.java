/*
 * Wraps the base action so that, after the inherited b step on the entity, the owning scene is
 * told through onHideFinished; BaseGameScene uses it as fadeOutAction.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class HideLayerAction extends org.andengine.c.a.u
{
	final BaseGameScene scene;

	HideLayerAction(BaseGameScene scene, float pDuration, float pFromScaleX, float pFromScaleY) 
	{
		super(pDuration, pFromScaleX, pFromScaleY);
		this.scene = scene;
	}
	
	protected void onHideLayer(c_2 pEntity)
	{
		super.b(pEntity);
		scene.onHideFinished(); // call childs overridden method
	}
	
	/**
	 * The cast throws ClassCastException for anything other than a c_2.
	 */
	@Override
	protected void b(Object pEntity) {onHideLayer((c_2)pEntity);}
	
}
