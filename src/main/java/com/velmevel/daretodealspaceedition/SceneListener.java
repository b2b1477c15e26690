package com.velmevel.daretodealspaceedition;

/**
 * Callbacks for entering and leaving a scene; the sign-in service calls onLeave once signed in.
 */
public interface SceneListener {
	/**
	 * Called when the scene becomes active.
	 */
	void onEnter();
	/**
	 * Also called by the sign-in service once signed in.
	 */
	void onLeave();
}
