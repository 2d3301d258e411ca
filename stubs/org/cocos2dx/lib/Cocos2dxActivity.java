/*
 * Stand-in for the cocos2d-x engine's activity. The engine itself (its GL view and script engine)
 * is not here: this activity only makes mFrameLayout, the game's root view group, and shows it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class Cocos2dxActivity extends Activity {
	protected RelativeLayout mFrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFrameLayout = new RelativeLayout(this);
		setContentView(mFrameLayout);
	}
}
