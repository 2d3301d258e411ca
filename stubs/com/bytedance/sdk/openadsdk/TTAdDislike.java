/*
 * Stand-in for the Pangle ad SDK's dislike dialog. There is no list of reasons to pick from: showing
 * it reports the one reason it has as chosen.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
	private final String reason;
	private DislikeInteractionCallback callback;

	TTAdDislike(String reason) {
		this.reason = reason;
	}

	public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
		this.callback = callback;
	}

	public void showDislikeDialog() {
		if (callback != null) {
			callback.onSelected(0, reason);
		}
	}

	public interface DislikeInteractionCallback {
		void onSelected(int position, String value);

		void onCancel();
	}
}
