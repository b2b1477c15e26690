package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Overlay with a dimmed backdrop and a score panel. show runs backdrop fade-in, then panel
 * zoom-in, then onShown; hide runs panel zoom-out, then backdrop fade-out, then onHidden.
 */
public class GameOverScene extends EntityBase {

	/**
	 * transitioning is true from show or hide until the last listener of that chain finishes;
	 * visible turns false only after the fade-out or in resetInstantly.
	 */
	public boolean transitioning = false, visible = false;
	// background
	a_2 backdrop;
	// score panel
	a_2 panel;

	// header and footer labels
	private org.andengine.c.e.a_2 headerSprite, footerSprite; 
	
	// color modifiers
	private org.andengine.c.a.a u_ca, u_cb, u_cc, u_cd;
	private org.andengine.c.a.k cl_a, cl_b;
	private org.andengine.c.a.v csq_a, csq_b;
	
	// fade modifiers	
	private org.andengine.c.a.a f_a;
	org.andengine.c.a.a f_b;
	
	// zooming modifiers
	private org.andengine.c.a.u s_a, s_b;
	private org.andengine.c.a.t il_a, ol_b;
	org.andengine.c.a.n zoomIn;
	private org.andengine.c.a.n zoomOut;

	// buttons
	private a_2 bt_a, bt_b;
	
	// Score
	private b_2 scoreText;
	
	public GameOverScene(float X, float Y, float W, float H, org.andengine.opengl.d.e vertexBuffer,
			org.andengine.opengl.a.e font, boolean autoDispose,
			boolean isComplex, org.andengine.opengl.c.c.b footerTR, org.andengine.opengl.c.c.b headerTR) {
		super(X, Y, W, H, vertexBuffer, font, autoDispose, isComplex);
		
		// Initialize backdrop
		backdrop = new a_2(0, 0, width, height, textureRegion);
		backdrop.d(0, 0);
		// Alpha 0.85 matches the end value of the fade-in and the start value of the fade-out.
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
		footerSprite.a(cl_a);
		// Set color fading on header
		headerSprite.a(cl_b);

		// Initialize score text
		scoreText = new b_2(0, 0, font, "1234567890", textureRegion);
		scoreText.d(0, 0);
		scoreText.g(ScreenUtils.scaleVolume(
				depth, 0.6f));
		panel.b(scoreText);
		children.add(scoreText);
		setScore(10000);
		
		createButtons();
	}

	private void createZoomModifiers() {
		// Instantiate zoom modifiers
		s_a = new org.andengine.c.a.u(1.25f, 0, 1);
		// Over 1.25 seconds the value runs from -720 to 720, alongside the scale from 0 to 1.
		il_a = new ZoomInListener(this, 1.25f, -720, 720);
		zoomIn = new org.andengine.c.a.n(
				s_a, il_a);
		
		s_b = new org.andengine.c.a.u(0.75f, 1, 0);
		f_b = new BackdropFadeOutListener(this, 0.5f, 0.85f, 0);
		// Over 0.75 seconds the value runs from 720 to 0, alongside the scale from 1 to 0.
		ol_b = new ZoomOutListener(this, 0.75f, 720, 0);
		zoomOut = new org.andengine.c.a.n(
				s_b, ol_b);
		
		f_a = new BackdropFadeInListener(this, 0.5f, 0, 0.85f);
	}

	private void createButtons() {
		// Create buttons
		bt_a = new PositiveButton(this, 0, 0,
				150, 75, textureRegion);
		bt_a.a(org.andengine.e.d.a.i);
		bt_a.d(true);
		// The two buttons sit either side of the panel centre with a 10 unit gap on each side.
		bt_a.a_(10, 125);
		panel.b(bt_a);
		children.add(bt_a);
		a((org.andengine.c.c.d)bt_a);
		
		bt_b = new NegativeButton(this, 0, 0,
				150, 75, textureRegion);
		bt_b.a(org.andengine.e.d.a.i);
		bt_b.d(true);
		bt_b.a_(-bt_b.f()-10, 125);
		panel.b(bt_b);
		children.add(bt_b);
		a((org.andengine.c.c.d)bt_b);
	}
	
	public void createColorModifiers() {
		u_ca = new org.andengine.c.a.a(1.00f, 1.0f, 0.7f);
		u_cb = new org.andengine.c.a.a(1.00f, 0.7f, 1);
		csq_a = new org.andengine.c.a.v(u_ca, u_cb);
		// Each loop alternates between the two color sequences: 1 to 0.7 and back for the footer,
		// 1 to 0.85 and back for the header.
		cl_a = new org.andengine.c.a.k(csq_a);
		
		u_cc = new org.andengine.c.a.a(1.00f, 1.0f, 0.85f);
		u_cd = new org.andengine.c.a.a(1.00f, 0.85f, 1);
		csq_b = new org.andengine.c.a.v(u_cc, u_cd);
		cl_b = new org.andengine.c.a.k(csq_b);
	}
	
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
	 * Every modifier is restarted here so show and hide can be run again; it must come before a
	 * modifier is attached.
	 */
	public void resetModifiers() {
		panel.D();
		panel.C();
		backdrop.D();
		backdrop.C();
		f_a.c();
		f_b.c();
		
		s_a.c();
		il_a.c();
		zoomIn.c();
		s_b.c();
		ol_b.c();
		zoomOut.c();
	}
	
	public void show() {
		transitioning = true;
		visible = true;
		
		resetModifiers();
		
		backdrop.a(f_a);
	}
	
	public void hide() {
		transitioning = true;

		resetModifiers();
		
		panel.a(zoomOut);
	}
	
	/**
	 * Hides without animation; transitioning is left unchanged.
	 */
	public void resetInstantly() {
		resetModifiers();
		
		backdrop.h(0);
		panel.g(0);
		
		visible = false;
	}

	/**
	 * The four hooks are empty here and are called by the buttons and the listener chain.
	 */
	public void onPositiveClick() {
	}

	public void onNegativeClick() {
	}

	public void onHidden() {
	}

	public void onShown() {
	}
}
