/*
 * Plays seeded games from MainActivity by touches and checks the offer formula, the end screen and
 * stored high score, where touches go while the offer layer is up, and which reaction sounds play.
 * The open helper takes a snapshot of sound play counts from counts, taps a case and keeps the
 * names whose count rose. The refuse helper clears an offer so that later taps reach the board
 * again.
 */
package com.velmevel.daretodealspaceedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The case game played from MainActivity by touches: offers, deal, no deal, reactions and the banner. */
public class GameTest extends GameTestBase {
	static final List<String> REACTIONS = Arrays.asList("ohno", "swell", "perfect", "excellent", "winSound", "goodOne", "badMove", "Nice");

	private SharedPreferences prefs() {
		return activity.getSharedPreferences("settings", 0);
	}

	/** A seeded game on the board, no case picked yet. */
	private BoardScene newGame() {
		// A fixed seed gives the same shuffle of amounts on every run, so caseOf and the reaction
		// sequences below hold.
		activity.gameScene.random = new Random(42);
		startGame();
		return activity.gameScene;
	}

	private Map<String, Integer> counts() {
		Map<String, Integer> m = new HashMap<>();
		for (org.andengine.a.c.a_2 s : activity.soundManager.getSounds())
			m.merge(s.getAssetPath().replace(".ogg", ""), s.getPlayCount(), Integer::sum);
		return m;
	}

	private String text(Class<?> owner, Object target, String name) {
		return GameTestBase.<org.andengine.c.f.b_2>field(owner, target, name).getText().toString();
	}

	/** Index of the case holding the amount. */
	private int caseOf(int amount) {
		int[] a = activity.gameScene.caseAmounts;
		for (int i = 0; i < a.length; i++)
			if (a[i] == amount)
				return i;
		// An amount missing from every case fails the test at once instead of returning an index.
		throw new AssertionError(amount);
	}

	/** Waits for the offer to settle, taps NO DEAL and waits for it to go. */
	private void refuse() {
		advance(2);
		tap(offerButton("negativeButton"));
		advance(2);
	}

	@Test
	public void refusingEveryOfferEndsWithThePlayersCaseAndAccumulatesTheHighScore() {
		prefs().edit().putInt("highScore", 1234).commit();
		BoardScene b = newGame();
		tapCase(0);
		// One round sound per offer, in offer order; the second and third offers both expect
		// "third_round".
		String[] rounds = {"second_round", "third_round", "third_round", "fourth_round", "fifth_round", "final_case"};
		List<Integer> offers = new ArrayList<>();
		for (int i = 1; i <= 20; i++) {
			tapCase(i);
			if (activity.bankerCallScene.visible) {
				long sum = 0;
				int left = 0;
				// The expected offer is rebuilt from closed cases, the player's included. After 6
				// opens, 15 remain; a sum of 300000 would give 300000 / 15 * 6 / 20 = 6000.
				for (int c = 0; c < 21; c++)
					if (!b.caseOpen[c]) {
						sum += b.caseAmounts[c];
						left++;
					}
				assertEquals("offer after " + i, (int) ((double) sum / left * i / 20), b.winnings);
				assertEquals(String.valueOf(b.winnings), text(GameOverScene.class, activity.bankerCallScene, "scoreText"));
				assertEquals(i, b.state);
				String round = rounds[offers.size()];
				offers.add(i);
				int before = plays(round + ".ogg");
				refuse();
				assertEquals(round, before + 1, plays(round + ".ogg"));
				// After NO DEAL the board is back in state 7, where taps open cases again.
				assertEquals(7, b.state);
			}
		}
		// Offers come only at the opened counts listed in BoardScene.OFFER_POINTS.
		assertEquals(Arrays.asList(6, 10, 13, 16, 18, 19), offers);
		int amount = b.caseAmounts[0];
		assertSame(activity.endScene, activity.camera.getHUD());
		assertTrue(activity.endScene.isShown && activity.endScene.isAnimating);
		assertEquals(20, b.state);
		// With every offer refused, the winnings are the amount in the player's case, case 0.
		assertEquals(amount, b.winnings);
		// The stored high score adds this game's winnings to the 1234 seeded above.
		assertEquals(1234 + amount, prefs().getInt("highScore", 0));
		assertEquals("You won " + amount, text(GameOverScreen.class, activity.endScene, "gameOverText"));
		assertEquals("Total winnings " + (1234 + amount), text(GameOverScreen.class, activity.endScene, "highScoreText"));
	}

