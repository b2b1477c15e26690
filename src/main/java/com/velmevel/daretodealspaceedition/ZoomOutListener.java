/*
 * Second step of the hide chain: as zoomOut's second part, its b starts backdropFadeOut on the
 * backdrop, which finishes the hide.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ZoomOutListener extends org.andengine.c.a.t {
    final GameOverScene scene;

    ZoomOutListener(GameOverScene gameOverScene, float duration, float from, float to) {
        super(duration, from, to);
        this.scene = gameOverScene;
    }

    protected void onFinished(c_2 entity) {
        super.b(entity);
        this.scene.backdrop.a(this.scene.backdropFadeOut);
    }

    @Override
    protected void b(Object obj) {
        onFinished((c_2) obj);
    }
}
