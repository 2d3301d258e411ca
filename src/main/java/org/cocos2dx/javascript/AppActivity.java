/*
 * onCreate copies each meta-data entry into XEnv as a string, then builds the modules with the
 * app's debuggable flag, then runs the Application init before the Activity init. The later
 * lifecycle callbacks are passed on to XEnv. returnGame sends results back to the JavaScript side
 * through the Cocos bridge.
 */
package org.cocos2dx.javascript;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.priroren.common.XLog;
import com.priroren.env.XEnv;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The application's meta-data in the manifest are the settings of the ad and
 * statistics layer, which follows this activity's lifecycle.
 */
public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XEnv env = XEnv.getIns();
		try {
			Bundle settings = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			for (String name : settings.keySet()) {
				// A numeric value comes back as a number.
				env.setInfo(name, String.valueOf(settings.get(name)));
			}
		} catch (PackageManager.NameNotFoundException e) {
			XLog.e(e.toString());
		}
		// The settings loop comes first so that every value is in XEnv before build and the two
		// inits run; build gets true exactly when the manifest marks the app debuggable.
		env.build((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		env.init(getApplication());
		env.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		XEnv.getIns().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		XEnv.getIns().onResume();
	}

	@Override
	protected void onDestroy() {
		// The modules are torn down before super.onDestroy, while the activity is still whole.
		XEnv.getIns().onDestroy();
		super.onDestroy();
	}

	/**
	 * Called by XEnv.returnGame: hands the result to the game's script.
	 */
	public void returnGame(String param) {
		// The param goes between double quotes, so "200" becomes the script returnGame("200"), as
		// the tests expect.
		Cocos2dxJavascriptJavaBridge.evalString("returnGame(\"" + param + "\")");
	}
}
