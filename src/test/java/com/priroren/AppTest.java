/*
 * This is the base of the Robolectric tests. Before each test it clears, by reflection, the
 * singletons of XEnv and XADM, the ad SDK's config, Umeng's finish flag and XAD's loader; after
 * each test it tears Glide down. start edits the shadowed package's meta-data before the activity
 * is set up, so that AppActivity.onCreate reads the reduced settings. The log helpers read
 * ShadowLog by tag and level.
 */
package com.priroren;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priroren.ad.XADM;
import com.priroren.env.XEnv;
import com.priroren.sdk.XAD;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its host does, each test in a fresh process as far as the singletons go.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<AppActivity> app;

	/**
	 * The null receiver limits this to static fields; setAccessible lets private ones be written,
	 * and a misspelt name throws NoSuchFieldException and fails the test.
	 */
	protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Before
	public void newProcess() throws Exception {
		// Robolectric can run several tests in one class loader, so without these resets statics
		// left by an earlier test would carry over into the next one.
		setStatic(XEnv.class, "instance", null);
		setStatic(XADM.class, "instance", null);
		setStatic(TTAdSdk.class, "config", null);
		setStatic(UMConfigure.class, "isFinish", false);
		XAD.mTTAdNative = null;
	}

	@After
	public void stopGlide() throws Exception {
		// This clears Glide's process-wide instance so that the next test builds a fresh one.
		Method tearDown = Glide.class.getDeclaredMethod("tearDown");
		tearDown.setAccessible(true);
		tearDown.invoke(null);
	}

	/**
	 * Starts AppActivity with the manifest's settings, less the named ones.
	 */
	protected AppActivity start(String... missingSettings) {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// This is the live PackageInfo, so the removals below are what
		// getApplicationInfo(GET_META_DATA) returns in onCreate; they must happen before
		// buildActivity.
		Bundle settings = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(pkg).applicationInfo.metaData;
		for (String name : missingSettings) {
			settings.remove(name);
		}
		// setup() takes the activity through create, start, postCreate and resume, and makes it
		// visible.
		app = Robolectric.buildActivity(AppActivity.class).setup();
		// This runs tasks the modules posted during startup, such as the stub SDK's answers,
		// before the test looks at the results.
		idle();
		return app.get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles the main looper until the condition holds, for work done on other threads (Glide).
	 */
	protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// The wait is capped at 10000 ms; fail throws an AssertionError, which ends the loop.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			// The sleep gives background threads time to finish; the idle then runs the
			// main-thread tasks they posted.
			Thread.sleep(10);
			idle();
		}
	}

	/** The scripts handed to the game through the engine's bridge. */
	protected static List<String> scripts() {
		return messages(Cocos2dxJavascriptJavaBridge.TAG, Log.INFO);
	}

	protected static List<String> errors() {
		// The tag must match XLog's TAG; errors are written whatever the debug setting is, so this
		// list never depends on setDebug.
		return messages("XLog", Log.ERROR);
	}

	private static List<String> messages(String tag, int type) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Filtering by level drops the debug and info entries that share the tag.
			if (item.type == type) {
				messages.add(item.msg);
			}
		}
		return messages;
	}
}
