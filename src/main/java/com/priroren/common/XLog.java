/*
 * Every message goes to Android's log under the one tag XLog; the debug switch is a static field,
 * so it holds for the whole process until it is changed.
 */
package com.priroren.common;

import android.util.Log;

/**
 * The layer's log. Errors are always written; debug and info only once setDebug(true) ran.
 */
public class XLog {
	private static final String TAG = "XLog";
	private static boolean debug = false;

	public static void d(String msg) {
		if (debug) {
			Log.d(TAG, msg);
		}
	}

	public static void i(String msg) {
		if (debug) {
			Log.i(TAG, msg);
		}
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void setDebug(boolean isDebug) {
		debug = isDebug;
	}
}
