package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager. */
public class VertexBufferObjectManager {
}
