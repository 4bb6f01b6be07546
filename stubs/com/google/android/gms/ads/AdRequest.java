// Stand-in for the ad SDK (not the real SDK): an ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that a load with an empty ad unit id fails with. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
