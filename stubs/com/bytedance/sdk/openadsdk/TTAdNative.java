/*
 * Stand-in for the Pangle ad SDK's loader. Every load answers on the main thread: an error when
 * the SDK has no app id or the slot no code id, else ads made from the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TTAdNative {
	public static final int ERROR_NOT_INITIALISED = 40000;
	public static final int ERROR_NO_CODE_ID = 40004;
	public static final int ERROR_IMAGE = 40006;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	TTAdNative(Context context) {
		this.context = context;
	}

	/**
	 * Answers the listener on the main thread: with the reason a slot is refused, or by serving it.
	 */
	private void answer(final AdSlot slot, final ErrorListener listener, final Runnable serve) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (TTAdSdk.config == null || TextUtils.isEmpty(TTAdSdk.config.appId)) {
					listener.onError(ERROR_NOT_INITIALISED, "the ad SDK has no app id");
				} else if (TextUtils.isEmpty(slot.codeId)) {
					listener.onError(ERROR_NO_CODE_ID, "the slot has no code id");
				} else {
					serve.run();
				}
			}
		});
	}

	/**
	 * A PNG of the slot's accepted size in the app's cache folder, filled with a colour of the code
	 * id, given by its file:// URL.
	 */
	private TTImage writeImage(AdSlot slot, int index) throws IOException {
		// The real SDK hands out image URLs from its servers; this stub draws a plain PNG into the
		// cache folder instead, so it loads without a network.
		Bitmap bitmap = Bitmap.createBitmap(slot.imageWidth, slot.imageHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff000000 | slot.codeId.hashCode());
		File file = new File(context.getCacheDir(), "ad_" + Uri.encode(slot.codeId) + "_" + index + ".png");
		OutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return new TTImage(slot.imageWidth, slot.imageHeight, Uri.fromFile(file).toString());
	}

	public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				List<TTNativeAd> ads = new ArrayList<TTNativeAd>();
				try {
					for (int index = 0; index < slot.adCount; index++) {
						ads.add(new TTNativeAd("ad " + slot.codeId, Collections.singletonList(writeImage(slot, index))));
					}
				} catch (IOException e) {
					listener.onError(ERROR_IMAGE, e.toString());
					return;
				}
				listener.onNativeAdLoad(ads);
			}
		});
	}

	public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.rewardName, slot.rewardAmount));
				// onRewardVideoCached comes right after the load in the same task, while the real
				// SDK calls it later, once the video is downloaded.
				listener.onRewardVideoCached();
			}
		});
	}

	/**
	 * The stand-in answers at once, so the timeout never passes.
	 */
	public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onSplashAdLoad(new TTSplashAd(context, slot.codeId));
			}
		});
	}

	interface ErrorListener {
		void onError(int code, String message);
	}

	public interface NativeAdListener extends ErrorListener {
		void onNativeAdLoad(List<TTNativeAd> ads);
	}

	public interface RewardVideoAdListener extends ErrorListener {
		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	public interface SplashAdListener extends ErrorListener {
		void onTimeout();

		void onSplashAdLoad(TTSplashAd ad);
	}
}
