/*
 * One ad module being built is enough to switch XADM on before its init runs.
 */
package com.priroren.ad;

import android.app.Activity;

import com.priroren.env.XClass;

/**
 * Base of the ad modules. Its init(Activity) turns the ad manager on, so that XADM.init, which
 * XEnv runs after every module's init(Activity), can start.
 */
public class XADClass extends XClass {
	@Override
	public void init(Activity activity) {
		// XClass's init(Activity) has an empty body, so this call adds nothing yet.
		super.init(activity);
		XADM.getInstance().setRun(true);
	}
}
