package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Stand-in for AndEngine's TextureRegion and TiledTextureRegion. */
public class TextureRegion implements ITiledTextureRegion, IBitmapTextureAtlasSource {

	private final int mTextureWidth, mTextureHeight;
	private final float mWidth, mHeight;

	public TextureRegion(int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
		// Size is one tile's, as TiledTextureRegion reports; no atlas position is kept, unlike
		// AndEngine.
		mWidth = (float) pTextureWidth / pTileColumns;
		mHeight = (float) pTextureHeight / pTileRows;
	}

	@Override
	public int getTextureWidth() {
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return mTextureHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