	@Test
	public void aDealEndsTheGameWithTheOffer() {
		BoardScene b = newGame();
		playUntilOffer(0);
		int offer = b.winnings;
		assertTrue(offer > 0);
		tap(offerButton("positiveButton"));
		assertTrue(b.dealAccepted);
		assertSame(activity.endScene, activity.camera.getHUD());
		assertTrue(activity.endScene.isShown);
		// No high score was seeded here, so the stored value equals the accepted offer alone.
		assertEquals(offer, prefs().getInt("highScore", 0));
		assertEquals("You won " + offer, text(GameOverScreen.class, activity.endScene, "gameOverText"));
		assertEquals("In your case " + b.caseAmounts[0], text(GameOverScreen.class, activity.endScene, "tryAgainText"));
	}

	/** A larger screen, so that a case lies under where the NO DEAL button was. */
	@Test
	@Config(qualifiers = "w800dp-h480dp-land")
	public void touchesDuringAndAfterAnOfferAndTheBanner() {
		BoardScene b = newGame();
		int next = playUntilOffer(0);
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
		// While the offer is up the board is in state 6, which its touch handler rejects, so the
		// case stays closed.
		tapCase(next);
		assertFalse(b.caseOpen[next]);
		assertEquals(6, b.state);
		org.andengine.c.a_2 noDeal = offerButton("negativeButton");
		// The centre of NO DEAL in scene coordinates, to find which case lies under the button.
		float[] p = noDeal.toScene(noDeal.d() / 2, noDeal.e() / 2);
		int under = b.caseAt(p[0], p[1]);
		assertTrue(under > next);
		int round = plays("second_round.ogg"), refusals = plays("noDeal.ogg");
		refuse();
		assertEquals(View.GONE, activity.bannerAd.getVisibility());
		assertEquals(round + 1, plays("second_round.ogg"));
		assertEquals(7, b.state);
		assertSame(activity.bankerCallScene, activity.camera.getHUD());
		// The offer layer is still the HUD but hidden. The noDeal count stays one above its
		// earlier value, so this touch opens the case under it and does not press NO DEAL again.
		touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		touch(MotionEvent.ACTION_UP, p[0], p[1]);
		advance(1);
		assertEquals(refusals + 1, plays("noDeal.ogg"));
		assertTrue(b.caseOpen[under]);
	}

	@Test
	public void reactionsFollowTheAmountAndWhatIsLeftInPlay() {
		BoardScene b = newGame();
		tapCase(caseOf(10000));
		int[] amounts = {1000000, 1000, 1, 5, 10, 25, 50, 75, 100, 200, 300, 400, 500, 750, 5000,
				250000, 25000, 500000, 50000, 100000};
		// top >= 50000: min < 1000 up to 750, then min >= 1000; the last leaves top = the player's 10000
		String[] expected = {"ohno swell", "goodOne", "ohno", "Nice", "ohno swell", "goodOne", "ohno"};
		for (int i = 0; i < 20; i++) {
			// Opens 0 and 1 use expected[0] and expected[1], opens 2 to 14 alternate "perfect" and
			// "excellent" with "winSound", and opens 15 to 19 map to expected[2] to expected[6];
			// for example open 15, amount 250000, expects "ohno".
			String want = i < 2 ? expected[i] : i > 14 ? expected[i - 13] : (i % 2 == 0 ? "perfect" : "excellent") + " winSound";
			assertEquals("amount " + amounts[i], reaction(want), open(amounts[i]));
		}
		assertEquals(10000, b.winnings);
	}

	@Test
	public void reactionsOnABoardWhoseTopPrizeIsUnder10000() {
		newGame();
		tapCase(caseOf(1));
		for (int amount : new int[] {1000000, 500000, 250000, 100000, 50000, 25000, 10000})
			open(amount);
		// top 5000, min 1: a mid amount, a tiny one, then one at 1000 or more above the minimum
		assertEquals(reaction("goodOne"), open(750));
		assertEquals(reaction("perfect winSound"), open(50));
		assertEquals(reaction("badMove"), open(5000));
	}

	private static TreeSet<String> reaction(String sounds) {
		// Every open also plays "caseOpen2", so it is added to each expected set. Sorted sets make
		// the order of play irrelevant.
		return new TreeSet<>(Arrays.asList(("caseOpen2 " + sounds).split(" ")));
	}

	/** Opens the case holding the amount, refuses an offer that follows and returns the reaction sounds played. */
	private TreeSet<String> open(int amount) {
		Map<String, Integer> before = counts();
		int c = caseOf(amount);
		tapCase(c);
		assertTrue(activity.gameScene.caseOpen[c]);
		TreeSet<String> played = new TreeSet<>();
		counts().forEach((k, v) -> {
			// Only reaction names and "caseOpen2" whose count rose count, so other sounds are left
			// out.
			if (v > before.getOrDefault(k, 0) && (REACTIONS.contains(k) || k.equals("caseOpen2")))
				played.add(k);
		});
		// An offer that follows would block the next tap, so it is refused first.
		if (activity.bankerCallScene.visible)
			refuse();
		return played;
	}
}
