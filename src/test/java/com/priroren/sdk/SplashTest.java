/*
 * Runs XSplash by itself after start(), since Robolectric only records the intent AppActivity
 * sends. It then checks when the splash finishes: after the ad's countdown, on a click, on coming
 * back to it, on an SDK error, and without SPLASH_POS.
 */
package com.priroren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.priroren.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashTest extends AppTest {
	private static ActivityController<XSplash> splash() {
		ActivityController<XSplash> splash = Robolectric.buildActivity(XSplash.class).setup();
		// The idle delivers the stub SDK's posted splash answer before the checks.
		idle();
		return splash;
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void splashShowsTheAdUntilItsCountdownEnds() {
		assertEquals(XSplash.class.getName(),
				shadowOf(start()).getNextStartedActivity().getComponent().getClassName());
		XSplash splash = splash().get();
		// One child is the ad view added on load.
		assertEquals(1, splash.splashContainer.getChildCount());

		// The 3 s fallback does not end a loaded ad.
		idleFor(3500);
		assertFalse(splash.isFinishing());
		// By then 3500 ms plus COUNTDOWN_MS have passed on the looper's clock, which passes the
		// end of the countdown.
		idleFor(TTSplashAd.COUNTDOWN_MS);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashEndsOnSkipOnComingBackOnErrorAndWithoutSplashPos() throws Exception {
		start();
		XSplash skipped = splash().get();
		// A click on the ad view ends the splash at once.
		skipped.splashContainer.getChildAt(0).performClick();
		assertTrue(skipped.isFinishing());

		ActivityController<XSplash> left = splash();
		// Leaving the activity and coming back to it ends the splash.
		left.pause().stop().restart().start().resume();
		assertTrue(left.get().isFinishing());

		// Without an app id the ad SDK answers with an error.
		newProcess();
		start("APP_ID");
		assertTrue(splash().get().isFinishing());

		newProcess();
		start("SPLASH_POS");
		assertTrue(splash().get().isFinishing());
	}
}
