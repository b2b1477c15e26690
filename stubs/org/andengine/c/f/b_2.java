// Stand-in for the game engine: a text; its size follows the font and the text.
package org.andengine.c.f;

/** Width = longest line * font size * 0.5, height = lines * font size. */
public class b_2 extends org.andengine.c.d.d {
	private final org.andengine.opengl.a.e font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.d.e vbom) {
		super(x, y, 0, 0);
		this.font = font;
		this.text = text;
	}

	/**
	 * No length limit here; AndEngine throws past the character capacity.
	 */
	public void a(CharSequence text) { this.text = text; }
	/** Alignment changes nothing here. */
	public void a(org.andengine.e.b_2 alignment) { }
	public CharSequence getText() { return text; }

	public float d() {
		int longest = 0;
		for (String line : text.toString().split("\n", -1)) longest = Math.max(longest, line.length());
		return longest * font.getSize() * 0.5f;
	}

	public float e() {
		return text.toString().split("\n", -1).length * font.getSize();
	}
}
