/*
 * Shows a splash ad in a container that fills the window and closes the activity once the ad ends
 * or cannot be shown. onCreate builds the container and arms a 3-second fallback message on the
 * weak handler. It then requests the ad with its own 3000 ms load timeout. Each load callback sets
 * adHandled, so the fallback in handleMsg does nothing once a result has come. Every exit goes
 * through finishSplash. The stopped flag set in onStop makes the next onResume close the splash.
 */
package com.priroren.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.priroren.common.XLog;
import com.priroren.env.XEnv;

/**
 * Activity that shows the splash ad. It finishes itself when the ad ends or fails, when the
 * 3-second fallback fires, or when the user comes back after leaving it. Its container fills the
 * window.
 */
public class XSplash extends Activity implements WeakHandler.IHandler
{
    /**
     * The ad's view is added here, and finishSplash empties it before finishing.
     */
    RelativeLayout splashContainer;
    /**
     * Set by the error, load and timeout callbacks, so the 3-second fallback only finishes the
     * activity while the SDK has given no answer yet.
     */
    boolean adHandled;
    private String splashPosId;
    private TTAdNative adNative;
    /**
     * Set in onStop and never reset, so any resume after the activity was hidden ends the splash.
     */
    private boolean stopped;
    final WeakHandler handler = new WeakHandler(this);

    /**
     * Removes any ad view and drops the ad client before finishing, so the activity holds no
     * reference to the ad when it goes.
     */
    final void finishSplash() {
        splashContainer.removeAllViews();
        adNative = null;
        finish();
    }

    @Override
    public void handleMsg(Message msg) {
        // Message 1 is the fallback sent from onCreate: if no load callback has arrived 3000 ms
        // after creation, adHandled is still false and the splash closes.
        if (msg.what == 1 && !adHandled) {
            XLog.i("广告已超时，跳到主页面");
            finishSplash();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        addContentView(splashContainer, params);
        try {
            splashPosId = XEnv.getIns().getInfo("SPLASH_POS");
            adNative = TTAdSdk.getAdManager().createAdNative(this);
            // Armed before the request starts, so it covers the whole load even if the SDK never
            // calls back.
            handler.sendEmptyMessageDelayed(1, 3000);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(splashPosId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    XLog.d(message);
                    adHandled = true;
                    XLog.i(message);
                    finishSplash();
                }
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    XLog.d("开屏广告请求成功");
                    adHandled = true;
                    // The ad now ends the splash itself through skip or countdown, so the pending
                    // fallback is removed to keep it from closing the ad early.
                    handler.removeCallbacksAndMessages(null);
                    if (ad == null) {
                        return;
                    }
                    View view = ad.getSplashView();
                    if (view != null) {
                        splashContainer.removeAllViews();
                        splashContainer.addView(view);
                    } else {
                        // A loaded ad without a view has nothing to show, so the splash ends.
                        finishSplash();
                    }
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            XLog.i("开屏广告点击");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            XLog.i("开屏广告展示");
                        }

                        @Override
                        public void onAdSkip() {
                            XLog.i("开屏广告跳过");
                            finishSplash();
                        }

                        @Override
                        public void onAdTimeOver() {
                            XLog.i("开屏广告倒计时结束");
                            finishSplash();
                        }
                    });
                }
                @Override
                public void onTimeout() {
                    adHandled = true;
                    XLog.i("开屏广告加载超时");
                    finishSplash();
                }
            }, 3000);
        } catch (Exception e) {
            // Any exception while reading the config, creating the client or requesting the ad
            // closes the splash and logs the error.
            finishSplash();
            XLog.e(e.toString());
        }
    }

    @Override
    protected void onResume() {
        // The user left and came back, so pending messages are cleared before finishing.
        if (stopped) {
            handler.removeCallbacksAndMessages(null);
            finishSplash();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }
}
