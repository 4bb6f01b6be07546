/*
 * Reports a failed background-list native ad load as a short toast on the NativeThemeAdapter's
 * context, with the numeric error code appended.
 */
package inc.star.gifnavigationbar;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class BackgroundAdFailedListener extends AdListener {
    final NativeThemeAdapter adapter;
    BackgroundAdFailedListener(NativeThemeAdapter adapter) {
        super();
        this.adapter=adapter;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(adapter.context,"Failed to load native ad: "+errorCode,Toast.LENGTH_SHORT).show();
    }
        }
