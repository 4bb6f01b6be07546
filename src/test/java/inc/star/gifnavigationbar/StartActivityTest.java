/*
 * Robolectric tests of the start, navigation and settings screens. They cover the native-ad
 * display and failure toast, the interstitial shown by the start button, the exit dialog on back,
 * and the chain from settings to the theme and background screens.
 */
package inc.star.gifnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    static StartActivity_INC_Star start() {
        StartActivity_INC_Star activity = Robolectric.setupActivity(StartActivity_INC_Star.class);
        // Idling runs the pending ad callbacks, so both ads have answered before a test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startScreenShowsTheNativeAd() {
        StartActivity_INC_Star activity = start();
        TextView headline = activity.findViewById(R.id.fl_adplaceholder).findViewById(R.id.ad_headline);
        assertEquals(AdUnitIds.firstAdUnitId, headline.getText().toString());
        // The field holds the same ad that is shown in the placeholder.
        assertEquals(AdUnitIds.firstAdUnitId, activity.nativeAd.getHeadline());
    }

    @Test
    public void startScreenToastsWhenTheNativeAdFails() {
        String unit = AdUnitIds.firstAdUnitId;
        // Swapped for this test only and restored in finally, so other tests load normally.
        AdUnitIds.firstAdUnitId = "";
        try {
            start();
            assertEquals("Failed to load native ad: 1", ShadowToast.getTextOfLatestToast());
        } finally {
            AdUnitIds.firstAdUnitId = unit;
        }
    }

    @Test
    public void startOpensNavigationAndShowsTheInterstitial() {
        StartActivity_INC_Star activity = start();
        // The interstitial must be loaded before the click for it to show; afterwards it no longer
        // reports loaded.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void backAsksAndExitFinishes() {
        StartActivity_INC_Star activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back alone leaves the activity running until exit is pressed.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsOpensTheThemeAndBackgroundScreens() {
        NavigationActivity navigation = Robolectric.setupActivity(NavigationActivity.class);
        navigation.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(navigation).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Opening settings also finishes the navigation screen.
        assertTrue(navigation.isFinishing());

        // SettingActivity is built from the captured intent, as if the system had started it.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.icon_themes).performClick();
        assertEquals(ThemeActivtiy.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.backgrounds).performClick();
        // getNextStartedActivity consumes each intent, so the second click is read on its own.
        assertEquals(BackgroundActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
