/*
 * Sets up a 480×800 portrait game whose engine asks for music and sound, prepares and loads the
 * shared ResourcesManager, and then builds MainGameScene as the first scene. Back presses go to
 * the current scene's onBackKeyPressed. A Chartboost instance made in onCreate reports closed
 * interstitials, and closing the one at location "exit" sets exitAddShowed.
 */
package game.mibejo.dancingtoilet;

import game.mibejo.dancingtoilet.manager.ResourcesManager;
import game.mibejo.dancingtoilet.scene.BaseScene;
import game.mibejo.dancingtoilet.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class GameActivity extends SimpleBaseGameActivity {
	
	private Camera camera;
	private Chartboost cb;
	public boolean exitAddShowed;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		cb = new Chartboost(new ChartboostDelegate() {
			@Override
			public void didCloseInterstitial(String location) {
				if(location.equals("exit"))
					exitAddShowed = true;
			}
		});
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Camera and resolution policy share the 480×800 size, so scene coordinates keep that
		// aspect ratio on any screen.
		camera = new Camera(0, 0, 480, 800);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}
	
	@Override
	protected void onCreateResources() {
		// prepareManager must come first, so the singleton already holds the engine, activity,
		// camera and buffer manager when loadGameResources runs.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadGameResources();
	}
	
	@Override
	protected Scene onCreateScene() {
		return new MainGameScene();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and never reaches the default handler; the cast throws
		// ClassCastException if the current scene is not a BaseScene.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			((BaseScene) mEngine.getScene()).onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public Chartboost getCb() {
		return cb;
	}
}
