/*
 * Subclasses override load, show and close, which do nothing here; the show flag starts false, so
 * a new ad cannot show until it is set.
 */
package com.priroren.ad;

/**
 * One ad that XADM loads, shows and closes by its id. The show flag tells XADM whether the ad can
 * show without another load.
 */
public abstract class ADAbstract {
	private boolean show = false;

	public boolean canShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public void load(String adId) {
	}

	public void show() {
	}

	public void close() {
	}
}
