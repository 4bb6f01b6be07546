package inc.star.gifnavigationbar;

import android.support.design.widget.TabLayout;

/**
 * Only c() reacts, by calling tab.c(). a() and b() are empty.
 */
class BackgroundTabListener implements TabLayout.OnTabSelectedListener {
    final BackgroundActivity activity;
    BackgroundTabListener(final BackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        tab.c();
    }
}
