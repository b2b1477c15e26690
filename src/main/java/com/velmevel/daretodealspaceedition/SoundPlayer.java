/*
 * Holds one music track and a set of sound clips, fills them from asset files when constructed,
 * and plays, stops, pauses or resets them by numeric id. The constructor stores the managers and
 * language and then calls loadMusic and loadSounds. A field stays null when its load fails, and
 * every play, stop and music method checks for null before use. Callers pass one of the short id
 * constants with a soundOn flag; when soundOn is false these methods do nothing. playSound,
 * stopSound and the music methods catch exceptions inside themselves, so they never throw to
 * callers.
 */
package com.velmevel.daretodealspaceedition;

import android.content.Context;

import java.io.IOException;

import org.andengine.a.c.a_2;

public class SoundPlayer {

	/**
	 * These four clips are protected rather than private, so subclasses and classes in this
	 * package can reach them directly; of the four, only caseBetterSound is read through the
	 * language prefix.
	 */
	protected a_2 swellSound;
	protected a_2 noDealSound;
	protected a_2 caseBetterSound;
	protected a_2 endSceneSound;

	/**
	 * Filled by loadSounds; each field stays null if its asset fails to load, and every use checks
	 * for that first.
	 */
	private a_2 welcomeSound;
	private a_2 loadingSound;
	private a_2 selectCaseSound;
	private a_2 firstRoundSound;
	private a_2 secondRoundSound;
	private a_2 thirdRoundSound;
	private a_2 fourthRoundSound;
	private a_2 finalCaseSound;
	private a_2 bankerDealSound;
	private a_2 excellentSound;
	private a_2 ohNoSound;
	private a_2 perfectSound;
	private a_2 goodOneSound;
	private a_2 badMoveSound;
	private a_2 niceSound;
	private a_2 congratulationsSound;
	private a_2 badLuckSound;
	private a_2 congratulationsGoodSound;
	private a_2 fifthRoundSound;
	private a_2 startAnimationSound;
	/**
	 * The only music track; loadMusic fills it, and playMusic, resetMusic, resumeMusic and
	 * pauseMusic act on it under musicId alone.
	 */
	private org.andengine.a.b.a_2 bankerBassMusic;

	/**
	 * Also protected; none of these three is read through the language prefix.
	 */
	protected a_2 transitionSound;
	protected a_2 caseOpenSound;
	protected a_2 winSound;

	/**
	 * Ids run from 0 to 27 with no gaps or repeats, one per clip plus musicId. The switch labels
	 * in playSound and stopSound need them to be distinct compile-time constants.
	 */
	protected static final short welcomeId = 0;
	protected static final short loadingId = 1;
	protected static final short selectCaseId = 2;
	protected static final short firstRoundId = 3;
	protected static final short secondRoundId = 4;
	protected static final short thirdRoundId = 5;
	protected static final short fourthRoundId = 6;
	protected static final short finalCaseId = 7;
	protected static final short bankerDealId = 8;
	protected static final short excellentId = 9;
	protected static final short ohNoId = 10;
	protected static final short perfectId = 11;
	protected static final short goodOneId = 12;
	protected static final short badMoveId = 13;
	protected static final short niceId = 14;
	protected static final short congratulationsId = 15;
	protected static final short badLuckId = 16;
	protected static final short congratulationsGoodId = 17;
	protected static final short fifthRoundId = 18;
	protected static final short startAnimationId = 19;
	/**
	 * No case in playSound or stopSound matches 20, so passing musicId there falls to default and
	 * does nothing.
	 */
	protected static final short musicId = 20;
	protected static final short transitionId = 21;
	protected static final short caseOpenId = 22;
	protected static final short winSoundId = 23;
	protected static final short swellId = 24;
	protected static final short noDealId = 25;
	protected static final short caseBetterId = 26;
	protected static final short endSceneId = 27;


	/**
	 * Both managers are stored only to be handed to the load calls in loadSounds and loadMusic.
	 */
	private org.andengine.a.c.c soundManager;
	private org.andengine.a.b.c musicManager;

