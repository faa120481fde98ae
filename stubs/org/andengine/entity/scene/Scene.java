package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Scene. */
public class Scene extends Entity {

	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// Checks areas first-registered first; AndEngine defaults to last-registered first.
		for(Sprite touchArea : mTouchAreas) {
			if(touchArea.onSceneTouch(pSceneTouchEvent))
				return true;
		}
		return false;
	}
}
