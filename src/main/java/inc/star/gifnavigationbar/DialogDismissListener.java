/*
 * Finishes the start activity and then dismisses the given dialog, so a single tap closes both of
 * them.
 */
package inc.star.gifnavigationbar;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final StartActivity_INC_Star activity;
    final Dialog dialog;
    DialogDismissListener(final StartActivity_INC_Star activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
