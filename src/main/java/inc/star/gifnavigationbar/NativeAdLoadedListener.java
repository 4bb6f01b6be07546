/*
 * Shows a loaded native ad on the start activity. It destroys the ad held before and keeps the new
 * one, then inflates the admob_native_1 layout, fills it through the activity's
 * populateNativeAdView, and swaps it into fl_adplaceholder.
 */
package inc.star.gifnavigationbar;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final StartActivity_INC_Star activity;
    NativeAdLoadedListener(StartActivity_INC_Star activity) {
        this.activity = activity;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (activity.nativeAd != null) {
            // The previously held ad is destroyed before the field is overwritten.
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);

        // Inflated with a null parent, so the view stays detached until the addView call below
        // places it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_1, null);
        activity.populateNativeAdView(nativeAd, adView);

        // Clearing first leaves exactly one ad view in the placeholder when ads load more than
        // once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
