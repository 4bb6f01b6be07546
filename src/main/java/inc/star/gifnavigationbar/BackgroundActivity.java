/*
 * Shows a tabbed pager whose pages and titles come from BackgroundPagerAdapter, which is fed the
 * background_tabs string array, so the tab count follows that array's length.
 */
package inc.star.gifnavigationbar;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Tabs over the background images, the gradients and the GIFs.
 */
public class BackgroundActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new BackgroundPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.background_tabs)));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
        // Added after setupWithViewPager, so it runs beside the pager link instead of replacing
        // it.
        tabs.addOnTabSelectedListener(new BackgroundTabListener(this));
    }
}
