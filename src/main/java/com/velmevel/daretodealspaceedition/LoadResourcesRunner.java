/*
 * Starts a fresh GameLoadTask on every run, because an AsyncTask instance can only be executed
 * once.
 */
package com.velmevel.daretodealspaceedition;

/** Load all  resources **/
class LoadResourcesRunner implements Runnable
{
	final MainActivity activity;
	LoadResourcesRunner(MainActivity activity) { this.activity = activity; }
	@Override
	public void run() 
	{
		new GameLoadTask(activity).execute(new Boolean[] {true, true, true});
	}
}
