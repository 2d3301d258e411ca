/*
 * Shows a native interstitial ad in a dialog. load requests an ad with this class as listener.
 * onNativeAdLoad builds a fresh dialog and wires the close, dislike and click handlers, then loads
 * the image with Glide. showDialog and the show flag from ADAbstract let the dialog appear only
 * once both the image is ready and show has been called, in either order. close dismisses the
 * dialog and drops every view and the Glide manager.
 */
package com.priroren.sdk;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.priroren.ad.ADAbstract;
import com.priroren.ad.csj.R;
import com.priroren.common.XLog;
import com.priroren.env.XEnv;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class XInterstial extends ADAbstract implements TTAdNative.NativeAdListener {
	/**
	 * Replaced for each loaded ad and set to null by close, the close icon and clicks, so code
	 * that uses it checks it first.
	 */
	Dialog dialog;
	ImageView adImage;
	private ImageView cls_img;
	private AdSlot adSlot;
	private ViewGroup adRoot;
	private TextView dislike_txt;
	private RequestManager requestManager;

	/**
	 * Trace after load sets the flag false. If show() runs first, the flag becomes true; the image
	 * callback then finds it true with a dialog, clears it and shows. If the image comes first, it
	 * sets the flag true, and show() then displays the dialog.
	 */
	final void showDialog() {
		if (canShow() && dialog != null) {
			setShow(false);
			XEnv.getIns().getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// close() may have dropped the dialog before this runs.
					if (dialog != null)
						dialog.show();
				}
			});
		} else if (!canShow()) {
			setShow(true);
		}
	}

	@Override
	public void close() {
		// Clearing the slot and Glide manager makes the next load rebuild both. A null
		// requestManager also makes a late onNativeAdLoad build nothing.
		adSlot = null;
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
		cls_img = null;
		adImage = null;
		adRoot = null;
		dislike_txt = null;
		requestManager = null;
		super.close();
	}

	@Override
	public void load(String adId) {
		// The slot and Glide manager are created once, bound to the activity current at that time.
		if (adSlot == null) {
			requestManager = Glide.with(XEnv.getIns().getActivity());
			adSlot = new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true).setImageAcceptedSize(600, 600)
					.setNativeAdType(AdSlot.TYPE_INTERACTION_AD).build();
		}

		// 这里才真正的向服务器发起了请求
		setShow(false);
		// The flag reset above means a dialog from an earlier load waits until this request's
		// image is ready and show is called again.
		XAD.mTTAdNative.loadNativeAd(adSlot, this);
		super.load(adId);
	}

	@Override
	public void onError(int code, String message) {
		XLog.e("code: " + code + "  message: " + message);
	}

	@Override
	public void onNativeAdLoad(List<TTNativeAd> ads) {
		// requestManager is null when close() ran before the ad arrived: a closed ad builds nothing.
		if (ads.get(0) == null || requestManager == null) {
			return;
		}
		TTNativeAd ad = ads.get(0);
		// A new dialog for every loaded ad. Being non-cancelable, back does not dismiss it; only
		// the close icon, a dislike choice or a click does. One still showing is dismissed first,
		// as its reference is replaced here.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = new Dialog(XEnv.getIns().getActivity(), R.style.native_insert_dialog);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.native_insert_ad_layout);

		/* 根据Dialog，初始化控件 */
		adRoot = (ViewGroup) dialog.findViewById(R.id.native_insert_ad_root);
		adImage = (ImageView) dialog.findViewById(R.id.native_insert_ad_img);

		DisplayMetrics dm = XEnv.getIns().getActivity().getResources().getDisplayMetrics(); 
		// Example: a 1080 px wide screen gives a maximum width of 1080 and a minimum side of 360.
		// Missing metrics give 0 for both.
		int width = dm == null ? 0 : dm.widthPixels;
		int minSide = width / 3;
		adImage.setMaxWidth(width);
		adImage.setMinimumWidth(minSide);
		adImage.setMinimumHeight(minSide);

		cls_img = (ImageView) dialog.findViewById(R.id.native_insert_close_icon_img);
		dislike_txt = (TextView) dialog.findViewById(R.id.native_insert_dislike_text);

		ImageView adLogo = (ImageView) dialog.findViewById(R.id.native_insert_ad_logo);

		// The logo bitmap is turned into PNG bytes for Glide to decode. Any failure leaves the
		// logo empty without a log entry.
		ByteArrayOutputStream str = new ByteArrayOutputStream();
		try {
			ad.getAdLogo().compress(Bitmap.CompressFormat.PNG, 100, str);

			requestManager.load(str.toByteArray()).asBitmap().into(adLogo);			

		} catch (Exception e) {
		} finally {
			try {
				str.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 关闭按钮
		cls_img.setOnClickListener(new View.OnClickListener() {

			// After this, showDialog does nothing until the next loaded ad creates a dialog.
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				dialog = null;
			}
		});

		// dislike信息的设置
		final TTAdDislike ttAdDislike = ad.getDislikeDialog(XEnv.getIns().getActivity());
		if (ttAdDislike != null) {
			ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
				@Override
				public void onSelected(int position, String value) {
					// Choosing a dislike reason hides the dialog but keeps the reference, so
					// showDialog can show it again.
					dialog.dismiss();
				}

				@Override
				public void onCancel() {
				}
			});
		}
		dislike_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ttAdDislike != null) {
					ttAdDislike.showDislikeDialog();
				}
			}
		});

		List<View> clickViews = new ArrayList<View>();
		clickViews.add(adImage);
		List<View> creativeViews = new ArrayList<View>();
		creativeViews.add(adImage);
		// The image serves as both the click area and the creative area, and the dislike text is
		// given to the SDK as the dislike view.
		ad.registerViewForInteraction(adRoot, clickViews, creativeViews, dislike_txt,
				new TTNativeAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, TTNativeAd ad) {
						if (ad != null) {
							XLog.i("广告" + ad.getTitle() + "被点击");
						}
						// A click hides and drops the dialog, so it is not shown again.
						dialog.dismiss();
						dialog = null;
					}

					@Override
					public void onAdCreativeClick(View view, TTNativeAd ad) {
						if (ad != null) {
							XLog.i("广告" + ad.getTitle() + "被创意按钮被点击");
						}
						dialog.dismiss();
						dialog = null;
					}

					@Override
					public void onAdShow(TTNativeAd ad) {
						if (ad != null) {
							XLog.i("广告" + ad.getTitle() + "展示");
						}
					}
				});

		TTImage image = null;
		// This load only fills the image view. The second load below is the one whose callback
		// triggers display.
		if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
			image = ad.getImageList().get(0);
			if (image != null && image.isValid()) {
				requestManager.load(image.getImageUrl()).into(adImage);
			}
		}
		// With no images, the dialog is built but never reaches showDialog from here, so it stays
		// hidden.
		if (ad.getImageList() == null || ad.getImageList().isEmpty()) {
			// 显示不好出来
			return;
		}
		image = ad.getImageList().get(0);
		requestManager.load(image.getImageUrl()).into(new SimpleTarget<GlideDrawable>() {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation transition) {
				// adImage is null after close, so a late image does not reopen a closed ad.
				if (adImage != null) {
					adImage.setImageDrawable(resource);
					showDialog();
				}
			}
		});

	}

	@Override
	public void show() {
		// The dialog opens only if the image is already ready; otherwise the flag is set so the
		// image callback opens it.
		showDialog();
		super.show();
	}
}
