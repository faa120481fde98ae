package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy. */
public class RatioResolutionPolicy {

	/**
	 * The ratio is ignored here, unlike AndEngine.
	 */
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
