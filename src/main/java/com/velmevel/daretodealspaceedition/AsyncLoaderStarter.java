/*
 * Starts a fresh SceneInitTask for the activity, passing three true flags to execute.
 */
package com.velmevel.daretodealspaceedition;

class AsyncLoaderStarter implements Runnable 
{
	final MainActivity activity;	
	AsyncLoaderStarter(MainActivity main) {
		activity = main;
	}
			
	@Override
	public void run() {
		new SceneInitTask(activity).execute(new Boolean[] { true, true, true });			
	}
}
