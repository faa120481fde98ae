package org.andengine.engine.camera;

/** Stand-in for AndEngine's Camera. */
public class Camera {

	/**
	 * Bounds are ignored here; AndEngine's Camera keeps them.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
