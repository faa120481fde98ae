package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's AnimatedSprite. */
public class AnimatedSprite extends TiledSprite {

	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private long mAnimationMillis;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop, IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFirstTileIndex);
	}

	public void stopAnimation(int pTileIndex) {
		mAnimationRunning = false;
		setCurrentTileIndex(pTileIndex);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if(!mAnimationRunning)
			return;
		mAnimationMillis += Math.round(pSecondsElapsed * 1000);
		long animationDuration = 0;
		for(long frameDuration : mFrameDurations)
			animationDuration += frameDuration;
		if(!mLoop && mAnimationMillis >= animationDuration) {
			stopAnimation(mFirstTileIndex + mFrameDurations.length - 1);
			// Only onAnimationFinished is ever called here; AndEngine also reports start, frame
			// changes and loop ends.
			if(mAnimationListener != null)
				mAnimationListener.onAnimationFinished(this);
			return;
		}
		long frameMillis = mAnimationMillis % animationDuration;
		int frame = 0;
		while(frameMillis >= mFrameDurations[frame])
			frameMillis -= mFrameDurations[frame++];
		setCurrentTileIndex(mFirstTileIndex + frame);
	}

	public interface IAnimationListener {

		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
