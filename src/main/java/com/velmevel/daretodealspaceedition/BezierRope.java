package com.velmevel.daretodealspaceedition;

import android.graphics.PointF;

import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

/**
 * Animated dialog rope which forms a trail following a bezier equation
 * between two points. Made of several animated sprites duplicated along
 * this trail
 */
public class BezierRope {

	/** index of the chain currently being created */
	int currentIndex;

	/** width of bezier rope */
	float width = 0;
	/** height of bezier rope */
	float height = 0;
	
	/** game scale */
	float scale;

	/** sprite array of the points of the backdrop rope */
	public a_2[] sprites;
	/** point array of the points of the backdrop rope */
	public PointF[] points;

	/** chain angle modifiers array */
	private org.andengine.c.a.c[] angles;
	/** chain anchor modifiers array */
	private org.andengine.c.a.u[] anchors;
	/** chain part modifiers array */
	private org.andengine.c.a.u[] tips;
	/** kinematic chain modifiers array */
	private org.andengine.c.a.v[] chains;

	/** Creates a bezier rope to be displayed in between two dialog windows
	 * 
	 * @param textureRegion the texture region object holding the rope image
	 * @param vertexBuffer the object for creating fast GPU buffers of vert data
	 * @param scene the list to add the sprites to. At the end, the bezier rope will
	 * be a collection of sprites added to this list
	 * @param dialogWindow the dialog window to parent the textureData to
	 * @param gameScale game scene scale
	 */
	public BezierRope(org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBuffer, List scene,
			c_2 dialogWindow, float gameScale) {

		/** width of bezier rope */
		width = textureRegion.b();
		/** height of bezier rope */
		height = textureRegion.c();

		/** Game scale */
		scale = gameScale;

		// Create sprite array
		sprites = new a_2[20];
		// Create point array
		points = new PointF[20];
		// Every slot is filled once here so computeBezier can write into existing objects instead
		// of allocating for each curve.
		for (int i=0; i<points.length; i++) {
			points[i] = new PointF();
		}

		// Create sprites
		for (int i=0; i<20; i++) {
			// The count 20 must match the points array, the four modifier arrays and every fixed
			// loop bound in this class.
			sprites[i] = new a_2(0, 0, textureRegion, vertexBuffer);
			// Set center pivot
			sprites[i].d(textureRegion.b()/2,
					textureRegion.c()/2);
			// Set scale
			sprites[i].g(ScreenUtils.scaleVolume(scale, 0.67f));
			// Center on point x,y
			sprites[i].a_(0 - textureRegion.b()/2,
					0 - textureRegion.c()/2);
			// Add sprite to scene
			scene.add(sprites[i]);
			
			// Add sprite to parent child
			dialogWindow.b(sprites[i]);
			sprites[i].b(true);
		}
		
		// Modifiers are built once and reused by every setCurve call through resetChains, so no
		// new modifiers are created per curve.
		createChains();
	}

	/** Creates all chain modifiers */
	private void createChains() {
		angles = new org.andengine.c.a.c[20];
		anchors = new org.andengine.c.a.u[20];
		tips = new org.andengine.c.a.u[20];
		chains = new org.andengine.c.a.v[20];

		for (int i=0; i<20; i++) {
			// currentIndex is set before the scale modifiers are built because they receive this
			// rope; after the loop it stays at 19.
			currentIndex = i;
			// Create modifiers
			anchors[i] = new ItemSelectHandler(this, 0.5f, 0, ScreenUtils
					.scaleVolume(scale, 0.5f));
			// The value grows by 0.025 per index: 0 for sprite 0 and 0.475 for sprite 19.
			angles[i] = new org.andengine.c.a.c(
					i*0.05f*0.5f);
			tips[i] = new ToggleButtonAction(this, 0.5f,
					ScreenUtils.scaleVolume(scale, 0.5f),
					0);
			// Argument order sets the order of the sequence: the index-based entry first, then
			// scale in from 0, then scale out back to 0.
			chains[i] = new org.andengine.c.a.v(angles[i], anchors[i], tips[i]);
		}
	}

	/** Computes bezier path
	 * @param x1 origin x coordinate
	 * @param y1 origin y coordinate
	 * @param x2 destination x coordinate
	 * @param y2 destination y coordinate
	 */
	private void computeBezier(float x1, float y1, float x2,
			float y2) {
		// Control point lies at (x1, y2)
		float x3 = x1;
		// p indexes points while t advances by 0.05 per step from 0 toward 1.
		int p = 0;
		for(float t = 0; t<1; t += 0.05f) {
			// With the control point at (x1, y2), the curve leaves the origin vertically and
			// reaches the destination horizontally. At t=0.5 this gives x = 0.25*x1 + 0.5*x1 +
			// 0.25*x2 and y = 0.25*y1 + 0.75*y2.
			points[p].x = ((1-t)*(1-t)*x1 + 2*(1-t)*t*x3 + t*t*x2);
			points[p].y = ((1-t)*(1-t)*y1 + 2*(1-t)*t*y2 + t*t*y2);
			p++;
		}
	}

	/** Turn chains on and attach the sprite to the chain segment */
	private void resetChains() {
		// Turn on chains
		for (int i=0; i<20; i++) {
			anchors[i].c();
			tips[i].c();
			chains[i].c();
		}
		// Free sprites to chains
		for (int i=0; i<20; i++) {
			sprites[i].D();
			sprites[i].C();
			sprites[i].g(0);
		}
	}

	/** Moves the sprites onto the computed points */
	private void syncSpritePositions() {
		// Set sprites to the positions of the points
		for (int i=0; i<20; i++) {
			// Subtracting half the texture size centres each sprite on its point, the same offset
			// the constructor uses around (0, 0).
			sprites[i].a_(points[i].x-width/2,
					points[i].y-height/2);
		}
	}

	/** Releases all sprites, points and modifiers */
	public void dispose() {
		// Every array is null after this, so a later setCurve or dispose call throws
		// NullPointerException.
		for (int i=0; i<sprites.length; i++) {
			sprites[i].D();
			sprites[i].C();
			sprites[i] = null;
		}
		sprites = null;

		for (int i=0; i<points.length; i++) {
			points[i] = null;
		}
		points = null;

		for (int i=0; i<angles.length; i++) {
			angles[i].c();
			angles[i] = null;
		}
		angles = null;

		for (int i=0; i<anchors.length; i++) {
			anchors[i].c();
			anchors[i] = null;
		}
		anchors = null;

		for (int i=0; i<tips.length; i++) {
			tips[i].c();
			tips[i] = null;
		}
		tips = null;

		for (int i=0; i<chains.length; i++) {
			chains[i].c();
			chains[i] = null;
		}
		chains = null;
	}

	/** Sets bezier rope animation
	 * @param x1 origin x coordinate
	 * @param y1 origin y coordinate
	 * @param x2 destination x coordinate
	 * @param y2 destination y coordinate
	 */
	public void setCurve(float x1, float y1,
			float x2, float y2)  {
		for (int i=0; i<20; i++)
			sprites[i].b(true);
		// Compute bezier path
		computeBezier(x1, y1, x2, y2);
		// Sprites are placed on the new curve before their modifiers restart, so the animation
		// plays at the new positions.
		syncSpritePositions();
		// Turn on chain modifiers
		resetChains();
		// Attach sprites to chain
		for (int i=0; i<20; i++)
			sprites[i].a(chains[i]);
	}
}
