package inc.star.gifnavigationbar;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded theme-list native ad into the adapter's current adPlaceholder, calling a() on the
 * previous ad first.
 */
class AdapterNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ThemeAdapter adapter;

    AdapterNativeAdListener(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (this.adapter.nativeAd != null) {
            this.adapter.nativeAd.a();
        }
        this.adapter.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.adapter.activity.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        this.adapter.populateNativeAdView(nativeAd, adView);
        // adPlaceholder is the placeholder of the ad row that loadNativeAd saw last. The ad lands
        // there even if it was requested for an earlier row.
        this.adapter.adPlaceholder.removeAllViews();
        this.adapter.adPlaceholder.addView(adView);
    }
}
