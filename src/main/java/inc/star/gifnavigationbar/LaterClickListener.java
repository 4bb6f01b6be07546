/*
 * Closes the GIF unlock dialog without asking for a video or changing any theme.
 */
package inc.star.gifnavigationbar;

import android.view.View;

class LaterClickListener implements View.OnClickListener {
    final GifThemeAdapter gifAdapter;

    LaterClickListener(GifThemeAdapter gifThemeAdapter) {
        gifAdapter=gifThemeAdapter;
    }

    @Override
    public void onClick(View v) {
        gifAdapter.dialog.dismiss();    }
}
