/*
 * Connects the board's game events to the shared MainActivity state. A successful offer opens the
 * banker call scene with the banner, a sound and music. Picking a case starts a round and posts an
 * interstitial load to the UI thread. playReaction picks a sound from the current amount. At round
 * end, winnings are added to the saved high score total and the game switches to scene 2.
 * gameScene.busy is raised for each offer attempt and stays raised after a successful offer until
 * GameModeScene.onHidden clears it.
 */
package com.velmevel.daretodealspaceedition;

class GameMenuScene extends BoardScene
{
	final MainActivity activity;	

	GameMenuScene(	MainActivity main,
					org.andengine.b.a.c camera,
					float x,
					float y,
					float width,
					float height,	
					org.andengine.opengl.d.e vertexManager,
					org.andengine.opengl.a.e font,
					boolean soundOn,
                    boolean musicOn,
					org.andengine.opengl.c.c.b firstRegion, 
					org.andengine.opengl.c.c.b secondRegion,
					org.andengine.opengl.c.c.b thirdRegion,
					org.andengine.opengl.c.c.c firstTiledRegion, 
					org.andengine.opengl.c.c.c secondTiledRegion,
					org.andengine.opengl.c.c.b fourthRegion,
					org.andengine.opengl.c.c.b fifthRegion,
					org.andengine.opengl.c.c.c thirdTiledRegion,
					org.andengine.opengl.c.c.c fourthTiledRegion,
					org.andengine.opengl.c.c.b sixthRegion,
					org.andengine.opengl.c.c.b seventhRegion, 
					org.andengine.opengl.c.c.b eighthRegion,
					org.andengine.opengl.c.c.b ninthRegion) 
	{
		super(	camera, 
				x,
				y,
				width,
				height,			
				vertexManager,
				font,
				soundOn,
                musicOn,
				firstRegion, 
				secondRegion, 	
				thirdRegion, 
				firstTiledRegion, 
				secondTiledRegion, 
				fourthRegion, 
				fifthRegion, 
				thirdTiledRegion, 
				fourthTiledRegion, 
				sixthRegion, 
				seventhRegion, 
				eighthRegion,
				ninthRegion);		
		
		activity = main;
	}
	
	@Override
	public boolean tryMakeOffer() 
	{		
		// busy goes up before the base check runs. If no offer is made it is lowered again below;
		// if one is made it stays up until GameModeScene.onHidden.
		activity.gameScene.busy = true;
		
		if (super.tryMakeOffer()) 
		{
			activity.gameScene.busy = true;
			activity.bankerCallScene.resetInstantly();
			activity.camera.a(activity.bankerCallScene);
			activity.bankerCallScene.setScore(activity.gameScene.winnings);
			activity.bankerCallScene.show();
			activity.showAdBanner(true);
			activity.soundPlayer.playSound(SoundPlayer.bankerDealId, activity.soundOn);
			activity.soundPlayer.playMusic(SoundPlayer.musicId, activity.musicOn);
			return true;
		}
		activity.gameScene.busy = false;
		return false;
	}

	@Override
	public void onGameRestart() 
	{
		// Clears the start and running flags, plays the select sound, and removes the HUD and the
		// banner.
		activity.gameStarting = false;
		activity.gameScene.running = false;	
		activity.soundPlayer.playSound(SoundPlayer.selectCaseId, activity.soundOn);
		super.hideHud();
		activity.hideAdBanner();	
	}
	
	@Override
	public void onCasePicked() 
	{				
		// Sets state 7, then posts GameSceneStarter with runOnUiThread so loadInterstitialAd runs
		// on the UI thread.
		activity.soundPlayer.playSound(SoundPlayer.firstRoundId, activity.soundOn);
		activity.gameScene.setState(7);
		activity.runOnUiThread(new GameSceneStarter(this));
	}

