/*
 * Video lifecycle callback that ThemeAdapter attaches only to native ads with video; its video-end
 * handler just defers to the superclass.
 */
package inc.star.gifnavigationbar;

import com.google.android.gms.ads.VideoController;

class AdapterVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final ThemeAdapter adapter;
    AdapterVideoCallback(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
