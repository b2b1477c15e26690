/*
 * Second step of the show chain: when b runs, it calls the base b and then starts the scene's
 * zoomIn on the panel.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class BackdropFadeInListener extends org.andengine.c.a.a {
    final GameOverScene scene;

    BackdropFadeInListener(GameOverScene gameOverScene, float duration, float from, float to) {
        super(duration, from, to);
        this.scene = gameOverScene;
    }

    protected void onFinished(c_2 entity) {
        super.b(entity);
        this.scene.panel.a(this.scene.zoomIn);
    }

    @Override
    protected void b(Object obj) {
        onFinished((c_2) obj);
    }
}
