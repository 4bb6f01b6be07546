package inc.star.gifnavigationbar;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded background-list native ad into the adapter's current adPlaceholder, calling a() on
 * the previous ad first.
 */
class BackgroundNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeThemeAdapter adapter;

    BackgroundNativeAdListener(NativeThemeAdapter adapter) {
        this.adapter= adapter;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (adapter.nativeAd!=null)
        adapter.nativeAd.a();
        adapter.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) adapter.activity.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        adapter.populateAdView(nativeAd, adView);
        // Clearing first keeps exactly one ad view in the placeholder the adapter points to when
        // the ad arrives.
        adapter.adPlaceholder.removeAllViews();
        adapter.adPlaceholder.addView(adView);
    }
        }
