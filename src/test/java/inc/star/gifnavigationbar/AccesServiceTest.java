/*
 * Robolectric tests of the overlay service: each seeds the shared preferences, connects the
 * service, and checks the views and window params it sets. Drawables are compared by the resource
 * id they were created from, so expected values come straight from ThemeResources. The static
 * helpers are shared with BackgroundActivityTest. The bar and GIF view are read through
 * AccesService's static fields, which follow the latest connected service.
 */
package inc.star.gifnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccesServiceTest {
    /**
     * Same file and mode as the service uses, so seeded keys reach it.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
    }

    /** Enables the service in Settings.Secure and connects it, as the system does. */
    static AccesService connectService() {
        Context context = RuntimeEnvironment.getApplication();
        // The enabled list holds another entry before this service, separated by a colon, as the
        // system stores it.
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example/com.example.Other:inc.star.gifnavigationbar/inc.star.gifnavigationbar.AccesService");
        // create() alone does not connect, so onServiceConnected is called directly.
        AccesService service = Robolectric.buildService(AccesService.class).create().get();
        service.onServiceConnected();
        return service;
    }

    static int resourceOf(android.graphics.drawable.Drawable drawable) {
        // getCreatedFromResId gives the id the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static int imageOf(View view) {
        return resourceOf(((ImageView) view).getDrawable());
    }

    private static WindowManager.LayoutParams overlay() {
        // Reads the window params back from the view, which reflect the latest applyPosition.
        return (WindowManager.LayoutParams) AccesService.navigationBar.getLayoutParams();
    }

    @Test
    public void connectingShowsTheSavedIconsBackgroundAndPosition() {
        // apply() updates the in-memory preferences at once, so the service reads these values
        // when it connects.
        preferences().edit().putInt("ikon", 4).putInt("background", 1).putInt("position", 2)
                .putInt("konum", 3).apply();
        AccesService service = connectService();

        assertEquals((int) ThemeResources.backThemes[4], imageOf(service.backButton));
        assertEquals((int) ThemeResources.homeThemes[4], imageOf(service.homeButton));
        assertEquals((int) ThemeResources.recentThemes[4], imageOf(service.recentsButton));
        // background 1 with position 2 selects navigationThemes[2], and konum 3 maps to
        // Gravity.TOP.
        assertEquals((int) ThemeResources.navigationThemes[2], resourceOf(AccesService.navigationBar.getBackground()));
        assertEquals(View.GONE, AccesService.gifView.getVisibility());
        assertEquals(View.GONE, service.positionPanel.getVisibility());
        assertEquals(Gravity.TOP, overlay().gravity);
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, overlay().type);
    }

    @Test
    public void buttonsPerformBackHomeAndRecents() {
        AccesService service = connectService();
        service.backButton.performClick();
        service.homeButton.performClick();
        service.recentsButton.performClick();
        // 1, 2 and 3 are the global back, home and recents actions, in click order.
        assertEquals(java.util.Arrays.asList(1, 2, 3), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void longPressShowsThePositionControlsUntilTheNextAction() {
        AccesService service = connectService();
        assertTrue(service.homeButton.performLongClick());
        assertEquals(View.VISIBLE, service.positionPanel.getVisibility());
        // The flag follows the panel, and the next global action clears both.
        assertTrue(service.afterActionEnabled);

        service.backButton.performClick();
        assertEquals(View.GONE, service.positionPanel.getVisibility());
        assertFalse(service.afterActionEnabled);

        service.recentsButton.performLongClick();
        service.backButton.performLongClick();
        assertEquals(View.GONE, service.positionPanel.getVisibility());
    }

    @Test
    public void positionControlsMoveAndTurnTheBar() {
        AccesService service = connectService();
        // Expected sizes come from the running display metrics, so the test holds for any emulated
        // screen size.
        float density = service.getResources().getDisplayMetrics().density;
        int screenWidth = service.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = service.getResources().getDisplayMetrics().heightPixels;
        assertEquals(Gravity.BOTTOM, overlay().gravity);
        // The defaults, genislik 100 and yukseklik 25, give full width and a 25 dp height at the
        // bottom.
        assertEquals(screenWidth, overlay().width);
        assertEquals(Math.round(25 * density), overlay().height);

        AccesService.navigationBar.findViewById(R.id.position_left).performLongClick();
        assertEquals(1, preferences().getInt("konum", 0));
        // The left control stores 25 and 100, so the bar becomes 25 dp wide and spans the full
        // screen height, with its buttons stacked vertically.
        assertEquals(25, preferences().getInt("genislik", 0));
        assertEquals(100, preferences().getInt("yukseklik", 0));
        assertEquals(Gravity.LEFT, overlay().gravity);
        assertEquals(Math.round(25 * density), overlay().width);
        assertEquals(screenHeight, overlay().height);
        assertEquals(LinearLayout.VERTICAL, service.buttons.getOrientation());

        // From a side to the other side the bar keeps its size.
        AccesService.navigationBar.findViewById(R.id.position_right).performLongClick();
        assertEquals(Gravity.RIGHT, overlay().gravity);
        assertEquals(Math.round(25 * density), overlay().width);

        // From a side, bottom/top goes back to the bottom and turns the bar across again.
        AccesService.navigationBar.findViewById(R.id.position_bottom_top).performLongClick();
        assertEquals(Gravity.BOTTOM, overlay().gravity);
        assertEquals(screenWidth, overlay().width);
        assertEquals(LinearLayout.HORIZONTAL, service.buttons.getOrientation());

        // A second press from the bottom goes to the top, so this control alternates between konum
        // 0 and 3.
        AccesService.navigationBar.findViewById(R.id.position_bottom_top).performLongClick();
        assertEquals(Gravity.TOP, overlay().gravity);
        assertEquals(screenWidth, overlay().width);
    }

    @Test
    public void guncelleReappliesTheSavedIconsAndBackgroundToTheRunningBar() {
        AccesService service = connectService();
        // Nothing is seeded here, so the defaults give icon set 0 and gradientThemes[0].
        assertEquals((int) ThemeResources.backThemes[0], imageOf(service.backButton));
        assertEquals((int) ThemeResources.gradientThemes[0], resourceOf(AccesService.navigationBar.getBackground()));

        preferences().edit().putInt("ikon", 12).putInt("background", 10).putInt("gif_position", 5).apply();
        // onStartCommand is called directly with the action, as a started intent would deliver it.
        service.onStartCommand(new Intent(service, AccesService.class).setAction("guncelle"), 0, 1);
        assertEquals((int) ThemeResources.backThemes[12], imageOf(service.backButton));
        assertEquals((int) ThemeResources.homeThemes[12], imageOf(service.homeButton));
        assertEquals((int) ThemeResources.recentThemes[12], imageOf(service.recentsButton));
        assertEquals(View.VISIBLE, AccesService.gifView.getVisibility());
        assertEquals((int) ThemeResources.gifThemes[5], imageOf(AccesService.gifView));
    }
}
