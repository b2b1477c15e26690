/*
 * Final step of the hide chain. ZoomOutListener starts it on the backdrop, and its b calls
 * onHidden first. Only after that does it clear visible and transitioning, so onHidden still sees
 * both set.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class BackdropFadeOutListener extends org.andengine.c.a.a {
    final GameOverScene scene;

    BackdropFadeOutListener(GameOverScene gameOverScene, float duration, float from, float to) {
        super(duration, from, to);
        this.scene = gameOverScene;
    }

    protected void onFinished(c_2 entity) {
        super.b(entity);
        this.scene.onHidden();
        this.scene.visible = false;
        this.scene.transitioning = false;
    }

    @Override
    protected void b(Object obj) {
        onFinished((c_2) obj);
    }
}
