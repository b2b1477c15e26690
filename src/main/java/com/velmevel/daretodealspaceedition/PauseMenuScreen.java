/*
 * Builds a pause menu of five MenuButton subclasses over a backdrop; each button's onClick() calls
 * one hook here, and setButtonsEnabled() passes one flag to all five. Every button receives this
 * screen as owner, parent and pMenuScene, so this class must be assignable to both a_2 and
 * org.andengine.c.c.e.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;

public class PauseMenuScreen extends EntityBase {
	org.andengine.c.a.k shimmerLoop;
	org.andengine.c.a.a shimmerStart;
	org.andengine.c.a.a shimmerEnd;
	org.andengine.c.a.v shimmerSeq;
	/**
	 * Read only while placing restartButton and backButton in the constructor, so later changes
	 * move nothing; with halfWidth 240 they land at x 40 and 440.
	 */
	public int offsetX = 200;
	org.andengine.c.b.a_2 backdrop = new a_2(0.0f, 0, width, height,
			this.textureRegion);
	MenuButton resumeButton;
	MenuButton optionsButton;
	MenuButton quitButton;
	MenuButton restartButton;
	MenuButton backButton;

	public PauseMenuScreen(float pX, float pY, float gameWidth, float gameHeight,
			org.andengine.opengl.d.e vbom, org.andengine.opengl.a.e font,
			boolean isPortrait, boolean soundOn,
			org.andengine.opengl.c.c.c primaryTextRegion, org.andengine.opengl.c.c.c optionsRegion,
			org.andengine.opengl.c.c.c secondaryNavRegion, org.andengine.a.c.a_2 clickSound) {
		super(pX, pY, gameWidth, gameHeight, vbom, font, isPortrait,
				soundOn);

		backdrop.d(0.0f, 0.0f);
		backdrop.a_(0, 0);
		backdrop.a(org.andengine.e.d.a.b_3);
		backdrop.h(0.9f);
		b((c_2) backdrop);
		children.add(backdrop);

		// Must come before the final backdrop.a(shimmerLoop), which would otherwise pass null.
		initShimmer();
		// Resume sits at halfHeight, options at 0.4 and quit at 1.6 times it: with halfHeight 400,
		// y is 400, 160 and 640.
		resumeButton = new ResumeButton(this, 0.6f, primaryTextRegion, 1,
				halfWidth, halfHeight, textureRegion, this, depth, clickSound,
				soundOn, this);
		

		optionsButton = new OptionsButton(this, 0.6f, optionsRegion, 0,
				halfWidth, halfHeight * 0.4f, textureRegion, this, depth, clickSound,
				soundOn, this);

		quitButton = new QuitButton(this, 0.4f, primaryTextRegion, 3,
				halfWidth, halfHeight * 1.6f, textureRegion, this, depth,
				clickSound, soundOn, this);

		restartButton = new RestartButton(this, 0.45f, secondaryNavRegion, 0,
				halfWidth - offsetX, halfHeight, textureRegion, this, depth,
				clickSound, soundOn, this);

		backButton = new BackButton(this, 0.45f, secondaryNavRegion, 1,
				halfWidth + offsetX, halfHeight, textureRegion, this, depth,
				clickSound, soundOn, this);

		f(true);
		// The first backdrop, given h(0.9f), stays attached and in children; only this second one
		// receives shimmerLoop.
		backdrop = new a_2(0.0f, 0, width, height, textureRegion);
		backdrop.d(0.0f, 0.0f);
		backdrop.a(org.andengine.e.d.a.b_3);
		b((c_2) backdrop);
		children.add(backdrop);
		backdrop.a_(0, 0);
		backdrop.a(shimmerLoop);

	}

	private void initShimmer() {

		// shimmerEnd swaps shimmerStart's 0.2 and 0.0, so the v pair ends on its starting value.
		shimmerStart = new org.andengine.c.a.a(0.75f, 0.2f, 0.0f);
		shimmerEnd = new org.andengine.c.a.a(0.75f, 0.0f, 0.2f);
		shimmerSeq = new org.andengine.c.a.v(shimmerStart, shimmerEnd);
		shimmerLoop = new org.andengine.c.a.k(shimmerSeq);
	}

	public void onResume() {

	}
	
	public void setButtonsEnabled(boolean isEnabled) {
		this.resumeButton.setEnabled(isEnabled);
		this.optionsButton.setEnabled(isEnabled);
		this.quitButton.setEnabled(isEnabled);
		this.restartButton.setEnabled(isEnabled);
		this.backButton.setEnabled(isEnabled);
	}

	public void onOptions() {
	}

	public void onQuit() {
	}

	public void onRestart() {
	}

	public void onBack() {
	}
}
