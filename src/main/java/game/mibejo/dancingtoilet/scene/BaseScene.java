/*
 * Base for game scenes: the constructor copies the shared handles from ResourcesManager into
 * protected fields and then calls createScene, so subclasses build their content inside the super
 * constructor, before their own field initializers run.
 */
package game.mibejo.dancingtoilet.scene;

import game.mibejo.dancingtoilet.GameActivity;
import game.mibejo.dancingtoilet.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected GameActivity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	
	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	
	
}
