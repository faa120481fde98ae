/*
 * Ticks come from a main-looper Handler every 16 ms, so Robolectric's idleFor drives them, while
 * AndEngine updates on its own thread; the options are ignored.
 */
package org.andengine.engine;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for AndEngine's Engine. */
public class Engine implements Runnable {

	private static final long TICK_MILLIS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private long mLastTickMillis;

	public Engine(EngineOptions pEngineOptions) {
	}

	public void start() {
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, TICK_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long lastTickMillis = mLastTickMillis;
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, TICK_MILLIS);
		mScene.onUpdate((mLastTickMillis - lastTickMillis) / 1000f);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
