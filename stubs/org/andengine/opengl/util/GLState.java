package org.andengine.opengl.util;

/** Stand-in for AndEngine's GLState. */
public class GLState {

	/**
	 * Does nothing here; AndEngine enables GL dithering.
	 */
	public void enableDither() {
	}
}
