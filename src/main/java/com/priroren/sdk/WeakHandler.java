/*
 * Forwards messages to a callback it holds only weakly, so queued messages do not keep the
 * callback alive. Once the callback is collected, messages are dropped. One constructor takes a
 * looper; the other uses the current thread's.
 */
package com.priroren.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
	private final WeakReference<IHandler> handlerRef;

	public WeakHandler(Looper looper, IHandler callback) {
		super(looper);
		handlerRef = new WeakReference<IHandler>(callback);
	}

	public WeakHandler(IHandler callback) {
		handlerRef = new WeakReference<IHandler>(callback);
	}

	@Override
	public void handleMessage(Message msg) {
		IHandler handler = handlerRef.get();
		if (handler != null && msg != null)
			handler.handleMsg(msg);
	}

	public interface IHandler {
		void handleMsg(Message msg);
	}
}
