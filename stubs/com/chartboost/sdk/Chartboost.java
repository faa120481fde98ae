package com.chartboost.sdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Stand-in for the Chartboost ad service: a shown interstitial is closed at once. */
public class Chartboost {

	public static final String DEFAULT_LOCATION = "Default";

	private final ChartboostDelegate delegate;
	private final HashSet<String> cachedLocations = new HashSet<>();
	public final List<String> shownInterstitials = new ArrayList<>();
	public int moreAppsShown;

	public Chartboost(ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	public void cacheInterstitial(String location) {
		cachedLocations.add(location);
	}

	public boolean hasCachedInterstitial() {
		return hasCachedInterstitial(DEFAULT_LOCATION);
	}

	/**
	 * Cached only after cacheInterstitial until shown, whereas the real SDK caches an ad fetched
	 * over the network.
	 */
	public boolean hasCachedInterstitial(String location) {
		return cachedLocations.contains(location);
	}

	public void showInterstitial() {
		showInterstitial(DEFAULT_LOCATION);
	}

	public void showInterstitial(String location) {
		cachedLocations.remove(location);
		shownInterstitials.add(location);
		delegate.didCloseInterstitial(location);
	}

	public void cacheMoreApps() {
	}

	public void showMoreApps() {
		moreAppsShown++;
	}
}
