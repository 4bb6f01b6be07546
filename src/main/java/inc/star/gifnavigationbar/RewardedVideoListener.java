/*
 * Reacts to the rewarded video started by RateNowClickListener: it shows the ad once it has loaded
 * and, when playback completes, applies the GIF chosen in the owning GifThemeAdapter. It reaches
 * that adapter through the click listener's owner field, so the adapter's selectedPosition,
 * context and dialog must still be set when the callbacks arrive. The remaining callbacks have
 * empty bodies.
 */
package inc.star.gifnavigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {
    final RateNowClickListener rateNowClickListener;

    RewardedVideoListener(RateNowClickListener rateNowClickListener) {
        this.rateNowClickListener=rateNowClickListener;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        try
        {
            // Shows the ad as soon as loading finishes; any exception from show is caught and
            // dropped.
            if (GifFragment.rewardedVideoAd.isLoaded()) {
                GifFragment.rewardedVideoAd.show();
            }
        } catch (Exception e){}
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * The theme is applied on completion rather than in onRewarded, so a video that is closed
     * early leaves the dialog open until its later button is pressed.
     */
    @Override
    public void onRewardedVideoCompleted() {

        if(rateNowClickListener.owner.isAccessibilityEnabled( rateNowClickListener.owner.context))
        {
            AccesService.gifView.setVisibility(View.GONE);

            SharedPreferences sh = rateNowClickListener.owner.context.getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit =sh.edit();
            // The gif_position value, visible 0 and background 10 mark GIF mode in the same
            // preferences file that ColorClickListener writes with visible 1 and background 0.
            myEdit.putInt("gif_position", rateNowClickListener.owner.selectedPosition);
            myEdit.putInt("visible", 0);
            myEdit.putInt("background", 10);
            myEdit.apply();
            Log.println(Log.ASSERT, "batavoshard" , "" + sh.getInt("visible", 0));

            // Hidden above, the overlay view is made visible again here and then switched to the
            // chosen GIF.
            AccesService.gifView.setVisibility(View.VISIBLE);
            AccesService.gifView.setImageResource(ThemeResources.gifThemes[ rateNowClickListener.owner.selectedPosition]);


        }
        else
        {
            Toast.makeText(rateNowClickListener.owner.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();

        }

        // Runs on both branches, so the dialog closes even when accessibility access is missing.
        rateNowClickListener.owner.dialog.dismiss();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load does nothing, so the dialog stays open until the later button dismisses it.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }
}
