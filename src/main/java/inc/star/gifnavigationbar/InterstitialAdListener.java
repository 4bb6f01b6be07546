package inc.star.gifnavigationbar;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial callbacks for the start activity. Only onAdFailedToLoad and onAdLoaded act, and both just
 * log under "TAG Admob". The other overrides are empty.
 */
class InterstitialAdListener extends AdListener {
    final StartActivity_INC_Star activity;
    InterstitialAdListener(final StartActivity_INC_Star activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is logged as received and nothing retries.
        Log.e("TAG Admob",
                "The interstitial wasn't loaded yet :"+errorCode);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdOpened() {
    }
}
