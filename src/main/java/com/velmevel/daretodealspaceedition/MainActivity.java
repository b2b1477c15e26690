package com.velmevel.daretodealspaceedition;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.GameServices;

import org.andengine.b.Engine;

/**
 * The activity Android starts: it creates the engine, the scenes and the services, and holds the
 * state that the scenes and the posted runnables read and change.
 */
public class MainActivity extends Activity
{
	// Settings: placeholders for the service ids and the page addresses.
	static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
	static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";
	static final String LEADERBOARD_ID = "leaderboard-placeholder";
	/** One tracker id per TrackerName, in ordinal order. */
	static final String[] TRACKER_IDS = { "UA-00000000-1", "UA-00000000-2", "UA-00000000-3" };
	static final String FACEBOOK_URL = "https://www.facebook.com/example";
	static final String TWITTER_URL = "https://twitter.com/example";
	static final String PREFS_NAME = "settings";

	AdView bannerAd;
	boolean bannerPending;
	InterstitialAd interstitialAd;
	boolean interstitialShown;
	int loadState;
	boolean soundOn, musicOn;
	boolean gameStarting;
	org.andengine.b.a.c camera;
	LoadingScene loadingScene;
	CreditsScene creditsScene;
	EndScene endScene;
	GameModeScene bankerCallScene;
	GameMenuScene gameScene;
	SoundPlayer soundPlayer;
	float screenWidth;
	org.andengine.a.c.c soundManager;
	org.andengine.a.b.c musicManager;
	int languageIndex;
	boolean loading;
	boolean highAmountToggle, midAmountToggle, lowAmountToggle;
	boolean leaderboardPending;
	boolean gameStarted, pauseShown, gameReady;
	boolean hasWindowFocus, activityPaused;

	private float screenHeight;
	Engine engine;
	CaseSelectScene menu;
	PauseMenuScene pauseScene;
	private org.andengine.opengl.a.e font;
	private org.andengine.a.c.a_2 clickSound;
	private org.andengine.opengl.c.c.b logo;
	GameServices gameServices;
	private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		soundOn = prefs.getBoolean("soundOn", true);
		musicOn = prefs.getBoolean("musicOn", true);
		// SoundPlayer picks the voice folder by this index.
		String language = Locale.getDefault().getLanguage();
		// Any other language uses index 0.
		languageIndex = "fr".equals(language) ? 1 : "ar".equals(language) ? 2 : 0;

		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		// The camera is sized in physical pixels, and every scene gets these sizes.
		camera = new org.andengine.b.a.c(0, 0, screenWidth, screenHeight);
		engine = new Engine(this, camera);
		soundManager = engine.getSoundManager();
		musicManager = engine.getMusicManager();

