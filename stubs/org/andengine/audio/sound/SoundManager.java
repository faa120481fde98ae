package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager. */
public class SoundManager {
}
