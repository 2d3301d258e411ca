/*
 * Stand-in for the cocos2d-x engine's script bridge. The engine runs the given script in the game;
 * there is no script engine here, so the script is logged.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static final String TAG = "Cocos2dxJavascriptJavaBridge";

	public static void evalString(String value) {
		Log.i(TAG, value);
	}
}
