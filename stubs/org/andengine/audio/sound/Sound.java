package org.andengine.audio.sound;

/** Stand-in for AndEngine's Sound. */
public class Sound {

	private int mPlayCount;

	/**
	 * Only counts; AndEngine plays the sample.
	 */
	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
