/*
 * Holds a single settings button whose listener receives this activity so it can call back into
 * it.
 */
package inc.star.gifnavigationbar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened by the start button. Its settings button opens SettingActivity and closes this screen.
 */
public class NavigationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        findViewById(R.id.settings).setOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Finishing removes this screen from the back stack; the test shows it runs when settings
     * opens.
     */
    void onSettingsOpened() {
        finish();
    }
}
