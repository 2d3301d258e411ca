/*
 * AppActivity has XEnv call init(Application) before init(Activity), then pause, resume and
 * destroy as they come. A module overrides only the hooks it needs.
 */
package com.priroren.env;

import android.app.Activity;
import android.app.Application;

/**
 * A module that XEnv builds from sdkNames and drives through the app's lifecycle. Each call does
 * nothing unless the module overrides it.
 */
public abstract class XClass {
	public void init(Activity activity) {
	}

	public void init(Application application) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onExit(Activity activity) {
	}

	public void setDebug(boolean isDebug) {
	}
}
