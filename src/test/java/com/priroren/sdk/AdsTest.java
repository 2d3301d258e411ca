/*
 * Drives XADM as the game does, against the stub ad SDK. Type "1" gives a banner, "2" a rewarded
 * video and "3" an interstitial. The test checks banner views under XEnv's root layout, the
 * interstitial's dialog, the scripts sent to the game, and the ad objects XADM keeps in its
 * private map keyed by id.
 */
package com.priroren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priroren.AppTest;
import com.priroren.ad.ADAbstract;
import com.priroren.ad.XADM;
import com.priroren.ad.csj.R;
import com.priroren.env.XEnv;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

public class AdsTest extends AppTest {
	private static Map<?, ?> ads() throws Exception {
		Field adMap = XADM.class.getDeclaredField("adMap");
		adMap.setAccessible(true);
		return (Map<?, ?>) adMap.get(XADM.getInstance());
	}

	private static ADAbstract ad(String id) throws Exception {
		return (ADAbstract) ads().get(id);
	}

	private static ViewGroup root() throws Exception {
		return XEnv.getIns().getRootLayout();
	}

	/**
	 * Only direct children of the root that carry the tag "banner" are counted.
	 */
	private static int banners() throws Exception {
		int count = 0;
		for (int index = 0; index < root().getChildCount(); index++) {
			if ("banner".equals(root().getChildAt(index).getTag())) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void bannerShowsAtTheBottomWithItsPictureAndGoes() throws Exception {
		start();

		XADM.getInstance().show("101", "1");
		idle();
		View banner = root().findViewWithTag("banner");
		// RelativeLayout.TRUE as the rule's value means the banner is pinned to the bottom of the
		// root.
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		final ImageView picture = (ImageView) banner.findViewById(R.id.iv_native_image);
		// The picture is loaded by Glide off the main thread, so the test waits instead of idling
		// once.
		idleUntil(() -> picture.getDrawable() != null);

		// Showing again replaces it: at most one is attached.
		XADM.getInstance().show("101", "1");
		idle();
		assertEquals(1, banners());
		// The banner goes on ACTION_DOWN alone, without an up event or a click.
		root().findViewWithTag("banner").findViewById(R.id.img_native_dislike)
				.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(0, banners());

		XADM.getInstance().show("101", "1");
		idle();
		assertEquals(1, banners());
		// close acts at once; no idle is needed before the count.
		XADM.getInstance().close("101");
		assertEquals(0, banners());
	}

	@Test
	public void interstitialOpensOnceShownAndItsPictureArrived() throws Exception {
		start();

		XADM.getInstance().load("301", "3");
		final XInterstial ad = (XInterstial) ad("301");
		// Loading finishes on later looper passes. canShow turns true once the ad is ready, yet
		// the dialog stays closed until show.
		idleUntil(ad::canShow);
		assertFalse(ad.dialog.isShowing());
		XADM.getInstance().show("301", "3");
		Dialog dialog = ad.dialog;
		// No idle follows show: a loaded interstitial opens its dialog in the same call.
		assertTrue(dialog.isShowing());
		assertNotNull(ad.adImage.getDrawable());
		final ImageView logo = (ImageView) dialog.findViewById(R.id.native_insert_ad_logo);
		idleUntil(() -> logo.getDrawable() != null);
		dialog.findViewById(R.id.native_insert_close_icon_img).performClick();
		assertFalse(dialog.isShowing());

		// Shown before the picture arrives, it opens when it does; its dislike text dismisses it.
		XADM.getInstance().show("301", "3");
		// ad.dialog can be null while the new ad loads, hence the null check before isShowing.
		idleUntil(() -> ad.dialog != null && ad.dialog.isShowing());
		dialog = ad.dialog;
		dialog.findViewById(R.id.native_insert_dislike_text).performClick();
		assertFalse(dialog.isShowing());

		// Loaded again while it shows, the old dialog is dismissed when the new ad arrives.
		XADM.getInstance().show("301", "3");
		idleUntil(() -> ad.dialog != null && ad.dialog.isShowing());
		final Dialog showing = ad.dialog;
		XADM.getInstance().load("301", "3");
		// The wait ends when the field holds a new dialog, built from the freshly loaded ad.
		idleUntil(() -> ad.dialog != showing);
		assertFalse(showing.isShowing());

		// Closed before its ad arrives, it builds nothing.
		XADM.getInstance().load("302", "3");
		XADM.getInstance().close("302");
		idle();
	}

	@Test
	public void rewardedVideoSendsItsResultToTheGame() throws Exception {
		start();

		XADM.getInstance().show("201", "2");
		idle();
		// Exactly one script is expected, carrying the rewarded result "200".
		assertEquals(Arrays.asList("returnGame(\"200\")"), scripts());

		// An empty id gets the failure result "1", as a missing app id does in StartTest.
		XADM.getInstance().show("", "2");
		idle();
		assertEquals("returnGame(\"1\")", scripts().get(scripts().size() - 1));
	}

	@Test
	public void adManagerRules() throws Exception {
		// Before start no module has switched XADM on, so show stores no ad.
		XADM.getInstance().show("401", "1");
		assertTrue(ads().isEmpty());
		start();

		// The object of an id is reused whatever type is asked for later.
		XADM.getInstance().load("401", "1");
		ADAbstract banner = ad("401");
		// Id 401 already holds a banner, so asking for type "3" shows that banner and adds no
		// interstitial.
		XADM.getInstance().show("401", "3");
		idle();
		assertEquals(banner, ad("401"));
		assertEquals(1, banners());

		XADM.getInstance().close("401");
		assertEquals(0, banners());
		// close also drops the id from the map, so the next show builds a new object of the type
		// it asks for.
		assertNull(ad("401"));
		XADM.getInstance().show("401", "3");
		// The object is created inside show, before any idle.
		assertTrue(ad("401") instanceof XInterstial);

		// An unknown type is logged as an error whose text begins with NullPointerException; the
		// call does not throw to the test.
		XADM.getInstance().show("402", "9");
		assertTrue(errors().get(errors().size() - 1).startsWith("java.lang.NullPointerException"));
	}
}
