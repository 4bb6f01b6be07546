/*
 * Shows the icon theme list in a vertical RecyclerView backed by ThemeAdapter and acts as the
 * adapter's selection listener. A selected index is written to shared preferences under "ikon".
 * When the accessibility service is enabled and the overlay and notification-policy permissions
 * are held, AccesService is started with the action "guncelle" and then stopped. The permission
 * check opens the matching settings screens for any permission that is missing.
 */
package inc.star.gifnavigationbar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

public class ThemeActivtiy extends AppCompatActivity implements ThemeAdapter.IconSelectListener {
    private RecyclerView recyclerView;
    SharedPreferences preferences;
    /**
     * One editor is created in onCreate and reused, and every put on it is applied immediately.
     */
    SharedPreferences.Editor editor;
    Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_activtiy);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds; it is only set
        // from KitKat onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        preferences = getApplicationContext().getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        activity = this;
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Reset to 0 each time the activity is created, before the adapter is built.
        ThemeResources.counter = 0;
        // The activity passes itself as Activity, as Context and as IconSelectListener, so theme
        // row clicks come back to onIconSelected.
        recyclerView.setAdapter(new ThemeAdapter(this, this, this));

    }

    @Override
    public void onIconSelected(int position) {
        // The index is stored even when the service is off. It is ThemeAdapter's adjusted theme
        // index, not the raw row position.
        this.editor.putInt("ikon", position).apply();
        // Short-circuit evaluation means hasRequiredPermissions, and the settings screens it may
        // open, run only when the service check passes.
        if (isAccessibilityServiceEnabled() && hasRequiredPermissions()) {
            restartService();
        }
    }
    void showToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only if accessibility is on and the colon-separated
     * ENABLED_ACCESSIBILITY_SERVICES list holds "package/AccesService canonical name", compared
     * ignoring case. For example, "x/A:pkg/pkg.AccesService" splits into two entries, and the
     * second one matches.
     */
    boolean isAccessibilityServiceEnabled() {
        int accessibilityEnabled = 0;
        String service = getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves accessibilityEnabled at 0, so after this toast the method
            // returns false.
            showToast(e.getLocalizedMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns true only when both permissions are held. Each missing one launches its settings
     * screen for result with request code 0 and clears its flag, so a single call can open two
     * screens.
     */
    boolean hasRequiredPermissions() {
        boolean izin = true,
                izin2 = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 0);
                izin = false;
            }
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Without a NotificationManager, the notification-policy check is skipped and only the
            // overlay result is returned.
            if (notificationManager == null) {
                return izin;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 0);
                izin2 = false;
            }
            return izin && izin2;
        } catch (Exception e) {
            // Any exception is shown as a toast and counts as permissions not granted.
            showToast(e.getLocalizedMessage());
            return false;
        }

    }
    /**
     * Sends AccesService an intent with the action "guncelle" and then calls stopService with the
     * same intent; a failure from either call is shown as a toast.
     */
    void restartService() {
        try {
            Intent intent = new Intent(getApplicationContext(), AccesService.class);
            intent.setAction("guncelle");
            startService(intent);
            stopService(intent);

        } catch (Exception e) {
            showToast(e.getLocalizedMessage());

        }

    }
}
