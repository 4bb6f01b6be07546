/*
 * Video lifecycle callback kept with its NativeThemeAdapter; its video-end handler only defers to
 * the superclass and does nothing more.
 */
package inc.star.gifnavigationbar;

import com.google.android.gms.ads.VideoController;

class BackgroundVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeThemeAdapter adapter;

    BackgroundVideoCallback(NativeThemeAdapter adapter) {
        super();
        this.adapter=adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
        }
