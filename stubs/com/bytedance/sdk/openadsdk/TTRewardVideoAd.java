/*
 * Stand-in for the Pangle ad SDK's rewarded video. There is no video: showing it plays through at
 * once and grants the slot's reward.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
	private final String rewardName;
	private final int rewardAmount;
	private RewardAdInteractionListener listener;

	TTRewardVideoAd(String rewardName, int rewardAmount) {
		this.rewardName = rewardName;
		this.rewardAmount = rewardAmount;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showRewardVideoAd(Activity activity) {
		if (listener == null) {
			return;
		}
		// Every callback fires before this call returns, whereas the real SDK first opens a video
		// screen.
		listener.onAdShow();
		listener.onVideoComplete();
		listener.onRewardVerify(true, rewardAmount, rewardName);
		listener.onAdClose();
	}

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

		void onSkippedVideo();
	}
}
