/*
 * Click handler that starts NavigationActivity from the start activity and then calls that
 * activity's onNavigationStarted hook.
 */
package inc.star.gifnavigationbar;

import android.content.Intent;
import android.view.View;

class StartNavigationListener implements View.OnClickListener {
    final StartActivity_INC_Star activity;
    StartNavigationListener(final StartActivity_INC_Star activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, NavigationActivity.class);
        activity.startActivity(intent);
        activity.onNavigationStarted();
    }
}
