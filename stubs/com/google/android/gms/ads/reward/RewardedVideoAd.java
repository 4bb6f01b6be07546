// Stand-in for the ad SDK (not the real SDK): a rewarded test video. A load answers later on the
// main looper (L(), or a failure with an error code for an empty ad unit id); show() plays the
// loaded video through at once and unloads it.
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
                listener.L();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
        }
    }

    /** Destroys the ad. */
    public void a(Context context) {
        loaded = false;
    }

    /** Resumes the ad; a test video has nothing to resume. */
    public void b(Context context) {
    }

    /** Pauses the ad; a test video has nothing to pause. */
    public void c(Context context) {
    }
}
