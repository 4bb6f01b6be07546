/*
 * Records which GIF row was tapped on the adapter and then opens that adapter's confirmation
 * dialog.
 */
package inc.star.gifnavigationbar;

import android.view.View;

class GifClickListener implements View.OnClickListener {
    final GifThemeAdapter gifAdapter;
    final int position;

    GifClickListener(GifThemeAdapter gifThemeAdapter, int position) {
        gifAdapter=gifThemeAdapter;
        this.position=position;

    }

    @Override
    public void onClick(View v) {
        // Must be set before the dialog opens, because the rewarded-video completion reads
        // selectedPosition to pick the GIF.
        gifAdapter.selectedPosition=position;
        gifAdapter.showRateDialog();
    }
}
