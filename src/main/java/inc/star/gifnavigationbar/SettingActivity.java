/*
 * Acts as its own click listener for both buttons and starts a screen chosen by the clicked view's
 * id.
 */
package inc.star.gifnavigationbar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Opens the icon-theme screen or the backgrounds screen.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.icon_themes).setOnClickListener(this);
        findViewById(R.id.backgrounds).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than icon_themes, not just backgrounds, opens BackgroundActivity.
        startActivity(new Intent(this, v.getId() == R.id.icon_themes ? ThemeActivtiy.class : BackgroundActivity.class));
    }
}
