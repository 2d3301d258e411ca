/*
 * Shows a native banner at the bottom of the host's root layout. load requests one ad through the
 * shared TTAdNative, with this class as listener. When the ad arrives, the banner layout is
 * inflated, tagged "banner", put in place of any earlier tagged view and registered for clicks.
 * Removing by tag keeps at most one banner in the layout. close and the dislike icon remove it.
 */
package com.priroren.sdk;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.priroren.ad.ADAbstract;
import com.priroren.ad.csj.R;
import com.priroren.common.XLog;
import com.priroren.env.XEnv;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends ADAbstract implements TTAdNative.NativeAdListener {
	private AdSlot adSlot;

	/**
	 * The slot is reset as well, so the next load builds a new one with its own id.
	 */
	final void clearBanner() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		adSlot = null;
		View bv = XEnv.getIns().getRootLayout().findViewWithTag("banner");
		if (bv != null) {
			XEnv.getIns().getRootLayout().removeView(bv);
		}
	}

	@Override
	public void close() {
		try {
			clearBanner();
		} catch (Exception e) {
			XLog.e(e.toString());
		}

		super.close();
	}

	@Override
	public void load(String adId) {
		// The slot is built only once. Later loads reuse the first id until close or clearBanner
		// resets it.
		if (adSlot == null) {
			adSlot = new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true).setImageAcceptedSize(600, 260)
					.setNativeAdType(AdSlot.TYPE_BANNER)
					.setAdCount(1)
					.build();
			
		}
		XAD.mTTAdNative.loadNativeAd(adSlot, this);
		super.load(adId);
	}

	@Override
	public void onError(int code, String message) {
		XLog.e("load error : " + code + ", " + message);
	}

	@Override
	public void onNativeAdLoad(List<TTNativeAd> ads) {
		// Only the first ad in the list is used.
		if (ads.get(0) == null) {
			return;
		}
		TTNativeAd nad;
		try {
			View bv = LayoutInflater.from(XEnv.getIns().getActivity()).inflate(R.layout.native_ad,
					XEnv.getIns().getRootLayout(), false);
			// The new view is not yet attached, since inflate was told not to attach it.
			// clearBanner therefore removes only the previous banner.
			bv.setTag("banner");
			clearBanner();
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Full width, content height, aligned to the parent's bottom.
			p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			XEnv.getIns().getRootLayout().addView(bv, p);

			nad = ads.get(0);

			ImageView dislikeView = (ImageView) bv.findViewById(R.id.img_native_dislike);
			// Touching the dislike icon removes the banner at once. Returning false leaves the
			// touch unconsumed for other handlers.
			dislikeView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						clearBanner();
					} catch (Exception e) {
						XLog.e(e.toString());
					}
					return false;
				}
			});
			// The image is set only when the first image is valid; otherwise the banner shows
			// without it.
			if (nad.getImageList() != null && !nad.getImageList().isEmpty()) {
				TTImage image = nad.getImageList().get(0);
				if (image != null && image.isValid()) {
					ImageView adImage = (ImageView) bv.findViewById(R.id.iv_native_image);
					Glide.with(XEnv.getIns().getActivity()).load(image.getImageUrl()).into(adImage);
				}
			}

			// The whole banner serves as both the click area and the creative area.
			List<View> clickViews = new ArrayList<View>();
			clickViews.add(bv);
			List<View> creativeViews = new ArrayList<View>();
			creativeViews.add(bv);

			nad.registerViewForInteraction((ViewGroup) bv, clickViews, creativeViews, dislikeView,
					new TTNativeAd.AdInteractionListener() {
						@Override
						public void onAdClicked(View view, TTNativeAd ad) {
							if (ad != null) {
								XLog.i("广告" + ad.getTitle() + "被点击");
							}
						}

						@Override
						public void onAdCreativeClick(View view, TTNativeAd ad) {
							if (ad != null) {
								XLog.i("广告" + ad.getTitle() + "被创意按钮被点击");
							}
						}

						@Override
						public void onAdShow(TTNativeAd ad) {
							if (ad != null) {
								XLog.i("广告" + ad.getTitle() + "展示");
							}
						}
					});

		} catch (Exception e) {
			XLog.e(e.toString());
		}
	}

	/**
	 * Adds no display step of its own, because the banner appears as soon as its ad loads.
	 */
	@Override
	public void show() {

		super.show();
	}
}
