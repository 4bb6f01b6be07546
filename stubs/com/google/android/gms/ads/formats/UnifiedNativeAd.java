// Stand-in for the ad SDK (not the real SDK): a test native ad whose headline is its ad unit id,
// with no body, call to action, icon or video.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final String headline;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    /** The headline. */
    public String e() {
        return headline;
    }

    /** The body. */
    public String c() {
        return null;
    }

    /** The call to action. */
    public String d() {
        return null;
    }

    /** The icon. */
    public Image f() {
        return null;
    }

    public VideoController k() {
        return videoController;
    }

    /** Destroys the ad; a test ad holds nothing to release. */
    public void a() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public abstract static class Image {
        /** The drawable. */
        public abstract Drawable a();
    }
}
