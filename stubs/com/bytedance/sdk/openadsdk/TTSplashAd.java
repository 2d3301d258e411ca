/*
 * Stand-in for the Pangle ad SDK's splash ad: a plain view naming its code id. Once shown it counts
 * down and reports the time over; a click on it is a skip.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
	public static final long COUNTDOWN_MS = 5000;

	private final TextView view;
	private AdInteractionListener listener;

	private final Runnable timeOver = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				listener.onAdTimeOver();
			}
		}
	};

	TTSplashAd(Context context, String codeId) {
		view = new TextView(context);
		view.setText("AD " + codeId);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(0x1a, 0x23, 0x7e));
		view.setGravity(Gravity.CENTER);
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(final View v) {
				// Reported from the queue, so a listener set right after adding the view hears it.
				v.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onAdShow(v, 0);
						}
					}
				});
				v.postDelayed(timeOver, COUNTDOWN_MS);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				v.removeCallbacks(timeOver);
			}
		});
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every tap counts as a skip, so onAdClicked never fires here, whereas the real
				// SDK reports taps on the ad through onAdClicked.
				v.removeCallbacks(timeOver);
				if (listener != null) {
					listener.onAdSkip();
				}
			}
		});
	}

	public View getSplashView() {
		return view;
	}

	public void setSplashInteractionListener(AdInteractionListener listener) {
		this.listener = listener;
	}

	public interface AdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onAdSkip();

		void onAdTimeOver();
	}
}
