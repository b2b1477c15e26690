/*
 * Builds an end-of-game overlay: a full-size backdrop and a centred panel holding the header,
 * footer, score text and two buttons. show() runs the backdrop fade and then the panel zoom, with
 * each listener starting the next step. hide() runs them in reverse. The listeners reach the
 * package-private backdrop, panel, zoomIn and backdropFadeOut, and the empty callbacks are where
 * clicks and chain ends surface.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameOverScene extends EntityBase {

	/**
	 * show() sets both flags and the end of hide()'s chain clears both. ZoomInListener clears only
	 * transitioning, and resetInstantly() clears only visible.
	 */
	public boolean transitioning = false, visible = false;
	// background
	a_2 backdrop;
	// score panel
	a_2 panel;

	// header and footer labels
	private org.andengine.c.e.a_2 headerSprite, footerSprite; 
	
	// color modifiers
	private org.andengine.c.a.a footerFadeStart, footerFadeEnd, headerFadeStart, headerFadeEnd;
	private org.andengine.c.a.k footerFadeLoop, headerFadeLoop;
	private org.andengine.c.a.v footerFadeSeq, headerFadeSeq;
	
	// fade modifiers	
	private org.andengine.c.a.a backdropFadeIn;
	org.andengine.c.a.a backdropFadeOut;
	
	// zooming modifiers
	private org.andengine.c.a.u zoomInScale, zoomOutScale;
	private org.andengine.c.a.t zoomInSpin, zoomOutSpin;
	org.andengine.c.a.n zoomIn;
	private org.andengine.c.a.n zoomOut;

	// buttons
	private a_2 positiveButton, negativeButton;
	
	// Score
	private b_2 scoreText;
	
	public GameOverScene(float X, float Y, float W, float H, org.andengine.opengl.d.e vertexBuffer,
			org.andengine.opengl.a.e font, boolean autoDispose,
			boolean isComplex, org.andengine.opengl.c.c.b footerTR, org.andengine.opengl.c.c.b headerTR) {
		super(X, Y, W, H, vertexBuffer, font, autoDispose, isComplex);
		
		// Initialize backdrop
		backdrop = new a_2(0, 0, width, height, textureRegion);
		backdrop.d(0, 0);
		backdrop.b(0f, 0f, 0f, 0.85f);
		b((c_2) backdrop);
		children.add(backdrop);
		
		// Initialize score panel
		panel = new a_2(0, 0, 2f, 2f, textureRegion);
		panel.d(0, 0);
		panel.a(org.andengine.e.d.a.i);
		b((c_2) panel);
		children.add(panel);
		// halfWidth and halfHeight place the panel at the centre of the scene.
		panel.a_(halfWidth, halfHeight);
		
		// Initialize header and footer
		headerSprite = new org.andengine.c.e.a_2(0, 0,
				headerTR, textureRegion);
		headerSprite.d(0, 0);
		headerSprite.g(ScreenUtils.scaleVolume(
				depth, 0.6f));
		headerSprite.a_(
				-headerSprite.f()/2,
				-headerSprite.g()/2);
		panel.b(headerSprite);
		children.add(headerSprite);
		
		footerSprite = new org.andengine.c.e.a_2(0, 0,
				footerTR, textureRegion);
		footerSprite.d(0, 0);
		footerSprite.g(ScreenUtils.scaleVolume(
				depth, 0.5f));
		footerSprite.a_(
				-footerSprite.f()/2,
				-footerSprite.g()/2-40);
		panel.b(footerSprite);
		children.add(footerSprite);
		
		// Initialize color modifiers
		createColorModifiers();
		// Initialize zoom modifiers
		createZoomModifiers();
		// Set color fading on footer
		footerSprite.a(footerFadeLoop);
		// Set color fading on header
		headerSprite.a(headerFadeLoop);

		// Initialize score text
		scoreText = new b_2(0, 0, font, "1234567890", textureRegion);
		scoreText.d(0, 0);
		scoreText.g(ScreenUtils.scaleVolume(
				depth, 0.6f));
		panel.b(scoreText);
		children.add(scoreText);
		// setScore rewrites the text and re-centres it, so the constructor's starting string is
		// replaced at once.
		setScore(10000);
		
		createButtons();
	}

	private void createZoomModifiers() {
		// Instantiate zoom modifiers
		zoomInScale = new org.andengine.c.a.u(1.25f, 0, 1);
		// Each zoom pairs a plain part with a listener that gets the same first argument (1.25 in,
		// 0.75 out). The listener's b is what carries the chain forward.
		zoomInSpin = new ZoomInListener(this, 1.25f, -720, 720);
		zoomIn = new org.andengine.c.a.n(
				zoomInScale, zoomInSpin);
		
		zoomOutScale = new org.andengine.c.a.u(0.75f, 1, 0);
		// Runs 0.85 to 0, the reverse of backdropFadeIn. hide() never starts it directly;
		// ZoomOutListener does.
		backdropFadeOut = new BackdropFadeOutListener(this, 0.5f, 0.85f, 0);
		zoomOutSpin = new ZoomOutListener(this, 0.75f, 720, 0);
		zoomOut = new org.andengine.c.a.n(
				zoomOutScale, zoomOutSpin);
		
		backdropFadeIn = new BackdropFadeInListener(this, 0.5f, 0, 0.85f);
	}

	private void createButtons() {
		// Create buttons
		positiveButton = new PositiveButton(this, 0, 0,
				150, 75, textureRegion);
		positiveButton.a(org.andengine.e.d.a.i);
		positiveButton.d(true);
		// Positive sits at x 10 and negative at minus its own f() minus 10. This leaves a 20 unit
		// gap around the panel origin, both at y 125.
		positiveButton.a_(10, 125);
		panel.b(positiveButton);
		children.add(positiveButton);
		a(positiveButton);
		
		negativeButton = new NegativeButton(this, 0, 0,
				150, 75, textureRegion);
		negativeButton.a(org.andengine.e.d.a.i);
		negativeButton.d(true);
		negativeButton.a_(-negativeButton.f()-10, 125);
		panel.b(negativeButton);
		children.add(negativeButton);
		a(negativeButton);
	}
	
	/**
	 * Each sequence ends at its start value: footer 1.0 to 0.7 to 1.0, header 1.0 to 0.85 to 1.0.
	 * It must run before the constructor attaches the loops. A later call builds new objects but
	 * leaves the attached ones in place.
	 */
	public void createColorModifiers() {
		footerFadeStart = new org.andengine.c.a.a(1.00f, 1.0f, 0.7f);
		footerFadeEnd = new org.andengine.c.a.a(1.00f, 0.7f, 1);
		footerFadeSeq = new org.andengine.c.a.v(footerFadeStart, footerFadeEnd);
		footerFadeLoop = new org.andengine.c.a.k(footerFadeSeq);
		
		headerFadeStart = new org.andengine.c.a.a(1.00f, 1.0f, 0.85f);
		headerFadeEnd = new org.andengine.c.a.a(1.00f, 0.85f, 1);
		headerFadeSeq = new org.andengine.c.a.v(headerFadeStart, headerFadeEnd);
		headerFadeLoop = new org.andengine.c.a.k(headerFadeSeq);
	}
	
	/**
	 * Placement is recomputed from f() and g() after every text change, with y shifted 62 from
	 * centre.
	 */
	public void setScore(int n) {
		scoreText.a(String.valueOf(n));
		scoreText.d(0, 0);
		scoreText.g(ScreenUtils.scaleVolume(
				depth, 0.6f));
		scoreText.a_(
				-scoreText.f()/2,
				-scoreText.g()/2+62);
	}
	
	/**
	 * show(), hide() and resetInstantly() call this first, so a new chain starts from reset
	 * modifiers even mid-transition. The header and footer loops are not touched.
	 */
	public void resetModifiers() {
		panel.D();
		panel.C();
		backdrop.D();
		backdrop.C();
		backdropFadeIn.c();
		backdropFadeOut.c();
		
		zoomInScale.c();
		zoomInSpin.c();
		zoomIn.c();
		zoomOutScale.c();
		zoomOutSpin.c();
		zoomOut.c();
	}
	
	public void show() {
		transitioning = true;
		// visible turns true at once, whereas hide() leaves it true until the fade-out's listener
		// ends.
		visible = true;
		
		resetModifiers();
		
		backdrop.a(backdropFadeIn);
	}
	
	public void hide() {
		transitioning = true;

		resetModifiers();
		
		panel.a(zoomOut);
	}
	
	public void resetInstantly() {
		resetModifiers();
		
		// Skips the chain: transitioning is left unchanged and onHidden is not called.
		backdrop.h(0);
		panel.g(0);
		
		visible = false;
	}

	public void onPositiveClick() {
	}

	public void onNegativeClick() {
	}

	public void onHidden() {
	}

	/**
	 * Called by ZoomInListener right after it clears transitioning.
	 */
	public void onShown() {
	}
}