	/**
	 * Picks a reaction sound from the current amount, using tiers that depend on the board's top
	 * and minimum prizes. The highAmountToggle, midAmountToggle and lowAmountToggle flags live on
	 * the activity and alternate between two sounds on successive calls in the same tier.
	 */
	@Override
	public void playReaction()
	{
		// Every branch below ends with gameScene state 2, so the branches differ only in the
		// sounds they play and the toggle they flip.
		super.playReaction();
		int topPrize = getTopPrize();
		int minPrize = getMinPrize();
		
		// There are three bands by topPrize: at least 50000, at least 10000, and below 10000; the
		// amount thresholds shrink in the lower bands. For example, topPrize 100000, minPrize 500
		// and amount 20000 skip the minPrize >= 1000 branch, fail the 500000 and 100000 tests,
		// meet 10000 and play goodOne.
		if (topPrize >= 50000)
		{
			// With minPrize at least 1000, the band adds a 50000 goodOne step and raises the
			// alternating middle tier from 1000 to 10000.
			if (minPrize >= 1000)
			{
				if (activity.gameScene.currentAmount >= 500000)
				{
					activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
					activity.soundPlayer.playSound(SoundPlayer.swellId, activity.soundOn);
					activity.gameScene.setState(2);					
				}
				else if (activity.gameScene.currentAmount >= 100000 && activity.gameScene.currentAmount > minPrize)
				{	
					// The alternating high tier also needs the amount to exceed minPrize. An
					// amount at or below minPrize falls through: minPrize 150000 and amount 120000
					// reach the 50000 goodOne step.
					if (activity.highAmountToggle)
					{
						activity.soundPlayer.playSound(SoundPlayer.badMoveId, activity.soundOn);
						activity.gameScene.setState(2);
					}
					else
					{
						activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
						activity.gameScene.setState(2);
					}
					// Each toggle flips after use, so repeated calls in one tier alternate.
					// Starting from false, the first call plays ohNo and the next plays badMove.
					activity.highAmountToggle = !activity.highAmountToggle;        						
				}
				else if (activity.gameScene.currentAmount >= 50000)
				{
					activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
					activity.gameScene.setState(2);
				}
				else if (activity.gameScene.currentAmount >= 10000)
				{
					if (activity.midAmountToggle)
					{
						activity.soundPlayer.playSound(SoundPlayer.niceId, activity.soundOn);						
						activity.gameScene.setState(2);							
					}
					else
					{
						activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
						activity.gameScene.setState(2);
					}
					activity.midAmountToggle = !activity.midAmountToggle;						
				}
				else 
				{
					// The lowest tier of every band alternates between excellent and perfect, then
					// always plays the win sound.
					if (activity.lowAmountToggle)
					{
						activity.soundPlayer.playSound(SoundPlayer.excellentId, activity.soundOn);						
					}
					else
					{
						activity.soundPlayer.playSound(SoundPlayer.perfectId, activity.soundOn);						
					}
					activity.lowAmountToggle = !activity.lowAmountToggle;
					activity.soundPlayer.playSound(SoundPlayer.winSoundId, activity.soundOn);						
					activity.gameScene.setState(2);
				}
			}
			else if (activity.gameScene.currentAmount >= 500000)
			{
				activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
				activity.soundPlayer.playSound(SoundPlayer.swellId, activity.soundOn);
				activity.gameScene.setState(2);					
			}
			else if (activity.gameScene.currentAmount >= 100000 && activity.gameScene.currentAmount > minPrize)
			{	
				if (activity.highAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.badMoveId, activity.soundOn);
					activity.gameScene.setState(2);
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
					activity.gameScene.setState(2);
				}
				activity.highAmountToggle = !activity.highAmountToggle;        						
			}
			else if (activity.gameScene.currentAmount >= 10000)
			{
				activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
				activity.gameScene.setState(2);
			}
			else if (activity.gameScene.currentAmount >= 1000)
			{
				if (activity.midAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.niceId, activity.soundOn);						
					activity.gameScene.setState(2);							
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
					activity.gameScene.setState(2);
				}
				activity.midAmountToggle = !activity.midAmountToggle;						
			}
			else
			{
				if (activity.lowAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.excellentId, activity.soundOn);						
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.perfectId, activity.soundOn);						
				}
				activity.lowAmountToggle = !activity.lowAmountToggle;
				activity.soundPlayer.playSound(SoundPlayer.winSoundId, activity.soundOn);						
				activity.gameScene.setState(2);					
			}
		}
		else if (topPrize >= 10000)
		{
			// With topPrize from 10000 to 49999, any amount of at least 10000 plays only ohNo,
			// without the swell sound used in the top band.
			if (activity.gameScene.currentAmount >= 10000) 
			{					
				activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
				activity.gameScene.setState(2);					
			}
			else if (activity.gameScene.currentAmount >= 5000 && activity.gameScene.currentAmount > minPrize)
			{	
				if (activity.highAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.badMoveId, activity.soundOn);
					activity.gameScene.setState(2);
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
					activity.gameScene.setState(2);
				}
				activity.highAmountToggle = !activity.highAmountToggle;        						
			}
			else if (activity.gameScene.currentAmount >= 500)
			{
				activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
				activity.gameScene.setState(2);
			}
			else if (activity.gameScene.currentAmount >= 100)
			{
				if (activity.midAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.niceId, activity.soundOn);						
					activity.gameScene.setState(2);							
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
					activity.gameScene.setState(2);
				}
				activity.midAmountToggle = !activity.midAmountToggle;						
			}
			else
			{
				if (activity.lowAmountToggle)
				{
					activity.soundPlayer.playSound(SoundPlayer.excellentId, activity.soundOn);						
				}
				else
				{
					activity.soundPlayer.playSound(SoundPlayer.perfectId, activity.soundOn);						
				}
				activity.lowAmountToggle = !activity.lowAmountToggle;
				activity.gameScene.setState(2);
				activity.soundPlayer.playSound(SoundPlayer.winSoundId, activity.soundOn);						
				activity.gameScene.setState(2);					
			}
		}
		else if (activity.gameScene.currentAmount >= 1000 && activity.gameScene.currentAmount > minPrize)
		{	
			// Below topPrize 10000, the high tier starts at 1000 and still requires the amount to
			// exceed minPrize.
			if (activity.highAmountToggle)
			{
				activity.soundPlayer.playSound(SoundPlayer.badMoveId, activity.soundOn);
				activity.gameScene.setState(2);
			}
			else
			{
				activity.soundPlayer.playSound(SoundPlayer.ohNoId, activity.soundOn);
				activity.gameScene.setState(2);
			}
			activity.highAmountToggle = !activity.highAmountToggle;        						
		}
		else if (activity.gameScene.currentAmount > 50)
		{
			// The test is strictly greater than 50, so an amount of exactly 50 reaches the lowest
			// tier.
			activity.soundPlayer.playSound(SoundPlayer.goodOneId, activity.soundOn);						
			activity.gameScene.setState(2);					
		}	
		else
		{
			if (activity.lowAmountToggle)
			{
				activity.soundPlayer.playSound(SoundPlayer.excellentId, activity.soundOn);						
			}
			else
			{
				activity.soundPlayer.playSound(SoundPlayer.perfectId, activity.soundOn);						
			}
			activity.lowAmountToggle = !activity.lowAmountToggle;
			activity.soundPlayer.playSound(SoundPlayer.winSoundId, activity.soundOn);						
			activity.gameScene.setState(2);					
		}
	}

	@Override
	public void onRoundEnd() 
	{
		// Acts only when gameScene.state is 20; in any other state nothing changes.
		if (activity.gameScene.state == 20)
		{
			activity.bankerCallScene.resetInstantly();
			activity.bankerCallScene.visible = false;
			activity.gameScene.winnings = getFinalAmount();			
			// The saved value is a running total, not a maximum: a stored 3000 plus winnings of
			// 500 saves 3500.
			int newHighScore = activity.loadHighScore() + activity.gameScene.winnings;
			activity.saveHighScore(newHighScore);						
			// The end scene is dismissed before new results are set, then shown through scene 2.
			activity.endScene.dismiss();
			activity.endScene.setScoreTexts(activity.gameScene.winnings, newHighScore, activity.gameScene.getCaseAmount());
			activity.switchScene(2);
		}
	}

	@Override
	public void onCaseOpened()
	{
		super.onCaseOpened();
		// Uses the inherited soundEnabled flag, while the other sounds in this class use
		// activity.soundOn.
		activity.soundPlayer.playSound(SoundPlayer.caseOpenId, soundEnabled);
	}
}
