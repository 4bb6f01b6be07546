/*
 * Reports a failed theme-list native ad load as a short toast on the adapter's context, with the
 * numeric error code appended.
 */
package inc.star.gifnavigationbar;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class  AdapterAdFailedListener extends AdListener {
    final ThemeAdapter adapter;

    AdapterAdFailedListener(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(adapter.context,
                "Failed to load native ad: " +
                        errorCode, Toast.LENGTH_SHORT).show();
    }
}
