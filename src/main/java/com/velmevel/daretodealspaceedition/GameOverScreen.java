/*
 * Builds a game-over overlay and runs it through a chain of modifier subclasses that each hold
 * this screen as owner. The constructor stacks touchBlocker, two bars, boxes held by the bars,
 * three texts on panelBox and four buttons on scoreBox, then hands colorLoopA, pulseLoop and
 * shakeLoop to three boxes. show() raises isShown and isAnimating and gives blockerFadeIn to the
 * blocker; MoveUpTrigger's b(...) then gives cornerMover to topBar and topSlider to bottomBar, and
 * ResetTrigger's, reached through LeaveTrigger, clears both flags. dismiss() instead calls
 * stopMotions() and writes fixed values directly.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameOverScreen extends EntityBase
{
	/**
	 * Package-private, as are topBar, bottomBar, cornerMover, topSlider and blockerFadeOut,
	 * because MoveUpTrigger and LeaveTrigger reach them through their owner field.
	 */
	org.andengine.c.b.a_2 touchBlocker;
	org.andengine.c.b.a_2 topBar;
	org.andengine.c.b.a_2 bottomBar;
	
	private org.andengine.c.e.a_2 panelBox;
	private org.andengine.c.e.a_2 scoreBox;
	private org.andengine.c.e.a_2 bonusBox;
	private org.andengine.c.e.a_2 hintBox;
	
	private b_2 gameOverText;
	private b_2 highScoreText;
	private b_2 tryAgainText;
	
	
	org.andengine.c.a.m cornerMover;
	org.andengine.c.a.m topSlider;
	private org.andengine.c.a.m bottomSlider;
	private org.andengine.c.a.m centerMover;
	private org.andengine.c.a.a blockerFadeIn;
	org.andengine.c.a.a blockerFadeOut;
	
	private org.andengine.c.a.a startColorA;
	private org.andengine.c.a.a endColorA;
	private org.andengine.c.a.k colorLoopA;
	private org.andengine.c.a.v colorSeqA;
	
	private org.andengine.c.a.a pulseStart;
	private org.andengine.c.a.a pulseEnd;
	private org.andengine.c.a.k pulseLoop;
	private org.andengine.c.a.v pulseSeq;
	
	private org.andengine.c.a.a shakeStart;
	private org.andengine.c.a.a shakeEnd;
	private org.andengine.c.a.k shakeLoop;
	private org.andengine.c.a.v shakeSeq;

	private org.andengine.c.a.a dimStart;
	private org.andengine.c.a.a dimEnd;
	private org.andengine.c.a.k dimLoop;
	private org.andengine.c.a.v dimSeq;
	
	/**
	 * Set by show(). Cleared when topSlider or blockerFadeOut finishes, never by dismiss().
	 */
	public boolean isShown = false;
	/**
	 * Set by show(). Cleared by dismiss() or when blockerFadeOut finishes.
	 */
	public boolean isAnimating = false;
	
	private a_2 retryButton;
	private a_2 continueButton;
	private a_2 shareButton;
	private a_2 exitButton;
	
	String scoreLabel;
	String tryAgainLabel;
	String highScoreLabel;

	public GameOverScreen(float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.d.e pTextureRegion, org.andengine.opengl.a.e pFont, boolean pLandscape, boolean pHorizontalCentre, org.andengine.opengl.c.c.b pPanelRegion, org.andengine.opengl.c.c.b pScoreRegion, org.andengine.opengl.c.c.b pBonusRegion, org.andengine.opengl.c.c.b pHintRegion, String scoreLabel, String tryAgainLabel, String highScoreLabel) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pFont, pLandscape, pHorizontalCentre);
		// Labels are stored first because setScoreTexts(), called later in this constructor,
		// concatenates them; a null label would print as "null".
		this.scoreLabel = scoreLabel;
		this.tryAgainLabel = tryAgainLabel;
		this.highScoreLabel = highScoreLabel;
		
		
		// Spans 0,0 to width and height; its b(...) gets 0.85f as the last value, the figure
		// blockerFadeIn ends on and blockerFadeOut starts from.
		touchBlocker = new GameOverBlocker(this, 0, 0, width, height, textureRegion);
		touchBlocker.d(0.0f, 0.0f);
		touchBlocker.b(0.0f, 0.0f, 0.0f, 0.85f);
		b((c_2) touchBlocker);
		children.add(touchBlocker);
		
		
		
		// Bars are built 2 by 2 and act as holders: panelBox goes to topBar.b(...) and scoreBox to
		// bottomBar.b(...), and MoveUpTrigger works on the bars, not on the boxes.
		topBar = new a_2(0.0f, 0, 2.0f, 2.0f, textureRegion);
		topBar.d(0.0f, 0.0f);
		topBar.a(org.andengine.e.d.a.i);
		b((c_2) topBar);
		children.add(topBar);
		
		bottomBar = new a_2(0.0f, 0, 2.0f, 2.0f, textureRegion);
		bottomBar.d(0.0f, 0.0f);
		bottomBar.a(org.andengine.e.d.a.i);
		b((c_2) bottomBar);
		children.add(bottomBar);
		
				
		panelBox = new org.andengine.c.e.a_2(0, 0, pPanelRegion, textureRegion);
		panelBox.d(0.0f, 0.0f);
		panelBox.g(ScreenUtils.scaleVolume(depth, 0.6f));
		// x is halfWidth − f()/2 and y is halfHeight − g()/2 shifted by −80; with halfHeight 400
		// and g() 200, y = −80 + 300 = 220, while scoreBox's +120 gives 420.
		panelBox.a_((halfWidth - (panelBox.f()/2)), -80 + (halfHeight - (panelBox.g()/2)));
		topBar.b(panelBox);
		children.add(panelBox);
		
		scoreBox = new org.andengine.c.e.a_2(0, 0, pScoreRegion, textureRegion);
		scoreBox.d(0.0f, 0.0f);
		scoreBox.g(ScreenUtils.scaleVolume(depth, 0.6f));
		scoreBox.a_((halfWidth - (scoreBox.f()/2)), 120 + (halfHeight - (scoreBox.g()/2)));
		bottomBar.b(scoreBox);
		children.add(scoreBox);
		
		bonusBox = new org.andengine.c.e.a_2(0, 0, pBonusRegion, textureRegion);
		bonusBox.d(0.0f, 0.0f);
		// Divided by scaleVolume(depth, 1), like the 55 offset and the values in setScoreTexts()
		// and initButtons(); panelBox and scoreBox use the undivided scaleVolume(depth, 0.6f).
		bonusBox.g(ScreenUtils.scaleVolume(depth, 0.67f) / ScreenUtils.scaleVolume(depth, 1));
		panelBox.b(bonusBox);
		children.add(bonusBox);
		// Placed after b(...), relative to panelBox.d() and e() rather than halfWidth: with scale
		// 1, d() 400 and f() 100, x = 200 − 50 = 150; hintBox repeats this with 80 instead of 55.
		bonusBox.a_(-(bonusBox.f()/2) + ((panelBox.d()/2)), -(bonusBox.g()/2) + ((panelBox.e()/2)) - (55/ScreenUtils.scaleVolume(depth, 1)));
		
		hintBox = new org.andengine.c.e.a_2(0, 0, pHintRegion, textureRegion);
		hintBox.d(0.0f, 0.0f);
		hintBox.g(ScreenUtils.scaleVolume(depth, 0.67f) / ScreenUtils.scaleVolume(depth, 1));
		panelBox.b(hintBox);
		children.add(hintBox);
		hintBox.a_(-(hintBox.f()/2) + ((panelBox.d()/2)), -(hintBox.g()/2) + ((panelBox.e()/2)) - (80/ScreenUtils.scaleVolume(depth, 1)));
		
		gameOverText = new b_2(0, 0, pFont, "1234567890gameoveryouwon 10000000 try again?", textureRegion);
		gameOverText.a("Game Over\nYou Won 100000000\nTry Again?"); 
		gameOverText.a(org.andengine.e.b_2.CENTER);
		gameOverText.d(0.0f, 0.0f);
		gameOverText.g(ScreenUtils.scaleVolume(depth, 0.6f));
		panelBox.b(gameOverText);
		children.add(gameOverText);
		gameOverText.a_(-(gameOverText.f()/2) + ((panelBox.d()/2)), -(gameOverText.g()/2) + ((panelBox.e()/2)));

		highScoreText = new b_2(0, 0, pFont, "1234567890gameoveryouwon 10000000 try again?", textureRegion);
		highScoreText.a("High Score 1000000");
		highScoreText.a(org.andengine.e.b_2.CENTER);
		highScoreText.d(0.0f, 0.0f);
		highScoreText.g(ScreenUtils.scaleVolume(depth, 0.55f));
		highScoreText.a_(-(highScoreText.f()/2) + ((panelBox.d()/2)), -(highScoreText.g()/2) + ((panelBox.e()/2) + 140));
		panelBox.b(highScoreText);
		children.add(highScoreText);
		
		tryAgainText = new b_2(0, 0, pFont, "1234567890gameoveryouwon 10000000 try again?", textureRegion);
		tryAgainText.a("Try Again ?");
		tryAgainText.a(org.andengine.e.b_2.CENTER);
		tryAgainText.d(0.0f, 0.0f);
		tryAgainText.g(ScreenUtils.scaleVolume(depth, 0.55f));
		tryAgainText.a_(-(tryAgainText.f()/2) + ((panelBox.d()/2)), -(tryAgainText.g()/2) + ((panelBox.e()/2) + 180));
		panelBox.b(tryAgainText);
		children.add(tryAgainText);
		
		// Sets all three strings and positions once with 1000000, 0 and 0, so each text carries
		// its label prefix before show() is ever called.
		setScoreTexts(1000000, 0, 0);
		
		// initColorModifiers() must run before these three lines, which read colorLoopA, pulseLoop
		// and shakeLoop; each goes to a different box.
		initColorModifiers();
		scoreBox.a(colorLoopA);
		bonusBox.a(pulseLoop);
		hintBox.a(shakeLoop);
		
		// Creates the six objects stopMotions() calls c() on, so neither show() nor dismiss() may
		// run before it; initButtons() needs scoreBox, built above.
		initMovers();
		initButtons();
		a(touchBlocker);
	}


	private void initMovers() {
		// −400 and 300 match what dismiss() writes into topBar and bottomBar, and both fades run
		// between 0 and 0.85, the blocker's last b(...) value.
		cornerMover = new org.andengine.c.a.m(0.5f, -400, 0, org.andengine.e.h.a.b.a());
		topSlider = new SlideOutPanel(this, 0.5f, 300, 0, org.andengine.e.h.a.b.a());
		bottomSlider = new LeaveTrigger(this, 0.5f, 0, -400);
		centerMover = new org.andengine.c.a.m(0.5f, 0, 300);
		blockerFadeIn = new MoveUpTrigger(this, 0.25f, 0, 0.85f);
		blockerFadeOut = new ResetTrigger(this, 0.25f, 0.85f, 0);			

	}


	public void onDialogToggled(boolean pisOpen) {
	}
	
	public void initColorModifiers() {

		// Each group swaps its last two values between start and end, 1.0 to 0.65 then 0.65 to
		// 1.0, so its v ends where it began; the dim group does this with 1.0 and 0.2 at 0.25.
		startColorA = new org.andengine.c.a.a(1.0f, 1.0f, 0.65f);
		endColorA = new org.andengine.c.a.a(1.0f, 0.65f, 1.0f);
		colorSeqA = new org.andengine.c.a.v(startColorA, endColorA);
		colorLoopA = new org.andengine.c.a.k(colorSeqA);
		
		pulseStart = new org.andengine.c.a.a(1.0f, 1.0f, 0.65f);
		pulseEnd = new org.andengine.c.a.a(1.0f, 0.65f, 1.0f);
		pulseSeq = new org.andengine.c.a.v(pulseStart, pulseEnd);
		pulseLoop = new org.andengine.c.a.k(pulseSeq);

		
		shakeStart = new org.andengine.c.a.a(1.0f, 1.0f, 0.65f);
		shakeEnd = new org.andengine.c.a.a(1.0f, 0.65f, 1.0f);
		shakeSeq = new org.andengine.c.a.v(shakeStart, shakeEnd);
		shakeLoop = new org.andengine.c.a.k(shakeSeq);
	
		
		dimStart = new org.andengine.c.a.a(0.25f, 1.0f, 0.2f);
		dimEnd = new org.andengine.c.a.a(0.25f, 0.2f, 1.0f);
		dimSeq = new org.andengine.c.a.v(dimStart, dimEnd);
		dimLoop = new org.andengine.c.a.k(dimSeq);
	
		
	}

	/**
	 * Each text gets label, space and value, is scaled by scaleVolume(depth,
	 * 0.55f)/scaleVolume(depth, 1), and placed from panelBox.d()/2 and e()/2 with y offsets 10, 75
	 * and 140 over scaleVolume(depth, 1), giving the order gameOverText, tryAgainText,
	 * highScoreText.
	 */
	public void setScoreTexts(int scoreVal, int highScoreVal, int tryAgainVal) {
		
		gameOverText.a(this.scoreLabel + " " + scoreVal);
		gameOverText.a(org.andengine.e.b_2.CENTER);
		gameOverText.d(0.0f, 0.0f);
		gameOverText.g(ScreenUtils.scaleVolume(depth, 0.55f) / ScreenUtils.scaleVolume(depth, 1));
		gameOverText.a_(-(gameOverText.f()/2) + ((panelBox.d()/2)), -(gameOverText.g()/2) + ((panelBox.e()/2) + (10/ScreenUtils.scaleVolume(depth, 1))));

		highScoreText.a(this.highScoreLabel + " " + highScoreVal);
		highScoreText.a(org.andengine.e.b_2.CENTER);
		highScoreText.d(0.0f, 0.0f);
		highScoreText.g(ScreenUtils.scaleVolume(depth, 0.55f) / ScreenUtils.scaleVolume(depth, 1));
		highScoreText.a_(-(highScoreText.f()/2) + ((panelBox.d()/2)), -(highScoreText.g()/2) + ((panelBox.e()/2) + (140/ScreenUtils.scaleVolume(depth, 1))));
		
		tryAgainText.a(this.tryAgainLabel + " " + tryAgainVal);
		tryAgainText.a(org.andengine.e.b_2.CENTER);
		tryAgainText.d(0.0f, 0.0f);
		tryAgainText.g(ScreenUtils.scaleVolume(depth, 0.55f) / ScreenUtils.scaleVolume(depth, 1));
		tryAgainText.a_(-(tryAgainText.f()/2) + ((panelBox.d()/2)), -(tryAgainText.g()/2) + ((panelBox.e()/2) + (75/ScreenUtils.scaleVolume(depth, 1))));

	}
	
	public void resetEffects() {
		highScoreText.D();
		highScoreText.C();
		highScoreText.h(1.0f);

		dimStart.c();
		dimEnd.c();
		dimSeq.c();
		dimLoop.c();
		
		
	}
	

	public void stopMotions() {
		// D() and C() go to the three entities the triggers are handed to, then c() to all six
		// movers and fades; show() calls this before giving blockerFadeIn out again.
		topBar.D();
		topBar.C();
		bottomBar.D();
		bottomBar.C();
		touchBlocker.D();
		touchBlocker.C();

		cornerMover.c();
		topSlider.c();
		bottomSlider.c();
		centerMover.c();
		blockerFadeIn.c();
		blockerFadeOut.c();
		
		
	}

	public void dismiss() {
		stopMotions();
	
		// No trigger b(...) runs on this path: the bars get the same −400 and 300 the movers are
		// built with, and h(0.0f) matches the 0 blockerFadeIn starts from.
		topBar.a_(0, -400);
		bottomBar.a_(0, 300);
		touchBlocker.h(0.0f);
		isAnimating = false;
	}
	
	/**
	 * The chain starts here: blockerFadeIn fades the blocker, then MoveUpTrigger starts both bar
	 * movers.
	 */
	public void show() {
		// No flag is checked first, so a call while isAnimating is true still sets both flags,
		// runs stopMotions() and hands blockerFadeIn over again.
		showWinText();
		isShown = true;
		isAnimating = true;
		stopMotions();
		
		touchBlocker.a(blockerFadeIn);
	}

	public void initButtons() {

		
		// All four buttons are held by scoreBox, sized and placed in units divided by
		// scaleVolume(depth, 1): retry and continue 260 by 95, share and exit 150 by 95.
		retryButton = new RetryButton(this, 0, 0,  260.0f / ScreenUtils.scaleVolume(depth, 1), 95.0f / ScreenUtils.scaleVolume(depth, 1), textureRegion);
		retryButton.d(0.0f, 0.0f);
		retryButton.a_((50 / ScreenUtils.scaleVolume(depth, 1)), (20/ ScreenUtils.scaleVolume(depth, 1)));
		retryButton.b(false);
		scoreBox.b(retryButton);
		children.add(retryButton);

		continueButton = new ContinueButton(this, 0, 0, 260.0f/ ScreenUtils.scaleVolume(depth, 1), 95.0f/ ScreenUtils.scaleVolume(depth, 1), textureRegion);
		continueButton.d(0.0f, 0.0f);
		// x adds continueButton.d() to 90/scale; with scale 1 and d() 260, x is 350, beside retry
		// at 50 on the same y of 20.
		continueButton.a_((90/ ScreenUtils.scaleVolume(depth, 1)) + continueButton.d(), (20 / ScreenUtils.scaleVolume(depth, 1)));
		continueButton.b(false);
		scoreBox.b(continueButton);
		children.add(continueButton);

		shareButton = new ShareButton(this, 0, 0,  150.0f/ ScreenUtils.scaleVolume(depth, 1), 95.0f/ ScreenUtils.scaleVolume(depth, 1), textureRegion);
		shareButton.d(0.0f, 0.0f);
		shareButton.a_((160/ ScreenUtils.scaleVolume(depth, 1)), (160 / ScreenUtils.scaleVolume(depth, 1)));
		shareButton.b(false);
		scoreBox.b(shareButton);
		children.add(shareButton);

		exitButton = new ExitButton(this, 0, 0,  150.0f/ ScreenUtils.scaleVolume(depth, 1), 95.0f/ ScreenUtils.scaleVolume(depth, 1), textureRegion);
		exitButton.d(0.0f, 0.0f);
		exitButton.a_((200/ ScreenUtils.scaleVolume(depth, 1)) + exitButton.d(), (160 / ScreenUtils.scaleVolume(depth, 1)));
		exitButton.b(false);
		scoreBox.b(exitButton);
		children.add(exitButton);

		
		a(retryButton);

		a(exitButton);

		a(shareButton);

		a(continueButton);


	}

	public void onRetryPressed() {
		
	}
	
	public void onContinuePressed() {
		
	}
	public void onSharePressed() {
		
	}
	public void onExitPressed() {
		
	}



	public void showWinText() {
		bonusBox.b(false);
		hintBox.b(true);
		
	}
}
