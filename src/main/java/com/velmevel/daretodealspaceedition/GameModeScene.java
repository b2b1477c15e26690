/*
 * Handles the two choices on the banker offer. Accepting adds the winnings to the saved total and
 * switches to scene 2. Declining plays the no-deal sound and hides the banker scene. onHidden then
 * either switches to scene 2 for an accepted deal, or plays the next round's sound based on
 * gameScene.state and sets state 7. Both clicks do nothing while bankerCallScene.transitioning is
 * true.
 */
package com.velmevel.daretodealspaceedition;

class GameModeScene extends GameOverScene{
    final MainActivity activity;
    GameModeScene(MainActivity main, float x, float y, float width, float height, org.andengine.opengl.d.e engine, org.andengine.opengl.a.e textureManager, boolean buzzer, boolean trigger, org.andengine.opengl.c.c.b bgTexture, org.andengine.opengl.c.c.b gameOverTexture) {
        super(x, y, width, height, engine, textureManager, buzzer, trigger, bgTexture, gameOverTexture);
            activity = main;
    }

    @Override
    public void onPositiveClick() {
            // A click during a banker scene transition is dropped entirely, including the base
            // class handling.
            if(!activity.bankerCallScene.transitioning) {
                super.onPositiveClick();
                activity.soundPlayer.resetMusic(SoundPlayer.musicId, activity.musicOn);
                    activity.bankerCallScene.resetInstantly();
                    activity.bankerCallScene.visible = false;                	                            
                    activity.gameScene.dealAccepted = true;
                    // The same running-total update as GameMenuScene.onRoundEnd: the stored score
                    // plus this offer's winnings.
                    int newHighScore = activity.loadHighScore() + activity.gameScene.winnings;
                    activity.saveHighScore(newHighScore);
                    activity.endScene.dismiss();
                    activity.endScene.setScoreTexts(activity.gameScene.winnings, newHighScore, activity.gameScene.getCaseAmount());
                    activity.switchScene(2);
            }
    }

    @Override
    public void onNegativeClick() {
        if(!activity.bankerCallScene.transitioning) {
            super.onNegativeClick();
            activity.soundPlayer.resetMusic(SoundPlayer.musicId, activity.musicOn);
            activity.soundPlayer.playSound(SoundPlayer.noDealId, activity.soundOn);
            activity.bankerCallScene.hide();
        }
    }

    @Override
    public void onHidden() {
            super.onHidden();
            activity.hideAdBanner();
            activity.soundPlayer.resetMusic(SoundPlayer.musicId, activity.musicOn);            
            // dealAccepted is set by onPositiveClick; when it is true, the state-to-sound mapping
            // below is skipped.
            if (activity.gameScene.dealAccepted) {
            	activity.switchScene(2);
            } else {
    		    		
            // Only states 6, 10, 13, 16, 18 and 19 play a round sound and move to state 7. States
            // 10 and 13 share the third-round sound, and any other state is left as it is.
            switch(activity.gameScene.state)
    		{
    		    case 6:
    				activity.soundPlayer.playSound(SoundPlayer.secondRoundId, activity.soundOn);
    				activity.gameScene.setState(7);	
    				break;
    		    case 10:
				    activity.soundPlayer.playSound(SoundPlayer.thirdRoundId, activity.soundOn);
					activity.gameScene.setState(7);	
    				break;
    		    case 13:
				    activity.soundPlayer.playSound(SoundPlayer.thirdRoundId, activity.soundOn);
					activity.gameScene.setState(7);	
    				break;
    		    case 16:
    				activity.soundPlayer.playSound(SoundPlayer.fourthRoundId, activity.soundOn);
					activity.gameScene.setState(7);	
    				break;
    		    case 18:
                	activity.soundPlayer.playSound(SoundPlayer.fifthRoundId, activity.soundOn);
        			activity.gameScene.setState(7);	
                    break;
    		    case 19:
				    activity.soundPlayer.playSound(SoundPlayer.finalCaseId, activity.soundOn);
					activity.gameScene.setState(7);	
    				break;
    		    default:
    		        break;
    		}
		}
		// Runs on every hide path, releasing the lock that tryMakeOffer set.
		activity.gameScene.busy = false;
    }

    @Override
    public void onShown() {
        super.onShown();
    }
}
