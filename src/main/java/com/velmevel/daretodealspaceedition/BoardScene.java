package com.velmevel.daretodealspaceedition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * The case game: 21 cases on a grid, a prize board of their amounts and a rope from each opened
 * case to its plate. Subclasses override the empty hooks to add sounds, offers and scenes.
 */
public class BoardScene extends ContainerEntity implements org.andengine.c.c.c
{
	/** The amounts in play, ascending; plate p shows AMOUNTS[p] */
	static final int[] AMOUNTS = {1, 5, 10, 25, 50, 75, 100, 200, 300, 400, 500, 750, 1000, 5000,
			10000, 25000, 50000, 100000, 250000, 500000, 1000000};
	/** Opened-case counts after which the banker makes an offer */
	static final int[] OFFER_POINTS = {6, 10, 13, 16, 18, 19};

	public boolean soundEnabled;
	public boolean busy;
	public boolean running;
	public boolean dealAccepted;
	public int winnings;
	public int currentAmount;
	public int state;

	final org.andengine.b.a.c camera;
	/** case sprites by index (case number - 1); positionX/positionY are their centres */
	final PlacedSprite[] cases = new PlacedSprite[21];
	/** prize plates by amount index */
	final SpriteBuilder[] plates = new SpriteBuilder[21];
	/** amount held by each case */
	final int[] caseAmounts = AMOUNTS.clone();
	/** open flag of each case */
	final boolean[] caseOpen = new boolean[21];
	/** out flag of each amount (by plate index) */
	final boolean[] amountOut = new boolean[21];
	/** index of the player's case, -1 before the pick */
	int playerCase = -1;
	/** number of opened cases */
	int opened;
	Random random = new Random();
	final BezierRope rope;

	public BoardScene(org.andengine.b.a.c camera, float x, float y, float width, float height,
			org.andengine.opengl.d.e vbom, org.andengine.opengl.a.e font, boolean soundOn, boolean musicOn,
			org.andengine.opengl.c.c.b r1, org.andengine.opengl.c.c.b r2, org.andengine.opengl.c.c.b r3,
			org.andengine.opengl.c.c.c t1, org.andengine.opengl.c.c.c t2, org.andengine.opengl.c.c.b r4,
			org.andengine.opengl.c.c.b r5, org.andengine.opengl.c.c.c t3, org.andengine.opengl.c.c.c t4,
			org.andengine.opengl.c.c.b r6, org.andengine.opengl.c.c.b r7, org.andengine.opengl.c.c.b r8,
			org.andengine.opengl.c.c.b r9)
	{
		super(x, y, width, height, vbom, font, soundOn, musicOn);
		this.camera = camera;
		soundEnabled = soundOn;

		// Background covers the camera, centred, keeping its aspect.
		org.andengine.c.e.a_2 background = new org.andengine.c.e.a_2(0, 0, r1, vbom);
		// The larger ratio makes both sides reach the camera edges, and the other side overflows.
		// For ratios 2 and 1.2 the scale is 2.
		float cover = Math.max(this.width / r1.b(), this.height / r1.c());
		background.d(0, 0);
		background.g(cover);
		// The overflow is split evenly on both sides. A 400-unit side scaled by 2 in a 480 camera
		// gets offset (480 - 800) / 2 = -160.
		background.a_((this.width - r1.b() * cover) / 2, (this.height - r1.c() * cover) / 2);
		background.a(0);
		b((c_2) background);
		children.add(background);

		// Cases fill a 7x3 grid on the upper part (portrait) or the left part (landscape); the
		// plates fill a 3x7 grid below or to the right. Both builders scale by scaleVolume.
		boolean wide = this.width > this.height;
		float unit = ScreenUtils.scaleVolume(this.width, 1);
		float caseW = (wide ? this.width * 0.6f : this.width) / 7;
		float caseH = (wide ? this.height : this.height * 0.4f) / 3;
		// The case fits 90% of its cell one way and 80% the other, divided by unit because the
		// builders multiply by scaleVolume again. This leaves a gap around each case.
		float caseVolume = Math.min(caseW * 0.9f / t1.b(), caseH * 0.8f / t1.c()) / unit;
		for (int i = 0; i < 21; i++) {
			// i % 7 is the column and i / 7 the row, so case 8 (index 7) starts row 1 in column 0.
			cases[i] = new PlacedSprite(caseW * (i % 7 + 0.5f), caseH * (i / 7 + 0.5f), 1, t1, vbom,
					children, this, caseVolume, null, this.width);
			addLabel(cases[i].sprite, t1.b(), t1.c(), String.valueOf(i + 1), 0.4f, font, vbom);
		}

		float left = wide ? this.width * 0.6f : 0;
		// The plates start at 42% of the height while the cases end at 40%, leaving a strip
		// between them in portrait.
		float top = wide ? 0 : this.height * 0.42f;
		float plateW = (this.width - left) / 3;
		float plateH = (this.height - top) / 7;
		float plateVolume = Math.min(plateW * 0.9f / r2.b(), plateH * 0.8f / r2.c()) / unit;
		for (int p = 0; p < 21; p++) {
			// Column-major so each column reads upwards in value.
			plates[p] = new SpriteBuilder(left + plateW * (p / 7 + 0.5f), top + plateH * (p % 7 + 0.5f),
					r2, vbom, children, this, plateVolume, null, this.width);
			addLabel(plates[p].sprite, r2.b(), r2.c(), String.format(Locale.US, "%,d", AMOUNTS[p]), 0.8f, font, vbom);
		}

		rope = new BezierRope(r3, vbom, children, this, depth);
		hideRope();

		a(this);
	}

