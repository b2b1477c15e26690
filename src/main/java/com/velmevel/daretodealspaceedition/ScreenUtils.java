/*
 * Multiplies the value by 2.5 below width 600, by 1.5 below 1100, and otherwise returns it
 * unchanged; for example, width 800 and value 2 give 3.
 */
package com.velmevel.daretodealspaceedition;

public class ScreenUtils{

	public static float scaleVolume(float cameraWidth, float initialVolume){
		if (cameraWidth < 600)
		{
			initialVolume *= 2.5;
		}
		else if (cameraWidth < 1100)
		{
			initialVolume *= 1.5;
		}
		//else: default volume

		return initialVolume;
	}

}
