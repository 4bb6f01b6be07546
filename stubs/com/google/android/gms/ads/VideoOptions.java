// Stand-in for the ad SDK (not the real SDK): video options carry nothing here.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
