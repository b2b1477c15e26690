/*
 * Builds a scrolling credits screen. Every logo and text entity is attached to one
 * WrappingBackground scroller, so moving the scroller moves the whole column. Each entity is also
 * recorded in items so dispose can release it later. Entities are laid out top to bottom, each
 * placed from the one above it. Drag events shift the scroller by the finger's change in y, and
 * WrappingBackground makes it jump once it passes its limits.
 */
package com.velmevel.daretodealspaceedition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class CreditsScene extends org.andengine.c.c.e implements org.andengine.c.c.c
{
 	public a_2 		scroller;	
	/**
	 * Raw list of every entity the constructor creates, with the scroller first and the rest in
	 * creation order; dispose walks it and casts each element.
	 */
	List 					items;
	/**
	 * Y of the previous code 0 or code 2 touch event. Each move measures its change from this
	 * value and then replaces it, so the scroller moves by the step since the last event, not by
	 * the total since the press.
	 */
	private float			lastTouchY;
	private float				scale;
	private float			dragDelta;
	org.andengine.b.b.a.a scrollHandler;
	/**
	 * Twice the height argument. The constructor's a_ call on the scroller and
	 * WrappingBackground's lower wrap both pass this value as the second argument.
	 */
	float wrapHeight;
	/**
	 * Holds thanks.x() as read at the end of the constructor.
	 */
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
		wrapHeight = height * 2.0f;
		items = new ArrayList();
		
		scroller = new WrappingBackground(this, 0, 0, 1.0f, 1.0f, vertexManager);
		scroller.a(org.andengine.e.d.a.i);
		b((c_2) scroller);
		items.add(scroller);
		scroller.a_(0, height*2.0f);
		scrollHandler = new org.andengine.b.b.a.a(scroller);
		scrollHandler.a(-80.0f);
		scroller.a(scrollHandler);

		org.andengine.c.e.a_2 logo = new org.andengine.c.e.a_2(0, 0, logoRegion, vertexManager);
 		
        //logo
		logo.d(0, 0);	
		logo.g(ScreenUtils.scaleVolume(scale, 0.65f));
		logo.a_ ((width - logo.f()) / 2.0f, 0);
		scroller.b(logo);
		items.add(logo);
		
		//version
		b_2 title = new b_2(0, 0, font, "\"" + gameTitle + "\" v." + version, vertexManager);
		title.d(0, 0);
		title.g(ScreenUtils.scaleVolume(scale, 0.4f));
		// The second a_ argument is the previous entity's g() plus x() plus a gap, so entries
		// stack in order: logo g() 200 and x() 0 give 210 for the title. Gaps are 10 here, 0
		// within a section, 40 before each heading and 80 before the thanks block. The first
		// argument is half of width minus f(): width 800 and f() 300 give 250.
		title.a_((width - title.f()) / 2.0f, 0 + logo.g() + logo.x() + 10.0f);
		scroller.b(title);
		items.add(title);
		
		
		//copyright
		b_2 copyright = new b_2(0, 0, font, "\u00a9 NOVAWORKS - All RIGHTS RESERVED", vertexManager);
		copyright.d(0, 0);
		copyright.g(ScreenUtils.scaleVolume(scale, 0.4f));
		copyright.a_((width - copyright.f()) / 2.0f, 0 + title.g() + title.x());
		scroller.b(copyright);
		items.add(copyright);

		//section heading
		b_2 designHeading = new b_2(0, 0, font, "- GAME DESIGN / PROGRAMMING -", vertexManager);
		designHeading.d(0, 0);
		designHeading.g(ScreenUtils.scaleVolume(scale, 0.4f));
		designHeading.a_((width - designHeading.f()) / 2.0f, 0 + copyright.g() + copyright.x() + 40.0f);
		scroller.b(designHeading);
		items.add(designHeading);
		
		//name
		b_2 designName = new b_2(0, 0, font, "Alex MORGAN", vertexManager);
		designName.d(0, 0);
		designName.g(ScreenUtils.scaleVolume(scale, 0.4f));
		designName.a_((width - designName.f()) / 2.0f, 0 + designHeading.g()+designHeading.x());
		scroller.b(designName);
		items.add(designName);
		
		//section heading
		b_2 artHeading = new b_2(0, 0, font, "- GRAPHICS AND MUSIC COMPOSITION -", vertexManager);
		artHeading.d(0, 0);
		artHeading.g(ScreenUtils.scaleVolume(scale, 0.4f));
		artHeading.a_((width - artHeading.f()) / 2.0f, 0 + designName.g() + designName.x() + 40.0f);
		scroller.b(artHeading);
		items.add(artHeading);

		//name
		b_2 artName = new b_2(0, 0, font, "Alex MORGAN", vertexManager);
		artName.d(0, 0);
		artName.g(ScreenUtils.scaleVolume(scale, 0.4f));
		artName.a_((width - artName.f()) / 2.0f, 0 + artHeading.g() + artHeading.x());
		scroller.b(artName);
		items.add(artName);
		
		//section heading
		b_2 soundHeading = new b_2(0, 0, font, "- PUBLIC DOMAIN SFX SOURCES -", vertexManager);
		soundHeading.d(0, 0);
		soundHeading.g(ScreenUtils.scaleVolume(scale, 0.4f));
		soundHeading.a_((width - soundHeading.f()) / 2.0f, 0 + artName.g() + artName.x() + 40.0f);
		scroller.b(soundHeading);
		items.add(soundHeading);

		//sound source
		b_2 soundSource = new b_2(0, 0, font, "http://www.freesound.org/", vertexManager);
		soundSource.a(org.andengine.e.b_2.CENTER);
		soundSource.d(0, 0);
		soundSource.g(ScreenUtils.scaleVolume(scale, 0.4f));
		soundSource.a_((width - soundSource.f()) / 2.0f, 0 + soundHeading.g() + soundHeading.x()); 
		scroller.b(soundSource);
		items.add(soundSource);

		//section heading
		b_2 engineHeading = new b_2(0, 0, font, "- ENGINES USED -", vertexManager);
		engineHeading.d(0, 0);
		engineHeading.g(ScreenUtils.scaleVolume(scale, 0.4f));
		engineHeading.a_((width - engineHeading.f()) / 2.0f,  0 + soundSource.g() + soundSource.x() + 40.0f);
		scroller.b(engineHeading);
		items.add(engineHeading);
		
		//engine credit
		b_2 engineCredit = new b_2(0, 0, font, "ANDENGINE BY JORDAN BLAKE", vertexManager);
		engineCredit.a(org.andengine.e.b_2.CENTER);
		engineCredit.d(0, 0);
		engineCredit.g(ScreenUtils.scaleVolume(scale, 0.4f));
		engineCredit.a_((width - engineCredit.f()) / 2.0f,  0 + engineHeading.g() + engineHeading.x());
		scroller.b(engineCredit);
		items.add(engineCredit);

		//special thanks
		b_2 thanks = new b_2(0, 0, font, "- SPECIAL THANKS -\n"
				+ "MY PARENTS\n"
				+ "ANDENGINE COMMUNITY\n\n\n"
				+ "AND TO EVERYSINGLE\n"
				+ "ONE OF YOU  ^_^\n\n", vertexManager);
		thanks.a(org.andengine.e.b_2.CENTER);
		thanks.d(0, 0);
		thanks.g(ScreenUtils.scaleVolume(scale, 0.4f));
		thanks.a_((width - thanks.f()) / 2.0f, 0 + engineCredit.g() + engineCredit.x() + 80.0f);
		scroller.b(thanks);
		items.add(thanks);	
		
		// Passes the scene itself, whose a(scene, event) override below handles touch events.
		a(this);
		contentBottom = thanks.x();
	}
	
	/**
	 * Releases every entity in items, detaches it, and then tears down the scene. items and
	 * scrollHandler are set to null, so the scene cannot be used or disposed a second time.
	 */
	public void dispose()
	{
		// The scroller is the first element, so it is released before the entities attached to it.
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
		scrollHandler.a_();
		scrollHandler = null;
		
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
		// Event code 0 only records the starting y, and code 2 moves the scroller. Any other code
		// changes nothing.
		if(pSceneTouchEvent.e() == 0)
		{
			// keep track of touch down
			lastTouchY = pSceneTouchEvent.i().getY();
		} else if(pSceneTouchEvent.e() == 2)
		{
			// track movement
			float touchY = pSceneTouchEvent.i().getY();
			// dragDelta is the negated finger movement times scaleVolume(scale, 0.5f), and newY
			// subtracts it, so the result is x() plus the scaled movement. Going from 100 to 130
			// with a factor of 1 gives dragDelta -30 and newY equal to x() + 30.
			dragDelta = -(touchY - lastTouchY) * ScreenUtils.scaleVolume(scale, 0.5f);
			float newY = scroller.x() - dragDelta;
			scroller.a_(0, newY);
			lastTouchY = touchY;
	 
		}
		// Returns true for every event, including the codes it ignores.
		return true;
	}
}
