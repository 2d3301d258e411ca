/*
 * Keeps one shared manager that creates, caches and drives ad objects by ad id. An ad is built by
 * name from its type code on the first load or show for an id, then reused until close drops it.
 * The running flag, set through setRun, gates close, load, show and init, and their errors are
 * logged rather than thrown. init starts the splash activity once, and only when SPLASH_POS is
 * configured.
 */
package com.priroren.ad;

import android.app.Activity;
import android.content.Intent;

import com.priroren.common.XLog;
import com.priroren.common.XUtil;
import com.priroren.env.XEnv;

import java.util.HashMap;
import java.util.Map;

public class XADM {
	private static XADM instance = null;
	private static String logTag = "ADManager";
	private Map<String, ADAbstract> adMap = null;
	private boolean running = false;
	private boolean initialized = false;

	public XADM() {
		adMap = new HashMap<String, ADAbstract>();
	}

	/**
	 * Type codes map as "0" splash, "1" banner, "2" video and "3" interstitial. Any other code
	 * returns null, and XUtil.createObj builds the class by name.
	 */
	private static ADAbstract createAd(String adType) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		String cls = null;
		if (adType.equals("1")) {
			cls = "com.priroren.sdk.XBanner";
		} else if (adType.equals("3")) {
			cls = "com.priroren.sdk.XInterstial";
		} else if (adType.equals("2")) {
			cls = "com.priroren.sdk.XVideo";
		} else if (adType.equals("0")) {
			cls = "com.priroren.sdk.XSplash";
		} else {
			return null;
		}

		return (ADAbstract) XUtil.createObj(cls);
	}

	/**
	 * Created on the first call, so the ad map and flags are shared by every caller.
	 */
	public static XADM getInstance() {
		if (instance == null) {
			instance = new XADM();
		}
		return instance;
	}

	/**
	 * The ad is closed and then removed from the map, so a later load or show for the same id
	 * creates a fresh object.
	 */
	public void close(String adId) {
		try {
			if (!running) {
				return;
			}
			
			ADAbstract ad = adMap.get(adId);
			if (ad != null){ 
				ad.close();
				adMap.remove(adId);
			}
		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	public void init(Activity activity) {
		// setRun(true) must come first. Without it, init returns before setting initialized and
		// can run later. Because initialized is set before the try, a failed splash start is not
		// retried.
		if (initialized == true || !running) {
			return;
		}
		
		initialized = true;
		try {
			// throws when the splash position is not configured
			XEnv.getIns().getInfo("SPLASH_POS");
			start(activity);
		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	public void load(String adId, String adType) {
		try {
			if (!running) {
				return;
			}
			
			ADAbstract ad;
			// The type is used only for an id not seen before. A known id keeps its cached ad even
			// if a different type is passed.
			if (adMap.containsKey(adId)) {
				ad = adMap.get(adId);
			} else {
				ad = createAd(adType);
				// An unknown type gives no ad, and none is kept for the id.
				if (ad != null) {
					adMap.put(adId, ad);
				}
			}
			
			ad.load(adId);
		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	public void setRun(boolean run){
		running = run;
	}
	
	public void show(String adId, String adType) {
		try {
			if (!running) {
				return;
			}
			
			ADAbstract ad;
			if (adMap.containsKey(adId)) {
				ad = adMap.get(adId);
				// A cached ad that reports it cannot show is loaded again before show() is called
				// on it.
				if (!ad.canShow()) {
					ad.load(adId);
				}
			} else {
				ad = createAd(adType);
				ad.load(adId);
				adMap.put(adId, ad);
			}
			ad.show();
		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	/**
	 * Starts the splash class as an Activity by name. ClassNotFoundException goes to the caller,
	 * and init logs it.
	 */
	public void start(Activity activity) throws ClassNotFoundException {
		Class<?> sc = Class.forName("com.priroren.sdk.XSplash");
		Intent i = new Intent(activity, sc);
		activity.startActivity(i);
	}
}
