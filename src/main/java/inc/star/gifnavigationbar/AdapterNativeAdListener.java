package inc.star.gifnavigationbar;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded theme-list native ad into the placeholder of the ad row it was requested for,
 * destroying the previous ad first.
 */
class AdapterNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ThemeAdapter adapter;
    final FrameLayout adPlaceholder;

    AdapterNativeAdListener(ThemeAdapter adapter) {
        this.adapter = adapter;
        // loadNativeAd points adPlaceholder at the new ad row before it creates this listener.
        this.adPlaceholder = adapter.adPlaceholder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (this.adapter.nativeAd != null) {
            this.adapter.nativeAd.destroy();
        }
        this.adapter.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.adapter.activity.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        this.adapter.populateNativeAdView(nativeAd, adView);
        // The row's own placeholder, even if another ad row was created since the request.
        this.adPlaceholder.removeAllViews();
        this.adPlaceholder.addView(adView);
    }
}
