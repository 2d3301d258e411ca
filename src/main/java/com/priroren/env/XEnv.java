/*
 * Holds the app environment as a shared singleton: named info values, the current activity and a
 * list of modules. Callers should call setInfo before build, because build refuses to run with an
 * empty info map. build turns each module name into an instance by reflection. Lifecycle calls
 * such as init, onPause and onDestroy then fan out to every built module, and init(Activity) also
 * starts the ad manager. getInfo throws for a missing name, and callers use that as a presence
 * check.
 */
package com.priroren.env;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.view.ViewGroup;

import com.priroren.ad.XADM;
import com.priroren.common.XLog;
import com.priroren.common.XUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XEnv {
	private static XEnv instance = null;
	/**
	 * Host activity class, looked up by name in getRootLayout and returnGame.
	 */
	private String activityClassName = "org.cocos2dx.javascript.AppActivity";
	private Activity activity = null;
	private ViewGroup rootLayout = null;
	
	private List<XClass> modules = new ArrayList<XClass>();
	private List<String> sdkNames = new ArrayList<String>();
	private Map<String, String> infos = new HashMap<String, String>();

	/**
	 * Each name becomes the class com.priroren.sdk.X plus the name, e.g. "AD" gives com.priroren.sdk.XAD.
	 */
	public XEnv() {
		sdkNames.add("SDK");
		sdkNames.add("Stat");
		sdkNames.add("AD");
	}

	/**
	 * On any failure it logs and returns null, so build skips a missing module instead of
	 * stopping.
	 */
	private static XClass createModule(String mid) {
		try {
			String cls = "com.priroren.sdk.X" + mid;

			return (XClass) XUtil.createObj(cls);
		} catch (Exception e) {
			XLog.e(e.toString());
			return null;
		}
	}

	public static XEnv getIns() {
		if (instance == null) {
			instance = new XEnv();
		}
		return instance;
	}

	public void build(boolean isDebug) {

		try {
			// If either list is empty, no module is built. setDebug still runs below on whatever
			// modules exist.
			if (sdkNames.isEmpty() || infos.isEmpty()) {
				throw new Exception("sdk info is null");
			}

			for (int i = 0; i < sdkNames.size(); i++) {
				String sn = sdkNames.get(i);

				if (sn != null) {
					XClass sdk = createModule(sn);
					if (sdk != null) {
						modules.add(sdk);
					}
				}
			}

			// With the names cleared, a second build hits the empty check and adds no duplicate
			// modules.
			sdkNames.clear();
		} catch (Exception e) {
			XLog.e(e.toString());
		}
		
		setDebug(isDebug);
	}

	@TargetApi(Build.VERSION_CODES.N)
	public boolean checkAndRequestPermissions(List<String> required) {
		if (sdkNames.containsAll(required)) {
			return true;
		}

		return false;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * A missing name raises a checked Exception that sneakyThrow rethrows undeclared. Callers such
	 * as XADM.init catch it to skip work.
	 */
	public String getInfo(String name) {
		try {
			if (!infos.containsKey(name)) {
				throw new Exception("cannot get info:" + name);
			}
			return infos.get(name);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reads the private mFrameLayout field declared on the host activity's superclass, using the
	 * current activity. The result is cached after the first success, so a later setActivity does
	 * not change it.
	 */
	public ViewGroup getRootLayout()
			throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		if (rootLayout == null) {
			Class<?> sc = Class.forName(activityClassName);

			Field f = sc.getSuperclass().getDeclaredField("mFrameLayout");
			f.setAccessible(true);
			rootLayout = (ViewGroup) f.get(getActivity());
		}
		return rootLayout;
	}

	/**
	 * The activity is stored before the modules init, so they can read it through getActivity. The
	 * ad manager starts last.
	 */
	public void init(Activity activity) {
		setActivity(activity);
		for (XClass sdk : modules) {
			sdk.init(activity);
		}

		XADM.getInstance().init(activity);
	}

	/**
	 * Only forwards to modules; no activity is stored here.
	 */
	public void init(Application application) {
		for (XClass sdk : modules) {
			sdk.init(application);
		}
	}

	public void onDestroy() {
		for (XClass sdk : modules) {
			sdk.onDestroy();
		}
	}

	public void onExit(Activity activity) {
		for (XClass sdk : modules) {
			sdk.onExit(activity);
		}
	}

	public void onPause() {
		for (XClass sdk : modules) {
			sdk.onPause();
		}
	}

	public void onResume() {
		for (XClass sdk : modules) {
			sdk.onResume();
		}

	}
	
	/**
	 * Calls the public returnGame(String) on the current activity by reflection. Any failure, such
	 * as a missing method, is logged.
	 */
	public void returnGame(String param) {
		try {
			Class<?> sc = Class.forName(activityClassName);
			
			Method m = sc.getMethod("returnGame", String.class);
			
			m.invoke(getActivity(), param);
			
		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Log debug mode is set even when build failed and no modules exist.
	 */
	public void setDebug(boolean isDebug) {
		XLog.setDebug(isDebug);
		for (XClass sdk : modules) {
			sdk.setDebug(isDebug);
		}
	}
	
	public void setInfo(String name, String value) {
		infos.put(name, value);
	}

	/**
	 * Replaces the whole map with the caller's own map, so entries added earlier through
	 * setInfo(name, value) are dropped.
	 */
	public void setInfo(HashMap<String, String> map) {
		infos = map;
	}

	// Rethrows any throwable, including checked ones, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
