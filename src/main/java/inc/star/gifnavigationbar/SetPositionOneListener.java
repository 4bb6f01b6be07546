/*
 * Long-press handler that stores placement 1 under "konum" and reapplies the placement through the
 * service.
 */
package inc.star.gifnavigationbar;

import android.content.SharedPreferences;
import android.view.View;

class SetPositionOneListener implements View.OnLongClickListener {
    final AccesService service;
    SetPositionOneListener(AccesService service) {
        this.service = service;
    }

    @Override
    public boolean onLongClick(View v) {
        SharedPreferences.Editor editor = this.service.preferences.edit();
        int position = this.service.preferences.getInt("konum", 0);
        // Coming from 0 or 3, genislik and yukseklik swap; with both unset, the defaults 100 and
        // 25 are stored as 25 and 100. Coming from 1 or 2, the sizes are kept.
        if (position == 0 || position == 3) {
            int width = this.service.preferences.getInt("genislik", 100);
            editor.putInt("genislik", this.service.preferences.getInt("yukseklik", 25)).apply();
            editor.putInt("yukseklik", width).apply();
        }
        editor.putInt("konum", 1).apply();
        this.service.applyPosition();
        return true;
    }
        }