		// The game view fills the screen; the banner sits hidden over its bottom edge.
		FrameLayout layout = new FrameLayout(this);
		layout.addView(engine.getView());
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(BANNER_AD_UNIT_ID);
		// The banner stays hidden until showAdBanner or the load listener shows it.
		bannerAd.setVisibility(View.GONE);
		bannerAd.setAdListener(new AdLoadListener(this));
		layout.addView(bannerAd, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
		bannerAd.loadAd(new AdRequest.Builder().build());

		gameServices = new GameServices(this, new MenuCallbackAdapter(this));
		// Cleared by GameLoadTask once loading is done; the back key does nothing until then.
		loading = true;
		runOnUiThread(new LoadResourcesRunner(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		activityPaused = false;
		engine.start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		activityPaused = true;
		// The pause menu is attached before the engine stops, so it is showing on return.
		pauseGame();
		engine.stop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		hasWindowFocus = hasFocus;
		if (hasFocus) {
			runOnUiThread(new HideNavigationRunner(this));
		} else {
			// Losing focus without onPause, such as under a system dialog, pauses as well.
			pauseGame();
		}
	}

	/**
	 * Back: credits to the menu, the board to the pause menu (or the pause menu back to play),
	 * the menu closes the app. Swallowed while loading, while the menu leaves, and under the
	 * banker's offer or the end screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (loading || gameStarting) {
			// Returning true consumes the key, so the activity is not closed.
			return true;
		}
		Object scene = engine.getScene();
		// creditsScene is null until credits are first opened (switchScene 7).
		if (creditsScene != null && scene == creditsScene)
		{
			switchScene(3);
		}
		else if (scene == gameScene)
		{
			if (camera.getHUD() == pauseScene) {
				resumeGame();
			}
			else {
				pauseGame();
			}
		}
		else if (scene == menu)
		{
			// On the end screen or the banker's offer, the key is consumed with no action.
			finish();
		}
		return true;
	}

	/**
	 * The pause menu over a game under way, where the back key shows it: the board with no HUD,
	 * or the banker's offer attached but hidden after a NO DEAL. Under anything else, nothing.
	 */
	private void pauseGame()
	{
		Object hud = camera.getHUD();
		// pauseShown stops a second pause from pausing the music again.
		if (gameStarted && !pauseShown && engine.getScene() == gameScene
				&& (hud == null || (hud == bankerCallScene && !bankerCallScene.visible))) {
			switchScene(4);
		}
	}

	void loadSmallGraphics() { loadGraphics("gfx/small/"); }

	void loadMediumGraphics() { loadGraphics("gfx/medium/"); }

	void loadLargeGraphics() { loadGraphics("gfx/large/"); }

	/** Loads the art of one folder, the font and the click sound, and builds the scenes. */
	private void loadGraphics(String folder)
	{
		float w = screenWidth, h = screenHeight;
		org.andengine.opengl.d.e vbom = engine.getVertexBufferObjectManager();
		font = new org.andengine.opengl.a.e(32);
		try {
			clickSound = org.andengine.a.c.b.a(soundManager, this, "transition.mp3");
		} catch (IOException e) {
			// MenuButton.onClick checks for null, so a missing click sound only silences clicks.
			clickSound = null;
		}
		try
		{
			org.andengine.opengl.c.c.c menuButtons = org.andengine.opengl.c.c.c.loadTiled(this, folder + "menu_buttons.png", 4, 1);
			org.andengine.opengl.c.c.c orbitButtons = org.andengine.opengl.c.c.c.loadTiled(this, folder + "orbit_buttons.png", 6, 1);
			org.andengine.opengl.c.c.b gear = org.andengine.opengl.c.c.b.load(this, folder + "gear.png");
			org.andengine.opengl.c.c.c pauseButtons = org.andengine.opengl.c.c.c.loadTiled(this, folder + "pause_buttons.png", 4, 1);
			org.andengine.opengl.c.c.c pauseSocial = org.andengine.opengl.c.c.c.loadTiled(this, folder + "pause_social.png", 1, 1);
			org.andengine.opengl.c.c.c pauseNav = org.andengine.opengl.c.c.c.loadTiled(this, folder + "pause_nav.png", 2, 1);
			org.andengine.opengl.c.c.b offerHeader = org.andengine.opengl.c.c.b.load(this, folder + "offer_header.png");
			org.andengine.opengl.c.c.b offerFooter = org.andengine.opengl.c.c.b.load(this, folder + "offer_footer.png");
			org.andengine.opengl.c.c.b endPanel = org.andengine.opengl.c.c.b.load(this, folder + "end_panel.png");
			org.andengine.opengl.c.c.b endScore = org.andengine.opengl.c.c.b.load(this, folder + "end_score.png");
			org.andengine.opengl.c.c.b endBonus = org.andengine.opengl.c.c.b.load(this, folder + "end_bonus.png");
			org.andengine.opengl.c.c.b endHint = org.andengine.opengl.c.c.b.load(this, folder + "end_hint.png");
			org.andengine.opengl.c.c.b boardBg = org.andengine.opengl.c.c.b.load(this, folder + "board_bg.png");
			org.andengine.opengl.c.c.b plate = org.andengine.opengl.c.c.b.load(this, folder + "plate.png");
			org.andengine.opengl.c.c.b rope = org.andengine.opengl.c.c.b.load(this, folder + "rope.png");
			org.andengine.opengl.c.c.c cases = org.andengine.opengl.c.c.c.loadTiled(this, folder + "case.png", 2, 1);
			logo = org.andengine.opengl.c.c.b.load(this, folder + "logo.png");

			// Each scene gets (width, height, width, height) of the camera for its first four floats.
			menu = new CaseSelectScene(this, w, h, w, h, vbom, font, musicOn, soundOn, menuButtons, orbitButtons, gear, clickSound);
			gameScene = new GameMenuScene(this, camera, w, h, w, h, vbom, font, soundOn, musicOn, boardBg, plate, rope, cases,
					null, null, null, null, null, null, null, null, null);
			bankerCallScene = new GameModeScene(this, w, h, w, h, vbom, font, true, true, offerFooter, offerHeader);
			endScene = new EndScene(this, w, h, w, h, vbom, font, true, true, endPanel, endScore, endBonus, endHint,
					"You won", "In your case", "Total winnings");
			pauseScene = new PauseMenuScene(this, w, h, w, h, vbom, font, true, soundOn, pauseButtons, pauseSocial, pauseNav, clickSound);
		}
		catch (IOException e)
		{
			// Missing art is fatal: the scenes cannot be built without it.
			throw new RuntimeException(e);
		}
	}

	void createLoadingScene()
	{
		loadingScene = new LoadingScene(this, screenWidth, screenHeight, screenWidth, screenHeight,
				engine.getVertexBufferObjectManager(), font, true, true, "Loading...");
	}

	void resetCamera()
	{
		camera.a(null);
	}

	/** 0 board, 2 end screen, 3 main menu, 4 pause menu, 7 credits. */
	void switchScene(int id)
	{
		// Ids not listed here do nothing.
		switch (id)
		{
		case 0:
			engine.setScene(gameScene);
			break;
		case 2:
			// The end screen is a HUD; the board stays the engine's scene beneath it.
			camera.a(endScene);
			endScene.show();
			soundPlayer.playSound(SoundPlayer.endSceneId, soundOn);
			runOnUiThread(new RefreshRunnable(this));
			break;
		case 3:
			// This runs here, not posted, and ends in returnToMenu.
			new MenuResetTask(this).run();
			break;
		case 4:
			camera.a(pauseScene);
			pauseShown = true;
			soundPlayer.pauseMusic(SoundPlayer.musicId, musicOn);
			break;
		case 7:
			String version;
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// This fallback is shown when the package lookup fails.
				version = "1.0";
			}
			String label = getApplicationInfo().loadLabel(getPackageManager()).toString();
			// A new credits scene is built on each visit.
			creditsScene = new CreditsScene(engine.getVertexBufferObjectManager(), logo, screenHeight, screenWidth, font,
					screenWidth, logo, version, label);
			engine.setScene(creditsScene);
			resetCamera();
			break;
		}
	}

	/** Called by MenuResetTask once the per-game flags are cleared. */
	void returnToMenu()
	{
		engine.setScene(menu);
		resetCamera();
		menu.swapToA();
		menu.resetRotation();
		runOnUiThread(new DisposeRunnable(this));
		runOnUiThread(new InterstitialShowRunnable(this));
	}

	/** A new game: the loading message as the HUD, then the scene set up again. */
	void returnToLoading()
	{
		camera.a(loadingScene);
		runOnUiThread(new AsyncLoaderStarter(this));
	}

	void resumeGame()
	{
		// A start that the pause cut short (SceneInitTask) finishes its loading message first.
		camera.a(gameStarting ? loadingScene : null);
		pauseShown = false;
		soundPlayer.resumeMusic(SoundPlayer.musicId, musicOn);
	}

	void saveSettings()
	{
		// commit writes synchronously; its result is ignored.
		prefs.edit().putBoolean("soundOn", soundOn).putBoolean("musicOn", musicOn).commit();
	}

	void applySoundSettings(boolean sound, boolean music)
	{
		gameScene.soundEnabled = sound;
		// A static field, so every menu button follows the new sound switch.
		MenuButton.soundOn = sound;
		if (music) {
			soundPlayer.resumeMusic(SoundPlayer.musicId, true);
		} else {
			soundPlayer.pauseMusic(SoundPlayer.musicId, true);
		}
	}

	int loadHighScore()
	{
		return prefs.getInt("highScore", 0);
	}

	void saveHighScore(int score)
	{
		prefs.edit().putInt("highScore", score).commit();
	}

	/** Remembers the wish, so a banner that loads later is shown (AdLoadedRunnable). */
	void showAdBanner(boolean show)
	{
		bannerPending = show;
		runOnUiThread(show ? new ShowAdViewRunnable(this) : new HideAdViewRunnable(this));
	}

	void hideAdBanner()
	{
		showAdBanner(false);
	}

	void updateBanner()
	{
		runOnUiThread(new RefreshViewRunner(this));
	}

	/** Shown on the next return to the menu once it has loaded. */
	void loadInterstitialAd()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Reset so the new ad is shown once on a later return to the menu.
		interstitialShown = false;
	}

