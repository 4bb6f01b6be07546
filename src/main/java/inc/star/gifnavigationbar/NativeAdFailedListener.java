/*
 * Reports a failed native ad load on the start activity as a short toast, with the numeric error
 * code appended.
 */
package inc.star.gifnavigationbar;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class NativeAdFailedListener extends AdListener {
    final StartActivity_INC_Star activity;
    NativeAdFailedListener(StartActivity_INC_Star activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
