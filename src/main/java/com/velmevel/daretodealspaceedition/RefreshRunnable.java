/*
 * A Runnable whose only step is calling the activity's submitScore.
 */
package com.velmevel.daretodealspaceedition;

class RefreshRunnable implements Runnable{
    final MainActivity activity;
    RefreshRunnable(MainActivity main) {
        activity = main;
    }
    @Override
    public void run() {
            activity.submitScore();
    }
}
