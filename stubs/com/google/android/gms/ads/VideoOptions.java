// Stand-in for the ad SDK (not the real SDK): video options carry nothing here.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions a() {
            return new VideoOptions();
        }

        public VideoOptions build() {
            return a();
        }
    }
}