	/** Attaches a text centred on a sprite, scaled to fit a share of its region */
	private void addLabel(org.andengine.c.a_2 parent, float regionW, float regionH, String text, float share,
			org.andengine.opengl.a.e font, org.andengine.opengl.d.e vbom)
	{
		b_2 label = new b_2(0, 0, font, text, vbom);
		label.d(label.d() / 2, label.e() / 2);
		// The label fits the given share of the region one way and 60% the other, whichever is
		// tighter, and is then centred in the region.
		label.g(Math.min(regionW * share / label.d(), regionH * 0.6f / label.e()));
		label.a_((regionW - label.d()) / 2, (regionH - label.e()) / 2);
		parent.b(label);
		children.add(label);
	}

	/** Hides the rope until the next case opens */
	private void hideRope()
	{
		for (org.andengine.c.e.a_2 dot : rope.sprites) {
			dot.D();
			dot.b(false);
		}
	}

	public void setState(int newState)
	{
		state = newState;
	}

	/** New game: shuffled, all closed, plates lit, counters cleared, state 1 (pick a case) */
	public void startGamePlay()
	{
		List<Integer> pool = new ArrayList<Integer>();
		for (int amount : AMOUNTS)
			pool.add(amount);
		// The shuffle uses the field, so setting random before this call makes a game repeatable.
		// Each case gets a distinct amount from AMOUNTS.
		Collections.shuffle(pool, random);
		for (int i = 0; i < 21; i++) {
			caseAmounts[i] = pool.get(i);
			caseOpen[i] = false;
			amountOut[i] = false;
			cases[i].sprite.setCurrentTileIndex(0);
			cases[i].sprite.b(1f, 1f, 1f, 1f);
			plates[i].sprite.h(1f);
		}
		hideRope();
		playerCase = -1;
		opened = 0;
		winnings = 0;
		currentAmount = 0;
		busy = false;
		running = false;
		dealAccepted = false;
		state = 1;
		onGameRestart();
	}

