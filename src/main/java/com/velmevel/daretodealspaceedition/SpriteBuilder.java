/*
 * Builds one sprite from a texture region, adds it to the voices list and to the scene, and keeps
 * it in a field.
 */
package com.velmevel.daretodealspaceedition;

import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

public class SpriteBuilder
{
    a_2 sprite;

    public SpriteBuilder(float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vnoteVertexBufferObjectManager, List voices, c_2 mainScene, float startVolumeScale, org.andengine.opengl.c.c.b spriteMask, float startVolumeAlpha)
    {
        sprite = new a_2(x, y, textureRegion, vnoteVertexBufferObjectManager);
        sprite.d(textureRegion.b() / 2.0F, textureRegion.c() / 2.0F);
        sprite.g(ScreenUtils.scaleVolume(startVolumeAlpha, startVolumeScale));
        // Example: if b() returns 64 and x is 100, the first value passed is 68.
        sprite.a_(x - (textureRegion.b() / 2.0F), y - (textureRegion.c() / 2.0F));
        voices.add(sprite);
        mainScene.b(sprite);
        sprite.d(true);

    }


}
