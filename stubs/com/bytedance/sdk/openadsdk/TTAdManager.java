/*
 * Stand-in for the Pangle ad SDK's ad manager: it hands out loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}

	/**
	 * The stand-in needs no permission, so there is nothing to ask for.
	 */
	public void requestPermissionIfNecessary(Context context) {
	}
}
