/*
 * Ad SDK module. Application init configures TTAdSdk from the APP_ID and APP_TITLE infos. Activity
 * init creates the shared TTAdNative that the banner and interstitial classes use for every load.
 */
package com.priroren.sdk;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priroren.ad.XADClass;
import com.priroren.common.XLog;
import com.priroren.env.XEnv;

public class XAD extends XADClass {

	private boolean debugEnabled = false;
	public static TTAdNative mTTAdNative;

	@Override
	public void init(Activity activity) {
		super.init(activity);
		// Ad loads in XBanner and XInterstial read this static, so they depend on this init having
		// run.
		mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
		TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
	}

	@Override
	public void init(Application application) {
		super.init(application);

		try {
			// If either info is missing, getInfo throws, the catch below logs it and the SDK is
			// not initialised.
			String appId = XEnv.getIns().getInfo("APP_ID");
			String appName = XEnv.getIns().getInfo("APP_TITLE");

			TTAdSdk.init(application, new TTAdConfig.Builder().appId(appId).useTextureView(false) 
					.appName(appName).titleBarTheme(1) 
					.allowShowNotify(true).allowShowPageWhenScreenLock(true).debug(this.debugEnabled)
					.directDownloadNetworkType(new int[] { 4, 3 }) 
					.supportMultiProcess(false) // 是否支持多进程 true支持
					.build());
		} catch (Exception e) {
			XLog.e(e.toString());
		}
		
	}

	/**
	 * The flag is read only when init(Application) builds the config, so it affects the SDK only
	 * if set before that call.
	 */
	@Override
	public void setDebug(boolean isDebug) {
		this.debugEnabled = isDebug;
	}
}
