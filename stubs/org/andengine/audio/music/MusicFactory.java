package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

/** Stand-in for AndEngine's MusicFactory. */
public class MusicFactory {

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		// Only checks the asset opens; no track is loaded.
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
