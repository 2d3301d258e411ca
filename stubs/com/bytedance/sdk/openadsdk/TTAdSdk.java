/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry
 * serves. It keeps the config that init gets; the loader from getAdManager() serves ads made from
 * what the app asks for.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
	private static final TTAdManager MANAGER = new TTAdManager();
	static TTAdConfig config;

	public static void init(Context context, TTAdConfig adConfig) {
		config = adConfig;
	}

	public static TTAdManager getAdManager() {
		return MANAGER;
	}
}
