/*
 * Applies a chosen gradient to the overlay navigation bar when the app's accessibility service is
 * running, and otherwise asks the user by toast to grant access. It records the choice in private
 * preferences before it changes the live views held by AccesService.
 */
package inc.star.gifnavigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ColorClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    final int position;

    ColorClickListener(ColorAdapter colorAdapter, int position) {
        adapter=colorAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isAccessibilityEnabled(adapter.context)) {
            AccesService.gifView.setVisibility(View.GONE);
            SharedPreferences sh = adapter.context.getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sh.edit();
            // A visible value of 1 and a background value of 0 mark gradient mode, while the GIF
            // path writes visible 0 and background 10 into the same preferences file.
            myEdit.putInt("position", position);
            myEdit.putInt("visible", 1);
            myEdit.putInt("background", 0);
            // apply() writes to disk in the background but updates the in-memory values at once,
            // so the read on the next line already sees 0.
            myEdit.apply();
            Log.println(Log.ASSERT, "batavoshard", "" + sh.getInt("background", 0));
            // Uses the same index that was just saved, so the bar matches the stored choice.
            AccesService.navigationBar.setBackground(adapter.context.getResources().getDrawable(ThemeResources.gradientThemes[position]));

        } else {
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();

        }

    }
}
