/*
 * Handles the dialog's rate-now button by requesting a rewarded video on the fragment's shared ad
 * and attaching a RewardedVideoListener that completes the unlock.
 */
package inc.star.gifnavigationbar;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class RateNowClickListener implements View.OnClickListener {
    final GifThemeAdapter owner;

    RateNowClickListener(GifThemeAdapter gifThemeAdapter) {
        owner=gifThemeAdapter;

    }

    @Override
    public void onClick(View v) {

        // Every tap requests a new load; if an ad is already loaded, showRewardedVideo below shows
        // it at once, and otherwise onRewardedVideoAdLoaded shows it when loading ends.
        GifFragment.rewardedVideoAd.loadAd(AdUnitIds.thirdAdUnitId,new AdRequest.Builder().build());
        GifFragment.rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener(this));
        owner.showRewardedVideo();
    }
}
