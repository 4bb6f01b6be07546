/*
 * Long-press handler that switches the placement stored under "konum" between 0 and 3 and then
 * reapplies the placement through the service.
 */
package inc.star.gifnavigationbar;

import android.content.SharedPreferences;
import android.view.View;

class CyclePositionListener implements View.OnLongClickListener {

    final AccesService service;

    CyclePositionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public boolean onLongClick(View v) {
        SharedPreferences.Editor editor = service.preferences.edit();
        int position = service.preferences.getInt("konum", 0);
        // From 0 the bar moves to 3 with sizes unchanged. From any value other than 0 or 3,
        // genislik and yukseklik are swapped before going to 0; for example, 25 and 100 become 100
        // and 25.
        if (position == 0) {
            editor.putInt("konum", 3).apply();
        } else {
            if (position != 3) {
                int width = service.preferences.getInt("genislik", 100);
                editor.putInt("genislik", service.preferences.getInt("yukseklik", 25)).apply();
                editor.putInt("yukseklik", width).apply();
            }
            editor.putInt("konum", 0).apply();
        }
        // applyPosition runs after the writes, and apply() has already updated the in-memory
        // values it reads.
        service.applyPosition();
        return true;
    }
}