	@Override
	public boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 ev)
	{
		// Only down events count, and nothing while busy. Offer states (the opened counts 6 to 19)
		// and the end state 20 ignore taps.
		if (!ev.g() || busy || (state != 1 && state != 2 && state != 7))
			return false;
		int i = caseAt(ev.getX(), ev.getY());
		if (i < 0)
			return false;
		if (state == 1) {
			// The picked case is the player's: tinted gold and never opened by touch.
			playerCase = i;
			cases[i].sprite.b(1f, 0.8f, 0.2f, 1f);
			running = true;
			setState(7);
			onCasePicked();
			return true;
		}
		// Skipping these keeps opened a true count of distinct opened cases. The player's case is
		// therefore never opened by touch.
		if (i == playerCase || caseOpen[i])
			return false;
		openCase(i);
		return true;
	}

	/** Index of the case under a scene point, or -1 */
	int caseAt(float x, float y)
	{
		for (int i = 0; i < 21; i++)
			if (cases[i].sprite.contains(x, y))
				return i;
		return -1;
	}

	/** Opens a case, takes its amount out and moves the game on */
	void openCase(int i)
	{
		caseOpen[i] = true;
		opened++;
		cases[i].sprite.setCurrentTileIndex(1);
		currentAmount = caseAmounts[i];
		// The search always finds the amount, because AMOUNTS is ascending and caseAmounts is a
		// permutation of it.
		int p = Arrays.binarySearch(AMOUNTS, currentAmount);
		amountOut[p] = true;
		plates[p].sprite.h(0.3f);
		// The rope runs from the case centre to the centre of its plate.
		rope.setCurve(cases[i].positionX, cases[i].positionY, plates[p].sprite.getX() + plates[p].sprite.d() / 2,
				plates[p].sprite.getY() + plates[p].sprite.e() / 2);
		onCaseOpened();
		playReaction();
		// With 21 cases, 20 opened means only the player's case is left.
		if (opened == 20) {
			setState(20);
			onRoundEnd();
		} else if (!tryMakeOffer()) {
			setState(7);
		}
	}

	/** At an offer point: winnings = mean in play * opened / 20, state = opened count */
	public boolean tryMakeOffer()
	{
		// OFFER_POINTS must stay ascending for binarySearch.
		if (Arrays.binarySearch(OFFER_POINTS, opened) < 0)
			return false;
		long sum = 0;
		int left = 0;
		for (int p = 0; p < 21; p++) {
			if (!amountOut[p]) {
				sum += AMOUNTS[p];
				left++;
			}
		}
		// left is at least 2 here, since 19 is the last offer point. For a sum of 1,500,000 over
		// 15 amounts after 6 opened, the offer is 100,000 * 6 / 20 = 30,000. The offer grows
		// toward the full mean as more cases open.
		winnings = (int) ((double) sum / left * opened / 20);
		// The offer state equals the opened count, so it lies outside the touch states 1, 2 and 7.
		state = opened;
		return true;
	}

	/** The camera shows no HUD */
	public void hideHud()
	{
		camera.a(null);
	}

	/** Highest amount still in play */
	public int getTopPrize()
	{
		// The player's amount is never marked out by touch, so during a game this finds at least
		// that amount.
		for (int p = 20; p >= 0; p--)
			if (!amountOut[p])
				return AMOUNTS[p];
		return 0;
	}

	/** Lowest amount still in play */
	public int getMinPrize()
	{
		for (int p = 0; p < 21; p++)
			if (!amountOut[p])
				return AMOUNTS[p];
		return 0;
	}

	/** Amount in the player's case */
	public int getFinalAmount()
	{
		// Before the pick playerCase is -1, giving 0.
		return playerCase < 0 ? 0 : caseAmounts[playerCase];
	}

	/** Amount in the player's case */
	public int getCaseAmount()
	{
		return getFinalAmount();
	}

	/** Called after startGamePlay reset the board */
	public void onGameRestart() {}

	/** Called once the player's case is picked */
	public void onCasePicked() {}

	/** Called after each opened case, with currentAmount set */
	public void playReaction() {}

	/** Called when all other cases are open (state 20) */
	public void onRoundEnd() {}

	/** Called when a case opens */
	public void onCaseOpened() {}
}
