/*
 * Only two of AndEngine's many IEntity methods exist here.
 */
package org.andengine.entity;

/** Stand-in for AndEngine's IEntity. */
public interface IEntity {

	void setVisible(boolean pVisible);

	void setScale(float pScale);
}
