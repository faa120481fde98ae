package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.opengl.util.GLState;

/** Stand-in for AndEngine's Entity. */
public class Entity implements IEntity {

	protected float mX, mY;
	private boolean mVisible = true;
	/**
	 * One scale serves both axes, unlike AndEngine's separate X and Y scales.
	 */
	private float mScale = 1;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<ScaleModifier> mEntityModifiers = new ArrayList<>();
	private final ArrayList<Entity> mChildren = new ArrayList<>();

	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public float getScaleX() {
		return mScale;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	/**
	 * Sets no parent and accepts an already-parented entity, which AndEngine rejects.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(ScaleModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	public void onUpdate(float pSecondsElapsed) {
		for(int i = 0; i < mUpdateHandlers.size(); i++)
			mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		mEntityModifiers.removeIf(modifier -> modifier.onUpdate(pSecondsElapsed, this));
		for(Entity child : mChildren)
			child.onUpdate(pSecondsElapsed);
	}
}
