/*
 * Builds the single play screen: background, an animated toilet, a hidden poo sprite, three
 * control buttons, an ads button and timed ads, all set up in createScene. Touch handlers share
 * state: danceClicked switches between looping music with a looping dance and silence, pooFlushed
 * allows a new poo only after the last one is flushed, and soundCount bounds the random pick among
 * eight sounds. The back key shows an exit interstitial when one is cached and quits the process.
 */
package game.mibejo.dancingtoilet.scene;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import game.mibejo.dancingtoilet.manager.ResourcesManager;

import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainGameScene extends BaseScene {
	
	/**
	 * Per-frame durations in milliseconds; three entries match the three tiles of the toilet
	 * region.
	 */
	long[] ANIMATE_DATA;
	long[] ANIMATE_DANCE_DATA;
	private AnimatedSprite toilet;
	private AnimatedSprite.IAnimationListener animationListener;
	private Sprite background;
	private Sound[] fartSounds;
	private TiledSprite danceButton;
	private Sprite pooButton;
	private Sprite flushButton;
	private Sprite moreGamesButton;
	private Sprite poo;
	
	// Status
	private boolean danceClicked;
	/**
	 * True means no poo is on screen; it starts true so the first poo-button tap shows one.
	 */
	private boolean pooFlushed;
	private int soundCount;
	

	/**
	 * Order matters: initSounds and initButton set the array and flags the handlers read, and
	 * later attachChild calls draw over earlier ones, so the background goes first.
	 */
	@Override
	public void createScene() {
		createBackground();
		initSounds();
		initButton();
		createToilet();
		createPoo();		
		createButtons();
		initAdds();
		createMoreGamesButton();
		
		
		
	}
	
	public void initAdds() {
		activity.exitAddShowed = false;
		// Shows an interstitial once, half a second after the scene is built.
		TimerHandler firstAddHandler = new TimerHandler(0.5f, false, new ITimerCallback() {		
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				activity.getCb().showInterstitial();
			}
		});
				
		// Repeats every 60 seconds, using a cached interstitial if present and otherwise the other
		// ad SDK.
		TimerHandler periodAddHandler = new TimerHandler(60.0f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(activity.getCb().hasCachedInterstitial())
					activity.getCb().showInterstitial();
				else
					AdBuddiz.showAd(activity);
			}
		});
		registerUpdateHandler(firstAddHandler);
		registerUpdateHandler(periodAddHandler);
		// Caches the interstitial named "exit" that onBackKeyPressed checks for.
		activity.getCb().cacheInterstitial("exit");
	}
	
	private void createBackground()
	{
		// preDraw enables dithering after the default setup; every sprite in this scene does the
		// same.
		background = new Sprite(240, 400, ResourcesManager.getInstance().game_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		attachChild(background);
	}
	
	private void createToilet()
	{
		// A one-shot wiggle at 150 ms per frame; the looping dance is slightly slower at 160 ms.
		ANIMATE_DATA = new long[] {150, 150, 150};
		ANIMATE_DANCE_DATA = new long[] {160, 160, 160};
		final Random random = new Random();
		
		animationListener = new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// When a one-shot wiggle ends the toilet returns to tile 0; the looping dance
				// never finishes, so stopAnimation(0) resets it instead.
				pAnimatedSprite.setCurrentTileIndex(0);
			}
		};
		
		toilet  = new AnimatedSprite(250, 320, ResourcesManager.getInstance().toilet_region, vbom) {
			
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// While dancing, a tap only plays a sound, since starting the one-shot would
					// replace the looping dance.
					if(!danceClicked)
						toilet.animate(ANIMATE_DATA, 0, 2, false, animationListener);
					// nextInt(8) yields 0 to 7, exactly the valid fartSounds indices.
					int rand = random.nextInt(soundCount);
					fartSounds[rand].play();
				}
				return true;
			}
			
		};
		registerTouchArea(toilet);
		attachChild(toilet);
	}
	
	private void createPoo()
	{
		poo = new Sprite(208, 305, ResourcesManager.getInstance().poo_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		poo.setVisible(false);
		attachChild(poo);
	}
	
	private void initButton()
	{
		danceClicked = false;
		pooFlushed = true;
	}
	
	private void createButtons()
	{
		danceButton  = new TiledSprite(240, 50, ResourcesManager.getInstance().dancebutton_region, vbom) {
			
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					if(!danceClicked) {
						// Tile 1 shows the active state; music loops at 0.8 volume and the toilet
						// loops frames 0 to 2.
						danceButton.setCurrentTileIndex(1);
						ResourcesManager.getInstance().gameMusic.setLooping(true);
						ResourcesManager.getInstance().gameMusic.setVolume(0.8f);
						ResourcesManager.getInstance().gameMusic.play();
						toilet.animate(ANIMATE_DANCE_DATA, 0, 2, true);
						danceClicked = true;
					} else {
						danceButton.setCurrentTileIndex(0);
						// Pausing and seeking to 0 makes the next start play from the beginning;
						// stopAnimation(0) leaves the toilet on its resting tile.
						ResourcesManager.getInstance().gameMusic.pause();
						ResourcesManager.getInstance().gameMusic.seekTo(0);
						toilet.stopAnimation(0);
						danceClicked = false;
					}
				}
				return true;
			}
		};
		danceButton.setCurrentTileIndex(0);
		final Random randomGen = new Random();
		pooButton = new Sprite(60, 55, ResourcesManager.getInstance().poobutton_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					// Ignored while a poo is visible or still shrinking, so at most one exists at
					// a time.
					if(pooFlushed) {
						poo.setVisible(true);
						pooFlushed = false;
						int rand = randomGen.nextInt(soundCount);
						fartSounds[rand].play();
					}
				}
				return true;
			}
		};
		
		flushButton = new Sprite(420, 55, ResourcesManager.getInstance().flushbutton_region, vbom) {
			
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// The flush sound plays on every tap, even with nothing to flush.
					ResourcesManager.getInstance().flush.play();
					// The modifier-count check stops a second tap from stacking another shrink
					// while one runs.
					if(!pooFlushed && poo.getEntityModifierCount() == 0) {
						// Scales from 1 to 0 over 0.8 seconds; on finish the sprite is hidden and
						// reset to scale 1 so the next poo appears full size, and only then does
						// pooFlushed turn true.
						poo.registerEntityModifier(new ScaleModifier(0.8f, 1.0f, 0.0f) {
							
							@Override
							protected void onModifierFinished(IEntity pItem) {
								pItem.setVisible(false);
								pItem.setScale(1.0f);
								pooFlushed = true;
							}
						});
					}
					// do little animation
					if(!danceClicked)
						toilet.animate(ANIMATE_DATA, 0, 2, false, animationListener);
				}				
				return true;
			}
		};
		
		// Each button needs registerTouchArea for onAreaTouched to fire and attachChild to be
		// drawn.
		registerTouchArea(danceButton);
		registerTouchArea(pooButton);
		registerTouchArea(flushButton);
		
		attachChild(pooButton);
		attachChild(flushButton);
		attachChild(danceButton);
	}
	
	private void initSounds()
	{
		// Sizes the array and bounds the random index, so it must equal the eight sounds copied
		// below.
		soundCount = 8;
		fartSounds = new Sound[soundCount];
		fartSounds[0] = ResourcesManager.getInstance().fart0;
		fartSounds[1] = ResourcesManager.getInstance().fart1;
		fartSounds[2] = ResourcesManager.getInstance().fart2;
		fartSounds[3] = ResourcesManager.getInstance().fart3;
		fartSounds[4] = ResourcesManager.getInstance().fart4;
		fartSounds[5] = ResourcesManager.getInstance().fart5;
		fartSounds[6] = ResourcesManager.getInstance().fart6;
		fartSounds[7] = ResourcesManager.getInstance().fart7;
	}

	
	private void createMoreGamesButton()
	{
		// Caches the more-apps content before the button's first tap.
		activity.getCb().cacheMoreApps();
		final Random adRandom = new Random();
		moreGamesButton = new Sprite(80, 770, ResourcesManager.getInstance().moregames_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
			
			
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					// nextInt(12) returns 0 to 11; 6 to 11, six of twelve, show more apps, so each
					// branch has even odds, and the other half falls back like the periodic ad.
					if(adRandom.nextInt(12) > 5)
						activity.getCb().showMoreApps();
					else
						if(activity.getCb().hasCachedInterstitial())
							activity.getCb().showInterstitial();
						else
							AdBuddiz.showAd(activity);
				}
				
				return true;
			}
			
		};
		attachChild(moreGamesButton);
		moreGamesButton.setVisible(true);
		registerTouchArea(moreGamesButton);

	}

	/**
	 * Registers a per-frame check that exits once activity.exitAddShowed reads true, then shows
	 * the cached exit interstitial if present, otherwise exits at once; initAdds reset that flag
	 * to false.
	 */
	@Override
	public void onBackKeyPressed() {		
		registerUpdateHandler(new IUpdateHandler() {	
			@Override
			public void reset() {			
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if(activity.exitAddShowed)
					System.exit(0);
			}
		});
		if(activity.getCb().hasCachedInterstitial("exit")) {
			activity.getCb().showInterstitial("exit");
		} else {
			System.exit(0);
		}
			
	}

}
