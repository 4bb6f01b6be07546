package inc.star.gifnavigationbar;

import android.support.design.widget.TabLayout;

/**
 * Only onTabReselected reacts, by calling tab.select(). The other two are empty.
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
        tab.select();
    }
}
