package org.andengine.audio.music;

import android.os.SystemClock;

/** Stand-in for AndEngine's Music. */
public class Music {

	private boolean mPlaying, mLooping;
	private float mVolume = 1;
	private long mPosition, mPlayStartMillis;

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlayStartMillis = SystemClock.uptimeMillis();
		mPlaying = true;
	}

	public void pause() {
		mPosition = getPosition();
		mPlaying = false;
	}

	/**
	 * Position follows the uptime clock and never ends, where AndEngine plays an actual track
	 * through MediaPlayer.
	 */
	public long getPosition() {
		return mPosition + (mPlaying ? SystemClock.uptimeMillis() - mPlayStartMillis : 0);
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
		mPlayStartMillis = SystemClock.uptimeMillis();
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public float getVolume() {
		return mVolume;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
