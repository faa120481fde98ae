package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's ScaleModifier. */
public class ScaleModifier {

	private final float mDuration, mFromScale, mToScale;
	private float mSecondsElapsed;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	/**
	 * Returns whether it finished, where AndEngine's onUpdate returns the seconds used.
	 */
	public boolean onUpdate(float pSecondsElapsed, IEntity pItem) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		pItem.setScale(mFromScale + (mToScale - mFromScale) * mSecondsElapsed / mDuration);
		if(mSecondsElapsed < mDuration)
			return false;
		onModifierFinished(pItem);
		return true;
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}
