package inc.star.gifnavigationbar;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded background-list native ad into the placeholder of the ad row it was requested for,
 * destroying the previous ad first.
 */
class BackgroundNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeThemeAdapter adapter;
    final FrameLayout adPlaceholder;

    BackgroundNativeAdListener(NativeThemeAdapter adapter) {
        this.adapter= adapter;
        // loadNativeAd points adPlaceholder at the new ad row before it creates this listener.
        this.adPlaceholder= adapter.adPlaceholder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (adapter.nativeAd!=null)
        adapter.nativeAd.destroy();
        adapter.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) adapter.activity.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        adapter.populateAdView(nativeAd, adView);
        // Clearing first keeps exactly one ad view in the placeholder of this listener's row.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
        }
