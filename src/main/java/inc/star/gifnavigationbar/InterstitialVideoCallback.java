/*
 * Video lifecycle callback holding the start activity; its video-end handler only defers to the
 * superclass and adds no behaviour.
 */
package inc.star.gifnavigationbar;

import com.google.android.gms.ads.VideoController;

class InterstitialVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final StartActivity_INC_Star activity;

    InterstitialVideoCallback(final StartActivity_INC_Star activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
