/*
 * Builds one org.andengine.c.e.b at x, y from a texture region and passes it the width-adjusted
 * value from ScreenUtils.scaleVolume. It then offsets it by half of the region's b() and c() and
 * adds it to both the given list and the given layer.
 */
package com.velmevel.daretodealspaceedition;

import java.util.List;

import org.andengine.c.c_2;

public class PlacedSprite {

	float positionX = 0;
	float positionY = 0;
	float scale;
	org.andengine.c.e.b sprite;
	
	public PlacedSprite(float x, float y, int zIndex, org.andengine.opengl.c.c.c mTextureRegion, org.andengine.opengl.d.e mEngineVertexBufferObjectManager,
		    List mSpriteList, c_2 mTopLayer, float initialVolume, org.andengine.opengl.c.c.c cameraTextureLibrary, float cameraWidth){
		
		// Keeps the unadjusted initialVolume; only the call to g below receives the width-adjusted
		// value.
		scale = initialVolume;
		
		//make new sprite
		sprite = new org.andengine.c.e.b(x, y, 
		    	mTextureRegion, mEngineVertexBufferObjectManager);
		
		sprite.d(mTextureRegion.b() / 2.0f,
	              mTextureRegion.c() / 2.0f);
		
		sprite.g(ScreenUtils.scaleVolume(cameraWidth, initialVolume));
		
		sprite.a_(x - (mTextureRegion.b() / 2.0f), 
			    	  y - (mTextureRegion.c() / 2.0f)); 

		//add sprite to the sprite list and the top layer
		mSpriteList.add(sprite);
		mTopLayer.b(sprite);
	    
		sprite.a(zIndex);
		sprite.d(true);
		
		positionX = x;
	    positionY = y;
	}

}
