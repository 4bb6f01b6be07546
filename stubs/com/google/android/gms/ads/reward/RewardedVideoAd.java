// Stand-in for the ad SDK (not the real SDK): a rewarded test video. A load answers later on the
// main looper (onRewardedVideoAdLoaded(), or a failure with an error code for an empty ad unit
// id); show() plays the loaded video through at once and unloads it.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls only completed and rewarded, and does so at once. The SDK plays the video and also
     * reports opened, started and closed.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
        }
    }

    public void destroy(Context context) {
        loaded = false;
    }

    /** A test video has nothing to resume. */
    public void resume(Context context) {
    }

    /** A test video has nothing to pause. */
    public void pause(Context context) {
    }
}
