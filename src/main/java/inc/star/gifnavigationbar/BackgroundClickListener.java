/*
 * Click handler for a background-list row. When the app's accessibility service is enabled, it
 * hides the GIF view, stores the chosen theme index together with a background flag in shared
 * preferences, and sets the matching navigation bar drawable. Otherwise it shows a toast asking
 * for permissions.
 */
package inc.star.gifnavigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class BackgroundClickListener implements View.OnClickListener {
    final NativeThemeAdapter adapter;

    final int position;
    BackgroundClickListener(NativeThemeAdapter adapter, int position) {
        this.adapter   = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isAccessibilityEnabled(adapter.context)) {
            // AccesService.gifView and navigationBar are static and must be non-null here.
            // The only check before this line is the accessibility setting.
            AccesService.gifView.setVisibility(View.GONE);
            SharedPreferences preferences = adapter.context.getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The index stored here is the same one used to pick the drawable below, so the saved
            // "position" matches what the bar shows.
            editor.putInt("position", adapter.toThemeIndex(position));
            editor.putInt("background", 1);
            editor.apply();
            // apply() updates the in-memory preferences at once, so this read with default 0
            // already prints the 1 just written.
            Log.println(Log.ASSERT,"batavoshard",""+preferences.getInt("background",0));
            AccesService.navigationBar.setBackground(adapter.context.getResources().getDrawable(ThemeResources.navigationThemes[adapter.toThemeIndex(position)]));
        } else {
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();
        }
    }
}
