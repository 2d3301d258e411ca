/*
 * Stand-in for the Pangle ad SDK's ad image: its size and URL.
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {
	private final int width;
	private final int height;
	private final String imageUrl;

	TTImage(int width, int height, String imageUrl) {
		this.width = width;
		this.height = height;
		this.imageUrl = imageUrl;
	}

	public boolean isValid() {
		return width > 0 && height > 0 && imageUrl != null;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getWidth() {
		return width;
	}
}
