/*
 * Starts a new SceneInitTask for the scene's activity on each run; CaseSelectScene posts it to the
 * UI thread.
 */
package com.velmevel.daretodealspaceedition;

class StartTaskRunner implements Runnable
{
	final CaseSelectScene scene;
	StartTaskRunner(CaseSelectScene scene) { this.scene = scene; }
	@Override
	public void run() 
	{
		new SceneInitTask(scene.activity).execute(new Boolean[] {true, true, true});
	}
}
