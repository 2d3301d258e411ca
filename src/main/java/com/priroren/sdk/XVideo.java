package com.priroren.sdk;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.priroren.ad.ADAbstract;
import com.priroren.common.XLog;
import com.priroren.env.XEnv;

/**
 * Rewarded video ad. Results reach the game through returnGame: "200" once per ad, when the reward
 * is verified or the video completes, "1" on a load error, "2" on a playback error.
 */
public class XVideo extends ADAbstract implements TTAdNative.RewardVideoAdListener
{
    TTRewardVideoAd rewardVideoAd;
    private AdSlot adSlot;
    private boolean pendingShow = false;

    // Shows the ad only once it has both been requested and loaded.
    private synchronized void showIfReady() {
        // pendingShow records that one of show() and the load callback has already happened.
        // Whichever comes second plays the ad.
        if (pendingShow && rewardVideoAd != null) {
            pendingShow = false;
            XEnv.getIns().getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run() {
                    // The ad is shown on the UI thread because the load callback and show() may
                    // arrive on other threads. close() may have dropped the ad before this runs.
                    if (rewardVideoAd != null) {
                        rewardVideoAd.showRewardVideoAd(XEnv.getIns().getActivity());
                    }
                }
            });
        } else {
            pendingShow = true;
        }
    }
    @Override
    public void close() {
        adSlot = null;
        rewardVideoAd = null;
        super.close();
    }
    @Override
    public void load(String posId) {
        // The slot is built only on the first load after creation or close(). Until close() clears
        // it, later calls reuse it and their posId is not applied to the slot.
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setUserID("user123")
                    .setOrientation(1)
                    .build();
        }
        setShow(false);
        XAD.mTTAdNative.loadRewardVideoAd(adSlot, this);
        super.load(posId);
    }

    @Override
    public void onError(int code, String message) {
        XLog.i(message);
        XEnv.getIns().returnGame("1");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        XLog.i("rewardVideoAd loaded");
        rewardVideoAd = ad;
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener()
        {
            // Completion and a verified reward both earn it, but the game is told only once.
            private boolean rewarded = false;

            @Override
            public void onAdShow() {
                XLog.i("rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                XLog.i("rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                XLog.i("rewardVideoAd close");
            }

            @Override
            public void onVideoComplete() {
                XLog.i("rewardVideoAd complete");
                // Clearing the ad makes the next show() wait for a fresh load.
                rewardVideoAd = null;
                if (!rewarded) {
                    rewarded = true;
                    XEnv.getIns().returnGame("200");
                }
            }

            @Override
            public void onVideoError() {
                XLog.i("rewardVideoAd error");
                XEnv.getIns().returnGame("2");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                XLog.i("verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                if (rewardVerify && !rewarded) {
                    rewarded = true;
                    XEnv.getIns().returnGame("200");
                }
            }

            @Override
            public void onSkippedVideo() {
                XLog.i("rewardVideoAd has onSkippedVideo");
            }
        });
        showIfReady();
    }

    @Override
    public void onRewardVideoCached() {
        XLog.i("rewardVideoAd video cached");
    }

    @Override
    public void show() {
        showIfReady();
        super.show();
    }
}
