/*
 * Long-press handler that forwards to the service's onButtonLongClick and returns true, consuming
 * the event so no click follows.
 */
package inc.star.gifnavigationbar;

import android.view.View;

class LongClickToggleListener implements View.OnLongClickListener {
    final AccesService service;
    LongClickToggleListener(AccesService service) {
        this.service = service;
    }

    @Override
    public boolean onLongClick(View v) {
        this.service.onButtonLongClick();
        return true;
    }
}
