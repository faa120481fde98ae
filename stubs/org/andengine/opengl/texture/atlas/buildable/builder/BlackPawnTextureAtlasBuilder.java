package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Stand-in for AndEngine's BlackPawnTextureAtlasBuilder. */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {

	private final int mTextureAtlasBorderSpacing, mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		// Tests each source alone and ignores source spacing; AndEngine packs them together and
		// fails when they do not fit jointly.
		int margin = 2 * (mTextureAtlasBorderSpacing + mTextureAtlasSourcePadding);
		for(S source : pTextureAtlasSources)
			if(source.getTextureWidth() + margin > pTextureAtlas.getWidth() || source.getTextureHeight() + margin > pTextureAtlas.getHeight())
				throw new TextureAtlasBuilderException("A source does not fit the texture atlas.");
	}
}
