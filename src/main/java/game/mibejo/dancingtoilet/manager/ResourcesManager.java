/*
 * Holds one shared set of engine handles plus the game's textures, music and sounds, so scenes
 * reach them through getInstance instead of passing them around. prepareManager must run first,
 * because loadGameResources reads activity and engine to build the texture atlases and audio
 * objects. loadGameGraphics packs each image into one of three 1024x1024 atlases and loadAudio
 * fills the music and sound fields. Scenes then read the public region and sound fields directly.
 */
package game.mibejo.dancingtoilet.manager;

import game.mibejo.dancingtoilet.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**
	 * These four handles stay null until prepareManager sets them, and every loader dereferences
	 * engine or activity.
	 */
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	
	//---------------------------------------------
	// GRAPHIC VARIABLES
	//---------------------------------------------
	
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	public ITextureRegion game_background_region;
	
	public BuildableBitmapTextureAtlas toiletTextureAtlas;
	public ITiledTextureRegion toilet_region;
	
	public BuildableBitmapTextureAtlas buttonTextureAtlas;
	public ITiledTextureRegion dancebutton_region;
	public ITextureRegion poobutton_region;
	public ITextureRegion flushbutton_region;
	public ITextureRegion poo_region;
	public ITextureRegion moregames_region;
	
	//---------------------------------------------
	// AUDIO VARIABLES
	//---------------------------------------------
	
	public Music gameMusic;
	/**
	 * Eight note sounds, named by the asset each one loads (C through C2); MainGameScene copies
	 * them into an array and plays one at random.
	 */
	public Sound fart0, fart1, fart2, fart3, fart4, fart5, fart6, fart7;
	public Sound flush;

	private ResourcesManager()
	{
		
	}
	
	private void loadAudio()
	{
		try {
			// An IOException from any asset skips all remaining loads in this block, leaving those
			// fields null; the error is only printed.
			gameMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sound/gamemusic.ogg");
			fart0 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/CSound.ogg");
			fart1 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/DSound.ogg");
			fart2 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/ESound.ogg");
			fart3 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/FSound.ogg");
			fart4 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/GSound.ogg");
			fart5 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/ASound.ogg");
			fart6 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/HSound.ogg");
			fart7 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/C2Sound.ogg");
			flush = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/flush1.ogg");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		
	
	public void loadGameResources()
	{
		// Graphics load before audio; both need prepareManager to have set activity and engine.
		loadGameGraphics();
		loadAudio();
	}
	
	private void loadGameGraphics()
	{
		// The factory's base path is static, so every file name below is resolved under gfx/game/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Adds an empty source covering the whole 1024x1024 area at the origin before the
		// background region is added to the same atlas.
		gameTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
		
		// The toilet and button atlases use premultiplied-alpha filtering, unlike the background
		// atlas.
		toiletTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		buttonTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		game_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "dancingtoilet_background.png");
		// 3 columns by 1 row gives three tiles, which MainGameScene animates as frames 0 to 2; the
		// dance button's 2 by 1 gives tiles 0 and 1 for its two states.
		toilet_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(toiletTextureAtlas, activity, "toilet.png", 3, 1);
		dancebutton_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buttonTextureAtlas, activity, "dancebutton.png", 2, 1);
		poobutton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, activity, "poobutton.png");
		flushbutton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, activity, "flushbutton.png");
		poo_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, activity, "poo.png");
		moregames_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, activity, "moregamesButton.png");
		
		// Each atlas is built before it is loaded: the builder places every region's source inside
		// the atlas, then load uploads the result. The background atlas builder gets 0 as its
		// first argument, the other two get 1.
		try {
			this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.gameTextureAtlas.load();
			
			this.toiletTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.toiletTextureAtlas.load();
			
			this.buttonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.buttonTextureAtlas.load();
			
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A build failure is only logged; atlases later in the block are then neither built
			// nor loaded.
			Debug.e(e);
		}
		
	}
	
	/**
	 * Only the background atlas is unloaded; the toilet and button atlases and all audio stay
	 * loaded.
	 */
	public void unloadGameTextures()
	{
		gameTextureAtlas.unload();
	}
	
	/**
	 * Must be called before loadGameResources and before any BaseScene is constructed, since both
	 * read these fields.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	/**
	 * Returns the same instance every time, so fields set by prepareManager are visible to every
	 * caller.
	 */
	public static ResourcesManager getInstance()
	{
		return INSTANCE; 
	}
}
