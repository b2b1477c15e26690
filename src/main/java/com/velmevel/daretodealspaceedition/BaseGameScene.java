/*
 * Builds a menu layer from a frame sprite holding a gear, two fixed buttons, a wheel button, a
 * pivot sprite with orbiting buttons, and a full-size overlay that runs fadeSequence. Each button
 * subclass forwards its click to one of the empty hook methods here, and subclasses such as
 * CaseSelectScene supply the behavior. The modifier instances are built once and reused.
 * toggleRotation and resetRotation use rotationFlipped to alternate the pivot and wheel modifiers.
 * swapToA and swapToB run the hide or show action on frameSprite, and its completion calls
 * onHideFinished or onShowFinished.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;

public class BaseGameScene extends ContainerEntity
{
	 private org.andengine.c.a.u moveForwardA; // 0 to 1
	 private org.andengine.c.a.u moveForwardB; // 1 to 0
	 private org.andengine.c.a.t rotateForward; // rotate the sprite forwards
	 private org.andengine.c.a.t rotateBackward; // rotate the sprite backwards
	 private org.andengine.c.a.n easeMoveA; // wraps moveForwardA
	 private org.andengine.c.a.n easeMoveB; // wraps moveForwardB
	 private org.andengine.c.a.k fadeSequence;
	 private org.andengine.c.a.a fadeInFirst;
	 private org.andengine.c.a.a fadeInSecond;
	 private org.andengine.c.a.v fadeSequenceParallel;
	 private org.andengine.c.a.u fadeInAction;
	 private org.andengine.c.a.u fadeOutAction;
     /**
      * Every orbit button's offset is orbitRadius times the cosine and sine of its angle value, so
      * changing this moves all of them together.
      */
     private int orbitRadius = 110;
     private a_2 frameSprite;
     private org.andengine.c.e.a_2 gearSprite;
     private MenuButton buttonTopLeft;
     private MenuButton buttonTopRight;
     private a_2 centerSprite;
     private MenuButton wheelButton;
     private MenuButton buttonLeft;
     private MenuButton buttonRight;
     private MenuButton buttonBottomRight;
     protected MenuButton buttonBottomLeft;
     protected MenuButton buttonMusicToggle;
     protected MenuButton buttonSoundToggle;
     protected MenuButton buttonExit;
     /**
      * Records which of easeMoveA or easeMoveB was last attached to centerSprite, so the next
      * toggle uses the other one; resetRotation acts only while it is true.
      */
     private boolean rotationFlipped = false;
     private a_2 backgroundSprite;

	public BaseGameScene(float pX, float pY, float pWidth, float pHeight, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.opengl.a.e font, boolean musicOn,
			boolean soundOn, org.andengine.opengl.c.c.c pButton_texture, org.andengine.opengl.c.c.c pGameButtonTexture,
			org.andengine.opengl.c.c.b pGearTexture,
			org.andengine.a.c.a_2 clickSound)
	{
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, font, musicOn, soundOn);
	    // The visibility blocks at the end of the constructor read these inherited fields, not the
	    // parameters.
	    bufferManaged = musicOn;
	  	this.textureManaged = soundOn;
		 
		// construct the main parts of the menu
		 
		 frameSprite = new a_2(halfWidth, halfHeight,  0.0f, 20.0f, textureRegion);
		 frameSprite.d(0, 0);
		 frameSprite.a(org.andengine.e.d.a.i);
		 // frameSprite is attached through b and also added to children; the gear, pivot and
		 // overlay below follow the same double bookkeeping.
		 this.b((c_2) frameSprite); 
	 	 this.children.add(frameSprite); 
	 	 frameSprite.a_(halfWidth, halfHeight);
	 	 
	 	 gearSprite = new org.andengine.c.e.a_2(0, 0, pGearTexture, textureRegion);
	 	 gearSprite.d(0, 0); 
	 	 gearSprite.g(ScreenUtils.scaleVolume(depth, 0.667f));
	 	 gearSprite.a_(-gearSprite.f() / 2, -gearSprite.g() / 2 - halfHeight * 0.5f);
	 	 frameSprite.b(gearSprite);
		 this.children.add(gearSprite);
		 
		 // Fixed buttons are passed frameSprite. With halfWidth 400 and halfHeight 300, this one
		 // sits at x 0, y 150, and the next one at x -200, y 90.
		 buttonTopLeft = new ResetButton(this, 0.6f, pButton_texture, 1, -halfWidth + halfWidth  , -halfHeight + halfHeight * 1.5f, 
		   textureRegion, frameSprite, pWidth, clickSound, soundOn, this); 
		 
		 buttonTopRight = new AutoRotateButton(this, 0.5f, pButton_texture, 0, -halfWidth + halfWidth / 2, -halfHeight + halfHeight * 1.3f, 
		 textureRegion, frameSprite, pWidth, clickSound, soundOn, this); 
		 
		 // pivot for the orbiting buttons
		 centerSprite = new a_2(0, 0, 1f, 1f, textureRegion);
		 centerSprite.b(true);
		 centerSprite.a(org.andengine.e.d.a.i);
		 frameSprite.b(centerSprite);
		 this.children.add(centerSprite);
		 // Same coordinates as wheelButton below (halfWidth times 0.5 and halfHeight times 0.3,
		 // for example 200 and 90), so the orbit centre coincides with the wheel.
		 centerSprite.a_(-halfWidth + halfWidth * 1.5f, -halfHeight + halfHeight * 1.3f);
		 
		 wheelButton = new SpinButton(this, 0.5f, pButton_texture, 2, -halfWidth + halfWidth * 1.5f, -halfHeight + halfHeight * 1.3f, 
		  textureRegion, frameSprite, pWidth, clickSound, soundOn, this); 
		 
		 // Orbit buttons are passed centerSprite instead of frameSprite, and their x and y are
		 // offsets from the angle values -75, -30, 15, 60 and 105, which are 45 apart.
		 buttonLeft = new PauseButton(this, 0.37f, pGameButtonTexture, 5, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(-75)))),
				 (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(-75)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 buttonRight = new HintButton(this, 0.37f, pGameButtonTexture, 0, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(-30)))),
		  (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(-30)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 buttonBottomRight = new OptionsButton2(this, 0.25f, pButton_texture, 3, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(15)))),
		  (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(15)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 buttonBottomLeft = new SoundButton(this, 0.4f, pGameButtonTexture, 3, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(60)))),
		   (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(60)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 buttonSoundToggle = new ExitButton2(this, 0.4f, pGameButtonTexture, 2, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(105)))),
		   (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(105)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 // Shares angle 60 with buttonBottomLeft; the two occupy one spot, and the visibility
		 // block below shows exactly one of them.
		 buttonMusicToggle = new MusicButton(this, 0.4f, pGameButtonTexture, 4, (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(60)))),
		   (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(60)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
				
		 // Shares angle 105 with buttonSoundToggle, shifted 5 to the left; again only one of the
		 // pair is shown at a time.
		 buttonExit =  new ReturnButton(this, 0.4f, pGameButtonTexture, 1, -5 + (float)(orbitRadius * (Math.cos(org.andengine.e.g.a.a(105)))),
		   (float)(orbitRadius * (Math.sin(org.andengine.e.g.a.a(105)))), pVertexBufferObjectManager, centerSprite, pWidth, clickSound, soundOn, this); 
		 
		 // These must run before the overlay setup attaches fadeSequence and before any toggle or
		 // swap call, since all the modifier fields start null.
		 initSwapActions();
	     initMoveActions();
	     initFadeActions();
	     f(true);
	     
		 // full size overlay with a looping fade
		 backgroundSprite = new a_2(0, 0, width, height, textureRegion);
		 backgroundSprite.d(0, 0);
		 backgroundSprite.a(org.andengine.e.d.a.b_3);
		 this.b((c_2) backgroundSprite); 
	 	 this.children.add(backgroundSprite); 
	 	 backgroundSprite.a_(0, 0);
		
		 // fadeSequence is the only modifier attached during construction; the move and rotate
		 // modifiers wait for toggleRotation.
		 backgroundSprite.a(fadeSequence);
		 gearSprite.g(0);
		 
		 // music button state
		 if(bufferManaged == true)
		 {
		    // With music on, buttonBottomLeft is the visible one of the pair, and
		    // CaseSelectScene.onMusicToggle keeps the same pairing when it flips the flag.
		    buttonBottomLeft.show();
		    buttonMusicToggle.hide();
		 }
		 else
		 {
		    buttonBottomLeft.hide();
		    buttonMusicToggle.show();
		 }
		 // sound button state
		 if(this.textureManaged == true)
		 {
		    // Both buttons of this pair forward to onSoundToggle, so whichever one is shown flips
		    // the setting.
		    buttonSoundToggle.show();
		    buttonExit.hide();
		 }
		 else
		 {
		    buttonSoundToggle.hide();
		    buttonExit.show();
		 }
		 	    
	}
	
	private void initMoveActions() 
	{
		// Each of these lasts 0.25. The two moves are built from 0,1 and 1,0 and the two rotations
		// from 0,360 and 360,0, so each is the mirror of its partner.
		moveForwardA = new org.andengine.c.a.u(0.25f, 0, 1);
		moveForwardB = new org.andengine.c.a.u(0.25f, 1, 0);
		rotateForward = new org.andengine.c.a.t(0.25f, 0, 360); // t = rotation
		rotateBackward = new org.andengine.c.a.t(0.25f, 360, 0); // t = rotation backwards
		easeMoveA = new org.andengine.c.a.n(moveForwardA);
		easeMoveB = new org.andengine.c.a.n(moveForwardB);
	}
	
	private void initFadeActions() 
	{
		// The two halves mirror each other, 0.2 to 0 and then 0 to 0.2, so the second ends on the
		// value the first starts from.
		fadeInFirst = new org.andengine.c.a.a(0.75f, 0.2f, 0); // a = alpha
		fadeInSecond = new org.andengine.c.a.a(0.75f, 0, 0.2f); // a = alpha
		fadeSequenceParallel = new org.andengine.c.a.v(fadeInFirst, fadeInSecond);
	    fadeSequence = new org.andengine.c.a.k(fadeSequenceParallel);
	} 
	
	/**
	 * Hook reached from AutoRotateButton; like the other empty hooks below, it is reached from one
	 * button's onClick and left for subclasses to override.
	 */
	public void onTopRightButton()
	{
	}
	
	/**
	 * Applies the same state to all ten MenuButton fields, including whichever member of each pair
	 * is currently hidden.
	 */
	public void setButtonsEnabled(boolean state)
	{
		buttonTopLeft.setEnabled(state);
		buttonTopRight.setEnabled(state);
		wheelButton.setEnabled(state);
		buttonRight.setEnabled(state);
		buttonBottomRight.setEnabled(state);
		buttonLeft.setEnabled(state);
		buttonBottomLeft.setEnabled(state);
		buttonMusicToggle.setEnabled(state);
		buttonSoundToggle.setEnabled(state);
		buttonExit.setEnabled(state);
	}
	
	public void onLeftButton() 
	{
		
	}
	
	public void onTopLeftButton() 
	{
		
	}
	
	public void onMusicToggle() 
	{
		
	}
	
	public void onSoundToggle() 
	{
		
	}
	
	/**
	 * Called by HideLayerAction, and onShowFinished by ShowLayerAction, when the action started by
	 * swapToA or swapToB finishes.
	 */
	public void onHideFinished() 
	{
		
	}
	
	public void onShowFinished() 
	{
		
	}
	
	public void onRightButton() 
	{
		
	}
	
	public void onBottomRightButton() 
	{
		
	}
	
	/**
	 * Picks the branch from the current rotationFlipped. When false, it attaches easeMoveA to the
	 * pivot and rotateBackward to the wheel, then sets true. When true, it attaches easeMoveB and
	 * rotateForward, then sets false. The first click therefore uses easeMoveA.
	 */
	public void toggleRotation()
    {
    	centerSprite.D();
    	centerSprite.C();
    	// reset the modifiers before reuse
    	moveForwardA.c();
    	moveForwardB.c();
    	easeMoveA.c();
    	easeMoveB.c();
    	rotateForward.c();
    	rotateBackward.c();
	    if(rotationFlipped)
	    {
	    	centerSprite.a(easeMoveB);
	    	wheelButton.sprite.a(rotateForward);
	    	rotationFlipped = false;
	    }
	    else
	    {
	    	centerSprite.a(easeMoveA);
	    	rotationFlipped = true;
	    	wheelButton.sprite.a(rotateBackward);
	    }
    }
	
	/**
	 * Does nothing unless rotationFlipped is true, so calling it before any toggle, or twice, has
	 * no effect. Otherwise it attaches easeMoveB as the flipped branch of toggleRotation does, and
	 * calls D and C on the wheel sprite but gives it no new rotation.
	 */
	public void resetRotation()
	{
		if(this.rotationFlipped)
		{
			wheelButton.sprite.D();
			wheelButton.sprite.C();
			centerSprite.D();
        	centerSprite.C();
	        moveForwardA.c();
	        moveForwardB.c();
	        easeMoveA.c();
	        easeMoveB.c();
	        rotateForward.c();
	        rotateBackward.c();
	    	centerSprite.a(easeMoveB);
	    	rotationFlipped = false;
		}
	}
    
    /** modifiers for swapping between scene 1 and 2 **/
 
	public void initSwapActions() 
	{
		// Both last 0.5, built from 0,1 for hide and 1,0 for show. fadeOutAction's completion
		// calls onHideFinished, and fadeInAction's calls onShowFinished.
		fadeOutAction = new HideLayerAction(this, 0.5f, 0, 1);
	    fadeInAction = new ShowLayerAction(this, 0.5f, 1, 0);
	}
	
	/**
	 * Resets both swap actions and calls D and C on frameSprite before either swap reattaches one,
	 * because the same instances are reused on every swap.
	 */
	public void stopSwapActions() 
	{
		fadeOutAction.c();
	    fadeInAction.c();
		frameSprite.D();
		frameSprite.C();
	}

	/**
	 * In CaseSelectScene the completion of this show action reads activity.loadState, so loadState
	 * must be set before calling it.
	 */
	public void swapToB()
	{
		stopSwapActions();
	    frameSprite.a(fadeInAction);	
	}
	
	public void swapToA()
	{
		stopSwapActions();
		frameSprite.a(fadeOutAction);	
	}
}
