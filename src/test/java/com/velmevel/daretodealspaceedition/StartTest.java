/*
 * Checks the first screen after loading: the main menu with no HUD, the play button shown, the
 * welcome voice played once and the low-profile system UI. The first test also prints the screen
 * width, the scene and HUD classes and each shown MenuButton field of BaseGameScene with its tile,
 * by reflection. A French locale must switch to the French voice.
 */
package com.velmevel.daretodealspaceedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The start: MainActivity loads and shows the main menu. Run alone, it prints what the screen holds. */
public class StartTest extends GameTestBase {

	@Test
	public void startShowsTheMainMenu() throws Exception {
		Object hud = activity.engine.getCamera().getHUD();
		System.out.println("screen " + (int) activity.screenWidth + " wide; scene: "
				+ activity.engine.getScene().getClass().getSimpleName()
				+ ", HUD: " + (hud == null ? "none" : hud.getClass().getSimpleName()));
		// Every MenuButton field of the menu is read by reflection, whatever its name, and only
		// shown ones are printed.
		for (Field f : BaseGameScene.class.getDeclaredFields()) {
			if (f.getType() == MenuButton.class) {
				f.setAccessible(true);
				MenuButton b = (MenuButton) f.get(activity.menu);
				if (b.shown) {
					System.out.println("  button " + f.getName() + " (" + b.getClass().getSimpleName()
							+ ", tile " + b.sprite.getCurrentTileIndex() + ")");
				}
			}
		}
		assertSame(activity.menu, activity.engine.getScene());
		assertNull(hud);
		assertFalse(activity.loading);
		assertTrue(menuButton("buttonTopLeft").shown);
		assertEquals(1, plays("welcome.ogg"));
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, activity.getWindow().getDecorView().getSystemUiVisibility());
	}

	@Test
	@Config(qualifiers = "fr-land")
	public void frenchLocalePlaysTheFrenchVoice() {
		// Under the fr qualifier, languageIndex is 1 and the welcome voice is loaded from the
		// french folder instead.
		assertEquals(1, activity.languageIndex);
		assertEquals(1, plays("french/welcome.ogg"));
		assertEquals(0, plays("welcome.ogg"));
	}
}
