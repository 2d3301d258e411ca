/*
 * Checks what starting AppActivity leaves behind: the ad SDK's app id, XAD's loader, Umeng's init
 * status and a started XSplash. It does this with all settings, and again without SPLASH_POS and
 * without APP_ID. It also checks XEnv's settings map and its permission answers on an instance
 * built without an activity.
 */
package com.priroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priroren.ad.XADM;
import com.priroren.env.XEnv;
import com.priroren.sdk.XAD;
import com.priroren.sdk.XSplash;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class StartTest extends AppTest {
	/**
	 * The private static config of TTAdSdk and its appId are read by reflection; null means init
	 * never ran since newProcess cleared it.
	 */
	private static String adSdkAppId() throws Exception {
		Field config = TTAdSdk.class.getDeclaredField("config");
		config.setAccessible(true);
		Object value = config.get(null);
		if (value == null) {
			return null;
		}
		Field appId = value.getClass().getDeclaredField("appId");
		appId.setAccessible(true);
		return (String) appId.get(value);
	}

	@Test
	public void startSetsUpAdsAndStatisticsAndOpensTheSplash() throws Exception {
		AppActivity activity = start();

		// The value comes from the APP_ID meta-data; the test that removes APP_ID gets null here.
		assertEquals("5000001", adSdkAppId());
		assertNotNull(XAD.mTTAdNative);
		assertTrue(UMConfigure.getInitStatus());
		// Robolectric records started intents instead of launching them, so this reads the intent
		// AppActivity sent.
		assertEquals(XSplash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The module "SDK" has no class: logged and skipped.
		assertEquals(Collections.singletonList("java.lang.ClassNotFoundException: com.priroren.sdk.XSDK"), errors());
	}

	@Test
	public void withoutSplashPosTheAppStartsWithoutSplash() throws Exception {
		AppActivity activity = start("SPLASH_POS");

		// Null means that no activity was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("5000001", adSdkAppId());
		assertTrue(UMConfigure.getInitStatus());
	}

	@Test
	public void withoutAppIdTheAdSdkStaysUninitialisedAndAdsFail() throws Exception {
		AppActivity activity = start("APP_ID");

		assertNull(adSdkAppId());
		// Exception.toString puts the class name before the message, giving this text for a
		// missing name.
		assertTrue(errors().contains("java.lang.Exception: cannot get info:APP_ID"));
		// The splash is still launched; SplashTest shows that it then ends on the SDK's error.
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		// A type "2" show fails without an app id, and the game gets "1"; idle is needed because
		// the stub SDK posts its answer.
		XADM.getInstance().show("901", "2");
		idle();
		assertEquals(Collections.singletonList("returnGame(\"1\")"), scripts());
	}

	@Test
	public void returnGameReachesTheGameScript() {
		start();

		// XEnv passes the value on to AppActivity.returnGame, which turns it into the script
		// checked below.
		XEnv.getIns().returnGame("200");

		assertEquals(Collections.singletonList("returnGame(\"200\")"), scripts());
	}

	@Test
	public void settingsRules() {
		// A plain instance, not getIns, so this exercises the rules without an activity or the
		// singleton.
		XEnv env = new XEnv();
		try {
			env.getInfo("APP_ID");
			fail("an unset name throws");
		} catch (Exception e) {
			assertEquals("cannot get info:APP_ID", e.getMessage());
		}

		HashMap<String, String> map = new HashMap<String, String>();
		// After this call XEnv stores into the given map, as the map.get check shows, and getInfo
		// returns the very same String object.
		env.setInfo(map);
		env.setInfo("APP_ID", "7");
		assertEquals("7", map.get("APP_ID"));
		assertSame("7", env.getInfo("APP_ID"));

		// Answers from the module names that are not built yet.
		assertTrue(env.checkAndRequestPermissions(Arrays.asList("Stat", "AD")));
		assertFalse(env.checkAndRequestPermissions(Arrays.asList("Stat", "Pay")));
		// Once built, the answer for "Stat" alone is false, where before building a list holding
		// Stat gave true.
		env.build(false);
		assertFalse(env.checkAndRequestPermissions(Collections.singletonList("Stat")));
	}
}
