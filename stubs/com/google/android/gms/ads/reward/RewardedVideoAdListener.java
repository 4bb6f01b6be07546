// Stand-in for the ad SDK (not the real SDK): the callbacks of a rewarded video ad.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    /** The video was opened. */
    void I();

    /** The video started. */
    void i();

    /** The video was loaded. */
    void L();

    /** The video was closed. */
    void C();

    void onRewardedVideoCompleted();

    /** The user left the app from the video. */
    void w();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(RewardItem rewardItem);
}
