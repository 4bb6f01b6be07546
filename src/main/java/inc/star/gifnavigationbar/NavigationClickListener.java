/*
 * Opens the settings screen from the navigation activity and then notifies that activity through
 * onSettingsOpened.
 */
package inc.star.gifnavigationbar;

import android.content.Intent;
import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final NavigationActivity activity;

    NavigationClickListener(NavigationActivity navigationActivity) {
        activity=navigationActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
        // startActivity only queues the launch, so this call runs before the settings screen
        // appears.
        activity.onSettingsOpened();
    }
}
