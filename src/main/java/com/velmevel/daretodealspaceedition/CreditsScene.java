package com.velmevel.daretodealspaceedition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Credits scene. It scrolls a tall column of text on a wrapping background and handles its own
 * touches to drag it vertically.
 */
public class CreditsScene extends org.andengine.c.c.e implements org.andengine.c.c.c
{
 	public a_2 		scroller;	
	List 					items;
	private float			lastTouchY;
	private float				scale;
	private float			dragDelta;
	org.andengine.b.b.a.a rotationModifier;
	float wrapHeight;
	float contentBottom;
	
	
	public CreditsScene(org.andengine.opengl.d.e vertexManager,
						org.andengine.opengl.c.c.b textureRegion,
						float height,
						float uiScale, 
						org.andengine.opengl.a.e font, 
						float width, 
						org.andengine.opengl.c.c.b logoRegion, 
						String version, 
						String gameTitle)
	{
		super();
		
		scale = uiScale;
		a(org.andengine.e.d.a.b_3);		
		// Twice the given height. WrappingBackground reads this for its wrap bounds, so it must be
		// set before the scroller is built.
		wrapHeight = height * 2.0f;
		items = new ArrayList();
		
		// Every entity is added to items so that dispose() can release it later. The scroller
		// comes first and every credit line is attached to it.
		scroller = new WrappingBackground(this, 0, 0, 1.0f, 1.0f, vertexManager);
		scroller.a(org.andengine.e.d.a.i);
		b((c_2) scroller);
		items.add(scroller);
		// The column starts one wrap-height down and scrolls up from there.
		scroller.a_(0, height*2.0f);
		rotationModifier = new org.andengine.b.b.a.a(scroller);
		rotationModifier.a(-80.0f);
		scroller.a(rotationModifier);

		org.andengine.c.e.a_2 credits = new org.andengine.c.e.a_2(0, 0, logoRegion, vertexManager);
 		
        //logo
		credits.d(0, 0);	
		// Each element's scale is derived from the UI scale. The logo uses 0.65 and the text lines
		// use 0.4.
		credits.g(ScreenUtils.scaleVolume(scale, 0.65f));
		// Centres the element horizontally. For example, a width of 480 and an element width of
		// 200 give x = 140.
		credits.a_ ((width - credits.f()) / 2.0f, 0);
		scroller.b(credits);
		items.add(credits);
		
		//version
		b_2 title = new b_2(0, 0, font, "\"" + gameTitle + "\" v." + version, vertexManager);
		title.d(0, 0);
		title.g(ScreenUtils.scaleVolume(scale, 0.4f));
		// Each line is placed below the previous one using that element's values. The gaps are 10
		// after the logo, 40 before each section heading and 80 before the special thanks.
		// Reordering the lines means re-chaining these references.
		title.a_((width - title.f()) / 2.0f, 0 + credits.g() + credits.x() + 10.0f);
		scroller.b(title);
		items.add(title);
		
		
		//copyright
		b_2 loem = new b_2(0, 0, font, "\u00a9 NOVAWORKS - All RIGHTS RESERVED", vertexManager);
		loem.d(0, 0);
		loem.g(ScreenUtils.scaleVolume(scale, 0.4f));
		loem.a_((width - loem.f()) / 2.0f, 0 + title.g() + title.x());
		scroller.b(loem);
		items.add(loem);

		//section heading
		b_2 podium2 = new b_2(0, 0, font, "- GAME DESIGN / PROGRAMMING -", vertexManager);
		podium2.d(0, 0);
		podium2.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium2.a_((width - podium2.f()) / 2.0f, 0 + loem.g() + loem.x() + 40.0f);
		scroller.b(podium2);
		items.add(podium2);
		
		//name
		b_2 podium3 = new b_2(0, 0, font, "Alex MORGAN", vertexManager);
		podium3.d(0, 0);
		podium3.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium3.a_((width - podium3.f()) / 2.0f, 0 + podium2.g()+podium2.x());
		scroller.b(podium3);
		items.add(podium3);
		
		//section heading
		b_2 podium6 = new b_2(0, 0, font, "- GRAPHICS AND MUSIC COMPOSITION -", vertexManager);
		podium6.d(0, 0);
		podium6.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium6.a_((width - podium6.f()) / 2.0f, 0 + podium3.g() + podium3.x() + 40.0f);
		scroller.b(podium6);
		items.add(podium6);

		//name
		b_2 podium4 = new b_2(0, 0, font, "Alex MORGAN", vertexManager);
		podium4.d(0, 0);
		podium4.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium4.a_((width - podium4.f()) / 2.0f, 0 + podium6.g() + podium6.x());
		scroller.b(podium4);
		items.add(podium4);
		
		//section heading
		b_2 podium7 = new b_2(0, 0, font, "- PUBLIC DOMAIN SFX SOURCES -", vertexManager);
		podium7.d(0, 0);
		podium7.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium7.a_((width - podium7.f()) / 2.0f, 0 + podium4.g() + podium4.x() + 40.0f);
		scroller.b(podium7);
		items.add(podium7);

		//sound source
		b_2 podium8 = new b_2(0, 0, font, "http://www.freesound.org/", vertexManager);
		podium8.a(org.andengine.e.b_2.CENTER);
		podium8.d(0, 0);
		podium8.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium8.a_((width - podium8.f()) / 2.0f, 0 + podium7.g() + podium7.x()); 
		scroller.b(podium8);
		items.add(podium8);

		//section heading
		b_2 podium9 = new b_2(0, 0, font, "- ENGINES USED -", vertexManager);
		podium9.d(0, 0);
		podium9.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium9.a_((width - podium9.f()) / 2.0f,  0 + podium8.g() + podium8.x() + 40.0f);
		scroller.b(podium9);
		items.add(podium9);
		
		//engine credit
		b_2 podium10 = new b_2(0, 0, font, "ANDENGINE BY JORDAN BLAKE", vertexManager);
		podium10.a(org.andengine.e.b_2.CENTER);
		podium10.d(0, 0);
		podium10.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium10.a_((width - podium10.f()) / 2.0f,  0 + podium9.g() + podium9.x());
		scroller.b(podium10);
		items.add(podium10);

		//special thanks
		b_2 podium12 = new b_2(0, 0, font, "- SPECIAL THANKS -\n"
				+ "MY PARENTS\n"
				+ "ANDENGINE COMMUNITY\n\n\n"
				+ "AND TO EVERYSINGLE\n"
				+ "ONE OF YOU  ^_^\n\n", vertexManager);
		podium12.a(org.andengine.e.b_2.CENTER);
		podium12.d(0, 0);
		podium12.g(ScreenUtils.scaleVolume(scale, 0.4f));
		podium12.a_((width - podium12.f()) / 2.0f, 0 + podium10.g() + podium10.x() + 80.0f);
		scroller.b(podium12);
		items.add(podium12);	
		
		// The scene registers itself as its own touch listener, so the method a(scene, event)
		// below receives drags.
		a((org.andengine.c.c.c)this);
		// Records the last line's value after layout, so it must stay below the final placement.
		contentBottom = podium12.x();
	}
	
