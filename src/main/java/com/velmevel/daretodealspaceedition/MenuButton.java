package com.velmevel.daretodealspaceedition;

/**
 * Tiled button centred on (x, y) in its parent and scaled for the camera width; subclasses
 * override onClick.
 */
class MenuButton
{
	MenuButtonSprite sprite;
	boolean shown = true;
	boolean enabled = true;
	org.andengine.a.c.a_2 clickSound;
	/** Shared by every menu button; MainActivity.applySoundSettings keeps it in step with the sound switch. */
	static boolean soundOn;

	MenuButton(float targetScale, org.andengine.opengl.c.c.c tiles, int tile, float x, float y,
			org.andengine.opengl.d.e vbom, org.andengine.c.a_2 parent, float cameraWidth,
			org.andengine.a.c.a_2 clickSound, boolean soundOn, org.andengine.c.c.e scene)
	{
		this.clickSound = clickSound;
		// The static flag is overwritten, so the last button built decides sound for all of them.
		MenuButton.soundOn = soundOn;

		sprite = new MenuButtonSprite(this, 0, 0, tiles, vbom);
		sprite.setCurrentTileIndex(tile);
		// Scales about the tile centre and shifts by half the tile, so (x, y) is the centre.
		sprite.d(tiles.b() / 2.0f, tiles.c() / 2.0f);
		sprite.g(ScreenUtils.scaleVolume(cameraWidth, targetScale));
		// Subtracting half of each tile side puts the centre at (x, y). For sides 200 and 100 at
		// (400, 300), the corner lands at (300, 250).
		sprite.a_(x - (tiles.b() / 2.0f), y - (tiles.c() / 2.0f));
		parent.b(sprite);
		scene.a(sprite);
	}

	/** Plays the click sound when sound is on; subclasses add their action. */
	public void onClick()
	{
		if (clickSound != null && soundOn)
		{
			clickSound.e();
		}
	}

	public void show()
	{
		shown = true;
		sprite.b(true);
	}

	public void hide()
	{
		shown = false;
		sprite.b(false);
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
