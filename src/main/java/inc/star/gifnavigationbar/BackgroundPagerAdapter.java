/*
 * Maps pager positions to new fragment instances, and takes the count and titles from the array it
 * is given.
 */
package inc.star.gifnavigationbar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of BackgroundActivity: images, gradients and GIFs, in the order of titles.
 */
class BackgroundPagerAdapter extends FragmentPagerAdapter {
    final String[] titles;

    BackgroundPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new BackgroundFragment();
        }
        // Every position above 1 yields a GifFragment, so a title array longer than three would
        // repeat the GIF page.
        return position == 1 ? new ColorFragment() : new GifFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
