/*
 * Stand-in for the Pangle ad SDK's native ad: a title, its images and a logo. Registering views
 * reports the ad shown, and a click on a click view reports it clicked.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {
	private final String title;
	private final List<TTImage> images;

	TTNativeAd(String title, List<TTImage> images) {
		this.title = title;
		this.images = images;
	}

	public String getTitle() {
		return title;
	}

	public List<TTImage> getImageList() {
		return images;
	}

	public Bitmap getAdLogo() {
		Bitmap logo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		logo.eraseColor(Color.DKGRAY);
		return logo;
	}

	public TTAdDislike getDislikeDialog(Activity activity) {
		return new TTAdDislike("not interested in " + title);
	}

	/**
	 * Sets no listener on the dislike view: the app sets its own there.
	 */
	public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
			View dislikeView, final AdInteractionListener listener) {
		// Container, creative and dislike views are ignored, so onAdCreativeClick never fires
		// here, and onAdShow fires at once rather than when the real SDK sees the ad shown.
		for (View view : clickViews) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onAdClicked(v, TTNativeAd.this);
				}
			});
		}
		listener.onAdShow(this);
	}

	public interface AdInteractionListener {
		void onAdClicked(View view, TTNativeAd ad);

		void onAdCreativeClick(View view, TTNativeAd ad);

		void onAdShow(TTNativeAd ad);
	}
}
