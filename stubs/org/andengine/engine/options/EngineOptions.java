package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for AndEngine's EngineOptions. */
public class EngineOptions {

	private final AudioOptions mAudioOptions = new AudioOptions();

	/**
	 * All arguments are dropped; AndEngine keeps them for the engine.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}
}
