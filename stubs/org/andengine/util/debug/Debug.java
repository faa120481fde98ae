package org.andengine.util.debug;

import android.util.Log;

/** Stand-in for AndEngine's Debug. */
public class Debug {

	public static void e(Throwable pThrowable) {
		// Logs regardless of AndEngine's configured debug level.
		Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
