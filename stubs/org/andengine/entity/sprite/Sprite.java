package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's Sprite. */
public class Sprite extends Entity {

	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		mX = pX;
		mY = pY;
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public boolean onSceneTouch(TouchEvent pSceneTouchEvent) {
		// Undoes only position and scale, where AndEngine applies the full inverse scene
		// transform, rotation included.
		float localX = (pSceneTouchEvent.getX() - mX) / getScaleX() + mWidth / 2;
		float localY = (pSceneTouchEvent.getY() - mY) / getScaleX() + mHeight / 2;
		return localX >= 0 && localX <= mWidth && localY >= 0 && localY <= mHeight && onAreaTouched(pSceneTouchEvent, localX, localY);
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
