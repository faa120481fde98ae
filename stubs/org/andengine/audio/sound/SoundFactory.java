package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

/** Stand-in for AndEngine's SoundFactory. */
public class SoundFactory {

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		// Only checks the asset opens; nothing is loaded.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
