package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Stand-in for AndEngine's BitmapTextureAtlas. */
public class BitmapTextureAtlas {

	private final int mWidth, mHeight;
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void addEmptyTextureAtlasSource(int pTextureX, int pTextureY, int pWidth, int pHeight) {
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}

	/**
	 * Loaded at once; AndEngine queues the upload for the GL thread.
	 */
	public void load() {
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}
}
