/*
 * Touch area for the negative choice. It calls onNegativeClick only when the event's g() is true,
 * and returns true to report the touch handled.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;

class NegativeButton extends a_2 {
    final GameOverScene scene;

    NegativeButton(GameOverScene gameOverScene, float x, float y, float width, float height,
            org.andengine.opengl.d.e vertexBuffer) {
        super(x, y, width, height, vertexBuffer);
        this.scene = gameOverScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Any other event returns false and triggers no scene callback.
        if (!pSceneTouchEvent.g()) {
            return false;
        }
        this.scene.onNegativeClick();
        return true;
    }
}
