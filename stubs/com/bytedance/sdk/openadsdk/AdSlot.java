/*
 * Stand-in for the Pangle ad SDK's ad request: what the loader makes its ads from.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
	public static final int TYPE_BANNER = 1;
	public static final int TYPE_INTERACTION_AD = 2;

	String codeId;
	int imageWidth;
	int imageHeight;
	int adCount = 1;
	String rewardName;
	int rewardAmount;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			slot.imageWidth = width;
			slot.imageHeight = height;
			return this;
		}

		public Builder setAdCount(int count) {
			slot.adCount = count;
			return this;
		}

		public Builder setRewardName(String name) {
			slot.rewardName = name;
			return this;
		}

		public Builder setRewardAmount(int amount) {
			slot.rewardAmount = amount;
			return this;
		}

		/** Deep links, user id, orientation and native type change nothing in the stand-in. */
		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setNativeAdType(int type) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
