/*
 * Starts two ad loads when created, a native ad and an interstitial, each reporting back through
 * listener objects that receive this activity. Both loads finish asynchronously; the native ad
 * then shows in the layout's ad placeholder, as the tests check. The start button's listener calls
 * onNavigationStarted, and the tests show that path opens NavigationActivity. Back is taken over
 * by an exit dialog.
 */
package inc.star.gifnavigationbar;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The launcher: a native ad above the start button, and an interstitial shown on start.
 */
public class StartActivity_INC_Star extends AppCompatActivity {
    /**
     * Not assigned in this class; the tests read it once the native load has finished.
     */
    UnifiedNativeAd nativeAd;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.firstAdUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new NativeAdFailedListener(this));
        // loadAd returns at once, and the result arrives later through the listeners.
        builder.build().loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdUnitIds.secondAdUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.start).setOnClickListener(new StartNavigationListener(this));
    }

    /**
     * Registers the asset views before setNativeAd, as the adapters do, and attaches the video
     * callback only when the ad has video.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action becomes INVISIBLE and keeps its space. A missing icon
        // becomes GONE and frees its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new InterstitialVideoCallback(this));
        }
    }

    void onNavigationStarted() {
        // An interstitial that has not loaded yet is simply skipped, with no retry here. The test
        // shows that a shown interstitial no longer reports loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone cannot close the screen. Only the
        // dialog's exit button, through DialogDismissListener, finishes it, as the test shows.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.exit).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
