/*
 * Robolectric tests of the three background tabs: row counts, native-ad rows, and the set actions
 * that store preferences and repaint the running bar. Tests that check the bar connect the service
 * first through AccesServiceTest. The last test leaves it unconnected and expects a toast on every
 * tab, with no background saved. The GIF tab saves only after the dialog's confirm button and a
 * looper idle.
 */
package inc.star.gifnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    /** Opens the backgrounds screen on the given tab (tab 0, already selected, is reselected) and gives back that tab's list. */
    private static ListView tab(int index) {
        BackgroundActivity activity = Robolectric.setupActivity(BackgroundActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(index).select();
        // Idling the main looper lets the pager attach its fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab order matches BackgroundPagerAdapter: images, gradients, then GIFs.
        Class<?> page = index == 0 ? BackgroundFragment.class : index == 1 ? ColorFragment.class : GifFragment.class;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.simpleGridView1);
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static View row(ListView list, int position) {
        // A null convertView builds a fresh row on every call, so each call returns a new view.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void imagesListWithAdRowsAndSetPaintsTheBar() {
        AccesServiceTest.connectService();
        ListView list = tab(0);
        // Ad rows 7, 14 and 21, and the last row is the twentieth theme.
        assertEquals(23, list.getAdapter().getCount());
        assertEquals("Theme -20", ((TextView) row(list, 22).findViewById(R.id.textview)).getText().toString());
        View adRow = row(list, 14);
        // The native ad loads asynchronously and fills the row only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdUnitIds.nativeAdUnitId, ((TextView) adRow.findViewById(R.id.ad_headline)).getText().toString());

        // Row 15 is theme index 13, past the ad rows 7 and 14.
        View themeRow = row(list, 15);
        // Labels count from 1, so theme index 13 reads Theme -14.
        assertEquals("Theme -14", ((TextView) themeRow.findViewById(R.id.textview)).getText().toString());
        themeRow.findViewById(R.id.setview).performClick();
        // The images tab stores the theme index under position and 1 under background.
        assertEquals(13, AccesServiceTest.preferences().getInt("position", 0));
        assertEquals(1, AccesServiceTest.preferences().getInt("background", 0));
        assertEquals((int) ThemeResources.navigationThemes[13], AccesServiceTest.resourceOf(AccesService.navigationBar.getBackground()));
        assertEquals(View.GONE, AccesService.gifView.getVisibility());
    }

    @Test
    public void imagesAdRowToastsWhenTheAdFails() {
        String unit = AdUnitIds.nativeAdUnitId;
        // The unit id is swapped for this test and restored in finally, so later tests see the
        // original.
        AdUnitIds.nativeAdUnitId = "";
        try {
            row(tab(0), 7);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Failed to load native ad: 1", ShadowToast.getTextOfLatestToast());
        } finally {
            AdUnitIds.nativeAdUnitId = unit;
        }
    }

    @Test
    public void gradientsListAndSetPaintsTheBar() {
        AccesServiceTest.connectService();
        ListView list = tab(1);
        assertEquals(23, list.getAdapter().getCount());
        // Gradient rows are set by tapping the image itself, and background 0 marks the gradients.
        row(list, 22).findViewById(R.id.imageview).performClick();
        assertEquals(22, AccesServiceTest.preferences().getInt("position", -1));
        assertEquals(0, AccesServiceTest.preferences().getInt("background", -1));
        assertEquals((int) ThemeResources.gradientThemes[22], AccesServiceTest.resourceOf(AccesService.navigationBar.getBackground()));
    }

    @Test
    public void gifAppliesOnlyAfterTheRewardedVideo() {
        AccesServiceTest.connectService();
        ListView list = tab(2);
        assertEquals(15, list.getAdapter().getCount());

        row(list, 3).findViewById(R.id.setview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // later closes the dialog without saving anything.
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AccesServiceTest.preferences().contains("gif_position"));

        row(list, 6).findViewById(R.id.setview).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ratenow).performClick();
        // ratenow leaves the dialog open until the looper delivers the rewarded video result; only
        // then is gif_position saved, together with background 10.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(6, AccesServiceTest.preferences().getInt("gif_position", 0));
        assertEquals(10, AccesServiceTest.preferences().getInt("background", 0));
        assertEquals(View.VISIBLE, AccesService.gifView.getVisibility());
        assertEquals((int) ThemeResources.gifThemes[6], AccesServiceTest.imageOf(AccesService.gifView));
    }

    @Test
    public void everySetToastsWithoutTheService() {
        // Without a connected service, each tab's set path ends in this toast. The GIF tab reaches
        // it only after ratenow and a looper idle.
        String message = "Please give Permissions & Accessibility";
        row(tab(0), 1).findViewById(R.id.setview).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        row(tab(1), 1).findViewById(R.id.imageview).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        row(tab(2), 1).findViewById(R.id.setview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ratenow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // None of the three attempts wrote a preference.
        assertFalse(AccesServiceTest.preferences().contains("background"));
    }
}
