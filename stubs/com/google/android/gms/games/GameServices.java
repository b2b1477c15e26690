// Stand-in for the sign-in and leaderboard service: no network; a local player signs in at once and the best score per leaderboard is kept.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import com.velmevel.daretodealspaceedition.SceneListener;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and leaderboards. The listener's onLeave() is the signed-in call, onEnter() the sign-in-failed call.
 */
public class GameServices {
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

	final SceneListener listener;
	final Map<String, Long> bestScores = new HashMap<>();
	boolean signedIn;

	public GameServices(Activity host, SceneListener signInListener) {
		listener = signInListener;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	/** Signs a local player in at once, then calls listener.onLeave(). */
	public void beginUserInitiatedSignIn() {
		signedIn = true;
		listener.onLeave();
	}

	/** Keeps the best score submitted for the leaderboard. */
	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	/** Best score submitted for the leaderboard, 0 if none. */
	public long getBestScore(String leaderboardId) {
		return bestScores.getOrDefault(leaderboardId, 0L);
	}

	/** The Intent for the leaderboard screen. */
	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}
}