	/**
	 * Releases every entity in items, detaches it, and then tears down the scene. items and
	 * rotationModifier are set to null, so the scene cannot be used or disposed a second time.
	 */
	public void dispose()
	{
		Iterator<org.andengine.c.d.d> e = items.iterator();
		while(e.hasNext())
		{
			org.andengine.c.d.d p = (org.andengine.c.d.d)e.next();
			p.D();
			p.C();
			p.A();
			p.L();
			b((org.andengine.c.c.d) p);
			
		}
		rotationModifier.a_();
		rotationModifier = null;
		
		items.clear();
		items = null;
		
		M();
		B();
		N();
		a_();
		A();		
		L();		
	}
	
	@Override
	public boolean a(org.andengine.c.c.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		if(pSceneTouchEvent.e() == 0)
		{
			// keep track of touch down
			lastTouchY = pSceneTouchEvent.i().getY();
		} else if(pSceneTouchEvent.e() == 2)
		{
			// track movement
			float touchY = pSceneTouchEvent.i().getY();
			// The drag is scaled and inverted. For example, a finger moving up 20 px gives
			// dragDelta = 20 × factor, which is then subtracted from the scroller's position.
			dragDelta = -(touchY - lastTouchY) * ScreenUtils.scaleVolume(scale, 0.5f);
			float newY = scroller.x() - dragDelta;
			scroller.a_(0, newY);
			// Storing the new position makes each move event apply only its own increment, not the
			// total since touch-down.
			lastTouchY = touchY;
	 
		}
		// Every touch is consumed, so nothing behind this scene receives input.
		return true;
	}
}
