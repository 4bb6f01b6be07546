/*
 * Click handler for a theme row. When the accessibility service is enabled, it passes the row's
 * adjusted theme index to the adapter's IconSelectListener; otherwise it shows a toast asking for
 * permissions and accessibility.
 */
package inc.star.gifnavigationbar;

import android.view.View;
import android.widget.Toast;

class ThemeClickListener implements View.OnClickListener {

    final ThemeAdapter adapter;
    final int position;
    ThemeClickListener(ThemeAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.isAccessibilityEnabled(this.adapter.context)) {
            this.adapter.listener.onIconSelected(this.adapter.toAdjustedPosition(this.position));
        } else {
            Toast.makeText(this.adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();
        }
    }
    }
