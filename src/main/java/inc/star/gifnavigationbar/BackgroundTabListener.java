package inc.star.gifnavigationbar;

import android.support.design.widget.TabLayout;

/**
 * All three are empty. onTabReselected must not call tab.select(): on the selected tab that
 * reports a reselect again, back to this listener, without end.
 */
class BackgroundTabListener implements TabLayout.OnTabSelectedListener {
    final BackgroundActivity activity;
    BackgroundTabListener(final BackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
