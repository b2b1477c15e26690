/*
 * Shows one message string over a background entity and chains two handlers built with 0.3f:
 * reveal() calls stopAnimations(), then gives showTimer to messageText; ShowTimerHandler's b(...)
 * gives hideTimer to background, and HideTimerHandler's b(...) then calls onComplete().
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class MessageScreen extends EntityBase {
	/**
	 * Instance initializers run after EntityBase's constructor returns, so width, height and
	 * textureRegion are already set here.
	 */
	org.andengine.c.b.a_2 background = new a_2(0.0f, 0, width, height,
			textureRegion);

	org.andengine.c.f.b_2 messageText;

	org.andengine.c.a.h hideTimer;
	org.andengine.c.a.h showTimer;

	public MessageScreen(float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.d.e pTextureRegion, org.andengine.opengl.a.e pFont, boolean pLandscape,
			boolean pHorizontalCentre, String messageString) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pFont, pLandscape,
				pHorizontalCentre);

		background.d(0.0f, 0.0f);
		background.a_(0, 0);
		background.a(org.andengine.e.d.a.i);
		b((c_2) background);
		children.add(background);

		messageText = new b_2(0, 0, pFont, messageString,
				textureRegion);
		messageText.d(0.0f, 0.0f);
		messageText.g(ScreenUtils.scaleVolume(depth, 0.67f));
		b((c_2) messageText);
		children.add(messageText);

		// x is halfWidth − f()/2 and y is halfHeight − g()/2; with halfWidth 240 and f() 100, x =
		// 190.
		messageText.a_((halfWidth - (messageText.f() / 2)),
				(halfHeight - (messageText.g() / 2)));

		hideTimer = new HideTimerHandler(this, 0.3f);
		showTimer = new ShowTimerHandler(this, 0.3f);

	}

	public void reveal() {
		stopAnimations();
		messageText.a(showTimer);
	}

	public void stopAnimations() {
		background.D();
		background.C();
		messageText.D();
		messageText.C();
		showTimer.c();
		hideTimer.c();
	}

	public void onComplete() {
		
	}

}
