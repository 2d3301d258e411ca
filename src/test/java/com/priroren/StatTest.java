/*
 * Checks that Umeng statistics start with the app, follow pause and resume, and turn their debug
 * log off with XEnv.setDebug(false), which also silences XLog's info. Without UMENG_APPKEY only
 * the statistics stay off: ads and the splash still start.
 */
package com.priroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.priroren.common.XLog;
import com.priroren.env.XEnv;
import com.priroren.sdk.XAD;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StatTest extends AppTest {
	@Test
	public void statisticsFollowTheGameAndItsDebugSetting() {
		start();
		assertTrue(UMConfigure.getInitStatus());
		assertTrue(UMConfigure.isDebugLog());

		// UMGameAgent's pause and resume leave their trace in Umeng's log.
		ShadowLog.clear();
		app.pause();
		assertFalse(ShadowLog.getLogsForTag("UMLog").isEmpty());
		app.resume();
		// After the clear, the first MobclickAgent entry must be this one, written on resume.
		assertEquals("App resume from background", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);

		XEnv.getIns().setDebug(false);
		assertFalse(UMConfigure.isDebugLog());
		XLog.i("not logged");
		// XLog.i writes only in debug, so after setDebug(false) nothing at all is logged under
		// XLog.
		assertTrue(ShadowLog.getLogsForTag("XLog").isEmpty());
	}

	@Test
	public void withoutAppKeyStatisticsStayOffAndTheAppStillStarts() {
		AppActivity activity = start("UMENG_APPKEY");

		assertFalse(UMConfigure.getInitStatus());
		assertTrue(errors().contains("java.lang.Exception: cannot get info:UMENG_APPKEY"));
		assertNotNull(XAD.mTTAdNative);
		assertNotNull(shadowOf(activity).getNextStartedActivity());
	}
}
