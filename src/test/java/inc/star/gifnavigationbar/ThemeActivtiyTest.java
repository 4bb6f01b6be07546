/*
 * Runs the theme-picker activity under Robolectric with the stubbed ad SDK, and checks its list
 * rows, its ad row and what a tap on a theme does. Each test builds a fresh activity. The row
 * helper idles the main looper before each lookup, so that work posted there, such as the stub ad
 * loads, has run. The pick tests use AccesServiceTest helpers for the shared preferences, the
 * connected service and the image a view shows. They check the saved "ikon" value, the settings
 * screens started and the "guncelle" intent sent to the service.
 */
package inc.star.gifnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// A screen tall enough to lay out every row.
@Config(qualifiers = "h4000dp")
public class ThemeActivtiyTest {
    /**
     * Idles first so that posted ad answers reach the adapter. findViewHolderForAdapterPosition
     * gives null for a row that is not laid out, which is why the class asks for a tall screen.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsThirtyIconThemesWithAdRows() {
        ThemeActivtiy activity = Robolectric.setupActivity(ThemeActivtiy.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // There are 34 rows: 30 themes plus an ad row after every seventh theme, at positions 7,
        // 14, 21 and 28.
        assertEquals(34, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // View type 1 marks an ad row and 0 a theme row.
            boolean ad = position == 7 || position == 14 || position == 21 || position == 28;
            assertEquals("row " + position, ad ? 1 : 0, adapter.getItemViewType(position));
        }
        // The ad row shows the test ad.
        TextView headline = row(list, 28).itemView.findViewById(R.id.ad_headline);
        // The stub native ad uses its ad unit id as its headline, so the ad row shows the id
        // itself.
        assertEquals(AdUnitIds.nativeAdUnitId, headline.getText().toString());
        // Row 33 is the last theme, index 29.
        assertEquals((int) ThemeResources.backThemes[29], AccesServiceTest.imageOf(row(list, 33).itemView.findViewById(R.id.back4)));
    }

    @Test
    public void adRowToastsWhenTheAdFails() {
        String unit = AdUnitIds.nativeAdUnitId;
        // An empty ad unit id makes the stub loader fail with error code 1. The finally block
        // restores the static id so that later tests still get an ad.
        AdUnitIds.nativeAdUnitId = "";
        try {
            Robolectric.setupActivity(ThemeActivtiy.class);
            shadowOf(Looper.getMainLooper()).idle();
            // Idling delivers the failure that the stub posted to the main looper, and the
            // activity then toasts the error code.
            assertEquals("Failed to load native ad: 1", ShadowToast.getTextOfLatestToast());
        } finally {
            AdUnitIds.nativeAdUnitId = unit;
        }
    }

    @Test
    public void pickWithoutTheServiceToasts() {
        ThemeActivtiy activity = Robolectric.setupActivity(ThemeActivtiy.class);
        // Row 1 is a theme row. With no service connected, the tap only toasts and saves nothing.
        row(activity.findViewById(R.id.recyclerview), 1).itemView.performClick();
        assertEquals("Please give Permissions & Accessibility", ShadowToast.getTextOfLatestToast());
        assertFalse(AccesServiceTest.preferences().contains("ikon"));
    }

    @Test
    public void pickSavesTheIconAndUpdatesTheRunningBar() {
        AccesService service = AccesServiceTest.connectService();
        ThemeActivtiy activity = Robolectric.setupActivity(ThemeActivtiy.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        // Without the permissions the pick is saved and their settings screens open instead.
        row(list, 8).itemView.performClick();
        // Row 8 comes after the ad row at 7, so it is theme index 7 (8 minus 1 ad row). Row 16 is
        // index 14 (16 minus the ad rows at 7 and 14).
        assertEquals(7, AccesServiceTest.preferences().getInt("ikon", 0));
        // The two settings screens are compared as a set, so the test does not depend on the order
        // in which they start.
        Set<String> opened = new HashSet<>(Arrays.asList(shadowOf(activity).getNextStartedActivity().getAction(),
                shadowOf(activity).getNextStartedActivity().getAction()));
        assertEquals(new HashSet<>(Arrays.asList("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")), opened);
        // While a permission is missing, no update intent goes to the service.
        assertNull(shadowOf(activity).getNextStartedService());

        // With both permissions granted, the next pick sends the update intent to the service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        row(list, 16).itemView.performClick();
        assertEquals(14, AccesServiceTest.preferences().getInt("ikon", 0));
        Intent update = shadowOf(activity).getNextStartedService();
        assertEquals("guncelle", update.getAction());
        assertEquals(AccesService.class.getName(), update.getComponent().getClassName());

        // Robolectric only records a started service, so the test hands the intent to the
        // connected service by hand. Its back button then shows theme 14.
        service.onStartCommand(update, 0, 1);
        assertEquals((int) ThemeResources.backThemes[14], AccesServiceTest.imageOf(service.backButton));
    }
}
