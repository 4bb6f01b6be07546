// Stand-in for the ad SDK (not the real SDK): the test ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Always false, while the SDK reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /** Without video there is nothing to report to the callbacks. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