	void trackEvent(String category, String action, String label)
	{
		getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder(category, action).setLabel(label).build());
	}

	/** One tracker per TrackerName, made on first use. */
	synchronized Tracker getTracker(TrackerName name)
	{
		if (!trackers.containsKey(name)) {
			trackers.put(name, GoogleAnalytics.getInstance(this).newTracker(TRACKER_IDS[name.ordinal()]));
		}
		return trackers.get(name);
	}

	void showToast(String text, int duration)
	{
		Toast.makeText(this, text, duration).show();
	}

	void openFacebook()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL)));
	}

	void openTwitter()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_URL)));
	}

	void rateApp()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	/** The leaderboard button: opens the leaderboard, signing in first when needed. */
	void openLeaderboard()
	{
		if (gameServices.isSignedIn()) {
			showLeaderboard();
		} else {
			// MenuCallbackAdapter opens the leaderboard once signed in.
			leaderboardPending = true;
			gameServices.beginUserInitiatedSignIn();
		}
	}

	void showLeaderboard()
	{
		// Cleared first, so a later sign-in does not open the leaderboard again.
		leaderboardPending = false;
		startActivity(gameServices.getLeaderboardIntent(LEADERBOARD_ID));
	}

	void submitScore()
	{
		if (gameServices.isSignedIn()) {
			// This submits the stored high score, the running total, not the last game's winnings.
			gameServices.submitScore(LEADERBOARD_ID, loadHighScore());
		}
	}
}
