/*
 * Boots GameActivity under Robolectric on the stub engine and ad libraries, taps the scene at
 * fixed coordinates, and advances the main looper so the engine's 16 ms ticks run timers,
 * animations and scale modifiers. Private MainGameScene fields are read by reflection, and the
 * assertions check stub counters such as play counts, shown interstitials and ad counts.
 */
package game.mibejo.dancingtoilet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import game.mibejo.dancingtoilet.manager.ResourcesManager;
import game.mibejo.dancingtoilet.scene.MainGameScene;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private final ResourcesManager resources = ResourcesManager.getInstance();
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private MainGameScene scene;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so the engine and its first
		// scene exist before the scene is read from the ResourcesManager singleton.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		scene = (MainGameScene) resources.engine.getScene();
	}

	/**
	 * Advancing the paused main looper runs every engine tick posted within the span, each
	 * measuring its delta on the same advanced clock.
	 */
	private static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touch(float x, float y) {
		scene.onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
	}

	/**
	 * Unchecked cast: the type argument must match the field's runtime type, or a
	 * ClassCastException surfaces where the result is used.
	 */
	private <T> T field(String name) throws Exception {
		Field field = MainGameScene.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(scene);
	}

	private int fartsPlayed() throws Exception {
		int played = 0;
		for(Sound fart : this.<Sound[]>field("fartSounds"))
			played += fart.getPlayCount();
		return played;
	}

	@Test
	public void startShowsTheSceneWithItsRegionsAndSounds() throws Exception {
		for(String name : new String[] {"background", "toilet", "danceButton", "pooButton", "flushButton", "moreGamesButton"})
			assertTrue(name, this.<Sprite>field(name).isVisible());
		assertFalse(this.<Sprite>field("poo").isVisible());
		assertEquals(200, resources.toilet_region.getWidth(), 0);
		// The sounds load in one try, so the last one is there only when none before it failed.
		assertNotNull(resources.flush);
		// No interstitial shows during a 1000 ms pause, yet one shows within 600 ms after
		// resuming.
		controller.pause();
		idle(1000);
		assertTrue(activity.getCb().shownInterstitials.isEmpty());
		controller.resume();
		idle(600);
		assertEquals(1, activity.getCb().shownInterstitials.size());
	}

	@Test
	public void unloadGameTexturesUnloadsOnlyTheGameAtlas() {
		resources.unloadGameTextures();
		assertFalse(resources.gameTextureAtlas.isLoadedToHardware());
		assertTrue(resources.toiletTextureAtlas.isLoadedToHardware());
		assertTrue(resources.buttonTextureAtlas.isLoadedToHardware());
	}

	@Test
	public void touchingTheToiletWigglesItOnceUnlessDancing() throws Exception {
		// A single wiggle shows tile 1 at 200 ms and rests on tile 0 by 500 ms, with one fart.
		AnimatedSprite toilet = field("toilet");
		touch(250, 320);
		idle(200);
		assertEquals(1, toilet.getCurrentTileIndex());
		idle(300);
		assertFalse(toilet.isAnimationRunning() || toilet.getCurrentTileIndex() != 0);
		assertEquals(1, fartsPlayed());
		// The dance button at (240, 50) starts the dance; touching the toilet then still farts but
		// leaves the dance animation running.
		touch(240, 50);
		touch(250, 320);
		idle(600);
		assertTrue(toilet.isAnimationRunning());
		assertEquals(2, fartsPlayed());
	}

	@Test
	public void danceButtonStartsAndStopsTheDance() throws Exception {
		TiledSprite button = field("danceButton");
		AnimatedSprite toilet = field("toilet");
		var music = resources.gameMusic;
		touch(240, 50);
		assertEquals(1, button.getCurrentTileIndex());
		assertTrue(music.isPlaying() && music.isLooping() && music.getVolume() == 0.8f);
		idle(700);
		assertTrue(toilet.isAnimationRunning() && toilet.getCurrentTileIndex() == 1);
		touch(240, 50);
		assertEquals(0, button.getCurrentTileIndex());
		assertFalse(music.isPlaying() || music.getPosition() != 0);
		assertFalse(toilet.isAnimationRunning() || toilet.getCurrentTileIndex() != 0);
	}

	@Test
	public void pooButtonShowsOnePooAtATime() throws Exception {
		touch(60, 55);
		assertTrue(this.<Sprite>field("poo").isVisible());
		touch(60, 55);
		assertEquals(1, fartsPlayed());
	}

	@Test
	public void flushButtonFlushesThePoo() throws Exception {
		Sprite poo = field("poo");
		touch(60, 55);
		touch(420, 55);
		assertEquals(1, resources.flush.getPlayCount());
		assertTrue(this.<AnimatedSprite>field("toilet").isAnimationRunning());
		idle(400);
		// Half size 400 ms into the flush, then hidden and reset to scale 1 by 850 ms, after which
		// the poo button shows a poo again.
		assertEquals(0.5f, poo.getScaleX(), 0.05f);
		idle(450);
		assertFalse(poo.isVisible() || poo.getScaleX() != 1);
		touch(60, 55);
		assertTrue(poo.isVisible());
	}

	@Test
	public void adTimersShowAnInterstitialAtStartThenAnAdEveryMinute() {
		Chartboost cb = activity.getCb();
		// adsShown is static and survives between tests, so it is compared against a baseline.
		int adBuddiz = AdBuddiz.adsShown;
		idle(600);
		assertEquals(1, cb.shownInterstitials.size());
		idle(60000);
		assertEquals(adBuddiz + 1, AdBuddiz.adsShown);
		// The stub reports a cached interstitial only after cacheInterstitial, so caching one
		// makes the next minute's ad a second interstitial.
		cb.cacheInterstitial(Chartboost.DEFAULT_LOCATION);
		idle(60000);
		assertEquals(2, cb.shownInterstitials.size());
	}

	@Test
	public void moreGamesButtonShowsOneAdPerTouch() {
		int adBuddiz = AdBuddiz.adsShown;
		for(int i = 0; i < 20; i++)
			touch(80, 770);
		int moreApps = activity.getCb().moreAppsShown;
		// Each touch shows exactly one ad from either Chartboost more-apps or AdBuddiz, and both
		// sources must appear among the 20.
		assertTrue(moreApps > 0 && moreApps < 20);
		assertEquals(20, moreApps + AdBuddiz.adsShown - adBuddiz);
	}

	@Test
	public void backKeyExitsOnceTheExitAdWasShownOrAtOnceWithoutOne() {
		// Allows every permission but turns System.exit into a SecurityException carrying the
		// status, so the exit is observed without ending the JVM; finally removes it.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The first press shows the exit interstitial, which the stub closes at once; the exit
			// then follows on a looper message within 20 ms.
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
			assertEquals("exit", activity.getCb().shownInterstitials.get(0));
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> idle(20)).getMessage());
			// The exit ad is used up, so a second press exits at once.
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)).getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
