package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/** Stand-in for the AdBuddiz ad service. */
public class AdBuddiz {

	public static int adsShown;

	/**
	 * Only counts calls; AdBuddiz would display an ad.
	 */
	public static void showAd(Activity activity) {
		adsShown++;
	}
}