	/**
	 * Read only through languagePrefix, which runs during loadSounds. Setting it later has no
	 * effect until loadSounds is called again, and values other than 1 and 2 pick the unprefixed
	 * files.
	 */
	public int language = 0; //0: assets without a language folder

	/**
	 * The fields are stored before loading because loadSounds reads soundManager and language. An
	 * exception escaping either load call is dropped here, and every load after the failing point
	 * is then skipped, leaving those fields null.
	 */
	public SoundPlayer(org.andengine.a.c.c soundManager, Context context,
			org.andengine.a.b.c musicManager, int language){

		try{
			this.soundManager = soundManager;
			this.language = language;
			this.musicManager = musicManager;
			loadMusic(context);
			loadSounds(context);
		}catch(Exception e){
			//do nothing
		}
	}

	/**
	 * Example: language 1 turns "welcome.ogg" into "french/welcome.ogg", language 2 gives
	 * "arabic/welcome.ogg", and 0 or any other value leaves it as "welcome.ogg".
	 */
	private String languagePrefix(){
		if(language == 2)
			return "arabic/";
		else if(language == 1)
			return "french/";
		else 
			return "";
	}

	/**
	 * An IOException is printed and leaves bankerBassMusic null, so the music methods skip it.
	 * Other exceptions pass up to the constructor, which drops them before loadSounds runs.
	 */
	private void loadMusic(Context context){
		try {
			bankerBassMusic = org.andengine.a.b.b.a(musicManager, context, "bankerBass2.ogg");
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Each case uses the same guard: soundOn is true, the field is non-null, and the clip's a()
	 * returns false. Only then does it call a with a float and then e(). Most clips get 1.0;
	 * caseOpen, swell, noDeal and endScene get smaller values.
	 */
	public void playSound(int soundId, boolean soundOn){
		try{
			// soundId is an int while the labels are short constants that widen to int, so any int
			// may be passed; values outside 0 to 27, and musicId, reach default.
			switch (soundId) {
			case welcomeId:
				if(soundOn && welcomeSound != null && !welcomeSound.a()){
					welcomeSound.a(1.0f);
					welcomeSound.e();
				}
				break;
			case loadingId:
				if(soundOn && loadingSound != null && !loadingSound.a()){
					loadingSound.a(1.0f);
					loadingSound.e();
				}
				break;
			case selectCaseId:
				if(soundOn && selectCaseSound != null && !selectCaseSound.a()){
					selectCaseSound.a(1.0f);
					selectCaseSound.e();
				}
				break;
			case firstRoundId:
				if(soundOn && firstRoundSound != null && !firstRoundSound.a()){
					firstRoundSound.a(1.0f);
					firstRoundSound.e();
				}
				break;
			case secondRoundId:
				if(soundOn && secondRoundSound != null && !secondRoundSound.a()){
					secondRoundSound.a(1.0f);
					secondRoundSound.e();
				}
				break;
			case thirdRoundId:
				if(soundOn && thirdRoundSound != null && !thirdRoundSound.a()){
					thirdRoundSound.a(1.0f);
					thirdRoundSound.e();
				}
				break;
			case fourthRoundId:
				if(soundOn && fourthRoundSound != null && !fourthRoundSound.a()){
					fourthRoundSound.a(1.0f);
					fourthRoundSound.e();
				}
				break;
			case finalCaseId:
				if(soundOn && finalCaseSound != null && !finalCaseSound.a()){
					finalCaseSound.a(1.0f);
					finalCaseSound.e();
				}
				break;
			case bankerDealId:
				if(soundOn && bankerDealSound != null && !bankerDealSound.a()){
					bankerDealSound.a(1.0f);
					bankerDealSound.e();
				}
				break;
			case excellentId:
				if(soundOn && excellentSound != null && !excellentSound.a()){
					excellentSound.a(1.0f);
					excellentSound.e();
				}
				break;
			case ohNoId:
				if(soundOn && ohNoSound != null && !ohNoSound.a()){
					ohNoSound.a(1.0f);
					ohNoSound.e();
				}
				break;
			case perfectId:
				if(soundOn && perfectSound != null && !perfectSound.a()){
					perfectSound.a(1.0f);
					perfectSound.e();
				}
				break;
			case goodOneId:
				if(soundOn && goodOneSound != null && !goodOneSound.a()){
					goodOneSound.a(1.0f);
					goodOneSound.e();
				}
				break;
			case badMoveId:
				if(soundOn && badMoveSound != null && !badMoveSound.a()){
					badMoveSound.a(1.0f);
					badMoveSound.e();
				}
				break;
			case niceId:
				if(soundOn && niceSound != null && !niceSound.a()){
					niceSound.a(1.0f);
					niceSound.e();
				}
				break;
			case congratulationsId:
				if(soundOn && congratulationsSound != null && !congratulationsSound.a()){
					congratulationsSound.a(1.0f);
					congratulationsSound.e();
				}
				break;
			case badLuckId:
				if(soundOn && badLuckSound != null && !badLuckSound.a()){
					badLuckSound.a(1.0f);
					badLuckSound.e();
				}
				break;
			case congratulationsGoodId:
				if(soundOn && congratulationsGoodSound != null && !congratulationsGoodSound.a()){
					congratulationsGoodSound.a(1.0f);
					congratulationsGoodSound.e();
				}
				break;
			case fifthRoundId:
				if(soundOn && fifthRoundSound != null && !fifthRoundSound.a()){
					fifthRoundSound.a(1.0f);
					fifthRoundSound.e();
				}
				break;
			case startAnimationId:
				if(soundOn && startAnimationSound != null && !startAnimationSound.a()){
					startAnimationSound.a(1.0f);
					startAnimationSound.e();
				}
				break;
			case transitionId:
				if(soundOn && transitionSound != null && !transitionSound.a()){
					transitionSound.a(1.0f);
					transitionSound.e();
				}
				break;
			case caseOpenId:
				if(soundOn && caseOpenSound != null && !caseOpenSound.a()){
					// caseOpenSound gets 0.8 here instead of the 1.0 most cases pass.
					caseOpenSound.a(.8f);
					caseOpenSound.e();
				}
				break;
			case winSoundId:
				if(soundOn && winSound != null && !winSound.a()){
					winSound.a(1.0f);
					winSound.e();
				}
				break;
			case swellId:
				if(soundOn && swellSound != null && !swellSound.a()){
					// swellSound takes 0.45, the second lowest of the four values below 1.0 in
					// this switch.
					swellSound.a(0.45f);
					swellSound.e();	
				}
				break;
			case noDealId:
				if(soundOn && noDealSound != null && !noDealSound.a()){
					// noDealSound takes 0.55.
					noDealSound.a(0.55f);
					noDealSound.e();
				}
				break;
			case caseBetterId:
				if(soundOn && caseBetterSound != null && !caseBetterSound.a()){
					caseBetterSound.a(1.0f);
					caseBetterSound.e();
				}
				break;
			case endSceneId:
				if(soundOn && endSceneSound != null && !endSceneSound.a()){
					// endSceneSound takes 0.3, the lowest value in this switch.
					endSceneSound.a(.3f);
					endSceneSound.e();
				}
				break;
			default:
				break;
			}
		}catch(Exception e){}
	}

	/**
	 * Each clip loads in its own try block, so an IllegalStateException or IOException for one
	 * file is printed and leaves only that field unset while the rest still load. Any other
	 * exception stops the method at that point. Calling it again replaces the fields with new
	 * results, using the current language.
	 */
	public void loadSounds(Context context){
		try {
			// endScene, noDeal, caseOpen2, transition, startAnimation, winSound and swell are
			// always read without a prefix; all other names go through languagePrefix.
			endSceneSound = org.andengine.a.c.b.a(soundManager, context, "endScene.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			// With language 1, this reads "french/caseBetter.ogg".
			caseBetterSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "caseBetter.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			noDealSound = org.andengine.a.c.b.a(soundManager, context, "noDeal.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			noDealSound = org.andengine.a.c.b.a(soundManager, context, "noDeal.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			caseOpenSound = org.andengine.a.c.b.a(soundManager, context, "caseOpen2.ogg");

		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			// This is the only mp3 asset; every other file name in this method ends in .ogg.
			transitionSound = org.andengine.a.c.b.a(soundManager, context, "transition.mp3");

		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			startAnimationSound = org.andengine.a.c.b.a(soundManager, context, "startAnimation.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			// With language 2, this reads "arabic/welcome.ogg"; with 0 it reads "welcome.ogg".
			welcomeSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "welcome.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			loadingSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "loading.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			selectCaseSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "selectCase.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			firstRoundSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "first_round.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			secondRoundSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "second_round.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			thirdRoundSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "third_round.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			fourthRoundSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "fourth_round.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			finalCaseSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "final_case.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			bankerDealSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "bankerDeal.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			excellentSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "excellent.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			ohNoSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "ohno.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			perfectSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "perfect.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			goodOneSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "goodOne.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			badMoveSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "badMove.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			niceSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "Nice.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			congratulationsSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "congratulations.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			badLuckSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "badluck.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			// Loaded after badLuckSound even though its id, 18, comes after congratulationsGoodId;
			// load order follows no id order.
			fifthRoundSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "fifth_round.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			congratulationsGoodSound = org.andengine.a.c.b.a(soundManager, context, languagePrefix() + "congratulationsGood.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			// winSound, like swell below, ignores the language setting.
			winSound = org.andengine.a.c.b.a(soundManager, context, "winSound.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			swellSound = org.andengine.a.c.b.a(soundManager, context, "swell.ogg");
		} catch (final IllegalStateException e){
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only musicId starts anything. The guard needs k() to return false, the same test resumeMusic
	 * uses and the opposite of pauseMusic's. It then calls a(true), a(1.0f), a(0) and e() in that
	 * order, and swallows any exception.
	 */
	public void playMusic(short id, boolean soundOn){
		//Play Music
		switch (id) {
		// The try sits inside the case, so an exception here cannot skip the break.
		case musicId:
			try{
				if(soundOn && bankerBassMusic != null && !bankerBassMusic.k()){
					bankerBassMusic.a(true);
					bankerBassMusic.a(1.0f);
					bankerBassMusic.a(0);
					bankerBassMusic.e();
				}
			}catch(Exception e){}
			break;
		default:
			break;
		}
	}

	/**
	 * Uses the same id mapping and guard as playSound but calls h() instead. Because the guard
	 * also needs soundOn, calling it with soundOn false does nothing at all.
	 */
	public void stopSound(int soundId, boolean soundOn){
		try{
			switch (soundId) {
			case welcomeId:
				// Same three-part guard as in playSound: soundOn, non-null, and a() false.
				if(soundOn && welcomeSound != null && !welcomeSound.a())
					welcomeSound.h();
				break;
			case loadingId:
				if(soundOn && loadingSound != null && !loadingSound.a())
					loadingSound.h();
				break;
			case selectCaseId:
				if(soundOn && selectCaseSound != null && !selectCaseSound.a())
					selectCaseSound.h();
				break;
			case firstRoundId:
				if(soundOn && firstRoundSound != null && !firstRoundSound.a())
					firstRoundSound.h();
				break;
			case secondRoundId:
				if(soundOn && secondRoundSound != null && !secondRoundSound.a())
					secondRoundSound.h();
				break;
			case thirdRoundId:
				if(soundOn && thirdRoundSound != null && !thirdRoundSound.a())
					thirdRoundSound.h();
				break;
			case fourthRoundId:
				if(soundOn && fourthRoundSound != null && !fourthRoundSound.a())
					fourthRoundSound.h();
				break;
			case finalCaseId:
				if(soundOn && finalCaseSound != null && !finalCaseSound.a())
					finalCaseSound.h();
				break;
			case bankerDealId:
				if(soundOn && bankerDealSound != null && !bankerDealSound.a())
					bankerDealSound.h();
				break;
			case excellentId:
				if(soundOn && excellentSound != null && !excellentSound.a())
					excellentSound.h();
				break;
			case ohNoId:
				if(soundOn && ohNoSound != null && !ohNoSound.a())
					ohNoSound.h();
				break;
			case perfectId:
				if(soundOn && perfectSound != null && !perfectSound.a())
					perfectSound.h();
				break;
			case goodOneId:
				if(soundOn && goodOneSound != null && !goodOneSound.a())
					goodOneSound.h();
				break;
			case badMoveId:
				if(soundOn && badMoveSound != null && !badMoveSound.a())
					badMoveSound.h();
				break;
			case niceId:
				if(soundOn && niceSound != null && !niceSound.a())
					niceSound.h();
				break;
			case congratulationsId:
				if(soundOn && congratulationsSound != null && !congratulationsSound.a())
					congratulationsSound.h();
				break;
			case badLuckId:
				if(soundOn && badLuckSound != null && !badLuckSound.a())
					badLuckSound.h();
				break;
			case congratulationsGoodId:
				if(soundOn && congratulationsGoodSound != null && !congratulationsGoodSound.a())
					congratulationsGoodSound.h();
				break;
			case fifthRoundId:
				if(soundOn && fifthRoundSound != null && !fifthRoundSound.a())
					fifthRoundSound.h();
				break;
			case startAnimationId:
				if(soundOn && startAnimationSound != null && !startAnimationSound.a())
					startAnimationSound.h();
				break;
			case transitionId:
				if(soundOn && transitionSound != null && !transitionSound.a())
					transitionSound.h();
				break;
			case caseOpenId:
				if(soundOn && caseOpenSound != null && !caseOpenSound.a())
					caseOpenSound.h();
				break;
			case winSoundId:
				if(soundOn && winSound != null && !winSound.a())
					winSound.h();
				break;
			case swellId:
				if(soundOn && swellSound != null && !swellSound.a())
					swellSound.h();
				break;
			case noDealId:
				if(soundOn && noDealSound != null && !noDealSound.a())
					noDealSound.h();
				break;
			case caseBetterId:
				if(soundOn && caseBetterSound != null && !caseBetterSound.a())
					caseBetterSound.h();
				break;
			case endSceneId:
				if(soundOn && endSceneSound != null && !endSceneSound.a())
					endSceneSound.h();
				break;
			default:
				break;
			}
		}catch(Exception e){}
	}

	/**
	 * Unlike the other music methods, the guard tests a() rather than k(). It calls h() first and
	 * only then prepareAsync on the object that l() returns.
	 */
	public void resetMusic(short id, boolean soundOn){
		//Stop the music and prepare it again
		switch (id) {
		case musicId:
			try{
				// When bankerBassMusic is null, the null test stops evaluation before a() is
				// reached.
				if(soundOn && bankerBassMusic != null && !bankerBassMusic.a()){
					bankerBassMusic.h();
					bankerBassMusic.l().prepareAsync();
				}
			}catch(Exception e){}
			break;
		default:
			break;
		}
	}

	/**
	 * Calls g() only when soundOn is true, the track exists and k() is false. pauseMusic tests the
	 * opposite k() result, so for a given state at most one of the two acts.
	 */
	public void resumeMusic(short id, boolean soundOn){
		switch (id) {
		case musicId:
			try{
				if(soundOn && bankerBassMusic != null && !bankerBassMusic.k()){
					bankerBassMusic.g();
				}
			}catch(Exception e){}
			break;
		default:
			break;
		}
	}

	/**
	 * Calls f() only when k() returns true; with soundOn false or no track loaded, nothing
	 * happens.
	 */
	public void pauseMusic(short id, boolean soundOn){
		switch (id) {
		case musicId:
			try{
				if(soundOn && bankerBassMusic != null && bankerBassMusic.k()){
					bankerBassMusic.f();
				}
			}catch(Exception e){}
			break;
		default:
			break;
		}
	}

}
