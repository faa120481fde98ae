package org.andengine.engine.options;

/** Stand-in for AndEngine's AudioOptions. */
public class AudioOptions {

	/**
	 * The flags are ignored here; AndEngine stores them.
	 */
	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
