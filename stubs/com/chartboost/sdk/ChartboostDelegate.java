package com.chartboost.sdk;

/** Stand-in for Chartboost's delegate. */
public interface ChartboostDelegate {

	/**
	 * Only the close callback exists here; the real delegate has many.
	 */
	void didCloseInterstitial(String location);
}
