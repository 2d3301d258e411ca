/*
 * Checks that WeakHandler passes messages on while its callback is reachable elsewhere, and
 * silently drops them once the only strong reference is gone.
 */
package com.priroren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeakHandlerTest {
	@Test
	public void deliversToALiveCallbackAndDropsOnceItIsCollected() throws Exception {
		final List<Integer> delivered = new ArrayList<Integer>();
		WeakHandler.IHandler callback = msg -> delivered.add(msg.what);
		WeakHandler handler = new WeakHandler(Looper.getMainLooper(), callback);
		handler.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(1), delivered);

		// The extra weak reference only observes collection; once callback is set to null, nothing
		// holds the lambda strongly.
		WeakReference<WeakHandler.IHandler> ref = new WeakReference<WeakHandler.IHandler>(callback);
		callback = null;
		// One System.gc is not sure to collect, so it tries up to 50 times with 10 ms pauses,
		// about half a second.
		for (int tries = 0; ref.get() != null && tries < 50; tries++) {
			System.gc();
			Thread.sleep(10);
		}
		assertTrue(ref.get() == null);
		handler.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Message 2 is dropped without an exception, so the list still holds only 1.
		assertEquals(Arrays.asList(1), delivered);
	}
}
