/*
 * Final step of the show chain: as zoomIn's second part, its b clears transitioning before calling
 * onShown.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ZoomInListener extends org.andengine.c.a.t {
    final GameOverScene scene;

    ZoomInListener(GameOverScene gameOverScene, float duration, float from, float to) {
        super(duration, from, to);
        this.scene = gameOverScene;
    }

    protected void onFinished(c_2 entity) {
        super.b(entity);
        this.scene.transitioning = false;
        this.scene.onShown();
    }

    @Override
    protected void b(Object obj) {
        onFinished((c_2) obj);
    }
}
