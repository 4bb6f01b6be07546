/*
 * Lists navigation-bar backgrounds and places a native ad row at every nonzero multiple of seven.
 * getCount adds the ad rows to the theme count, and getView picks either the ad layout or the
 * theme layout by position. toThemeIndex maps the theme rows back to indexes in
 * ThemeResources.navigationThemes. Each ad row starts its own request in loadNativeAd, whose
 * success and failure listeners receive this adapter, and populateAdView fills a
 * UnifiedNativeAdView from a loaded ad.
 */
package inc.star.gifnavigationbar;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NativeThemeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private int unitStep = 1;
    private int unitOffset = 0;
    UnifiedNativeAd nativeAd;
    /**
     * Overwritten by every ad row, so it holds only the placeholder of the ad row inflated most
     * recently.
     */
    FrameLayout adPlaceholder;
    Activity activity;
    Context context;

    /**
     * Layouts are inflated with the activity, while ad requests use the separate context argument.
     */
    public NativeThemeAdapter(Activity activity, Context context){
           this.activity=activity;
           this.context=context;
        inflater=LayoutInflater.from(activity);
    }

    // Every seventh row is an ad, so the ad rows before a position are skipped
    int toThemeIndex(int position){
        // Row 8 maps to 8 - 1 = 7, and row 22 maps to 22 - 3 = 19, the last of twenty themes. Ad
        // rows never reach this method, because getView sends them to loadNativeAd instead.
        return position - position / 7;
    }

    /**
     * Starts a fresh ad request each time an ad row is built, so an ad row that scrolls back into
     * view requests another ad.
     */
    private void loadNativeAd(View view) {
        this.adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
        // Both listeners get this adapter, so they can reach its placeholder and ad fields when
        // the request finishes or fails.
        AdLoader.Builder builder = new AdLoader.Builder(context, AdUnitIds.nativeAdUnitId);
        builder.forUnifiedNativeAd(new BackgroundNativeAdListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder options = new NativeAdOptions.Builder();
        options.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(options.build());

        builder.withAdListener(new BackgroundAdFailedListener(this));
        AdLoader adloader = builder.build();
        adloader.loadAd(new AdRequest.Builder().build());}
    final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // These ids must exist in the ad layout, because the views found here are cast below to
        // TextView, Button and ImageView.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // INVISIBLE keeps the layout space without a body, and the same holds for the call to
        // action below. A missing icon uses GONE and collapses instead.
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

        // Called only after every asset view has been filled, so the ad is attached to a complete
        // view.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // The video callback is attached only when the ad has video content.
        if (videoController.hasVideoContent()) {
           videoController.setVideoLifecycleCallbacks(new BackgroundVideoCallback(this));
        }}

    /**
     * Same check as in the other adapters: true only when the accessibility setting is 1 and the
     * enabled-services list names this package's AccesService, compared without case; a missing
     * setting counts as 0.
     */
    boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        final String service = context.getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("ContentValues", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("ContentValues", "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v("ContentValues", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v("ContentValues", "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("ContentValues", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v("ContentValues", "***ACCESSIBILITY IS DISABLED***");
        }

        return false;}
    // One ad row sits at each multiple of seven that still has a theme after it
    @Override
    public int getCount() {
        int placeholdersRequired;
        // The ad at row 7k follows 6k + 1 themes. With 20 themes this gives (20 - 2) / 6 = 3 ad rows
        // and 23 rows in all. Seven or fewer themes get no ad rows.
        if(ThemeResources.navigationThemes.length > 0 && ThemeResources.navigationThemes.length > 7){
             // For 8 themes this gives (8 - 2) / 6 = 1 ad row at position 7, and 14 themes give 2
             // ad rows at 7 and 14, so the final row is always a theme.
             placeholdersRequired = (ThemeResources.navigationThemes.length - 2) / 6;
        }
        else
            placeholdersRequired=0;
        return ThemeResources.navigationThemes.length + placeholdersRequired;
    }

    @Override
    public Object getItem(int position) {
        // Every row, whether ad or theme, returns null here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The position > 0 test keeps row 0 from being an ad, so the list always starts with a
        // theme.
        if(position > 0 && (position % 7) == 0)
        {
            // A fresh layout is inflated and convertView is ignored, so each ad row gets its own
            // placeholder and its own request.
            view = inflater.inflate(R.layout.nativefor_background, null);
            loadNativeAd(view);
        }
        else {
            view=inflater.inflate(R.layout.item_background,null);
            RoundedImageView imageView = view.findViewById(R.id.imageview);
            TextView textView=view.findViewById(R.id.textview);
            // Row 0 shows navigation_13 with the label Theme -1, because labels follow the array
            // order rather than the drawable names.
            imageView.setImageResource(ThemeResources.navigationThemes[toThemeIndex(position)]);
            ImageView setimageView=view.findViewById(R.id.setview);
            textView.setText("Theme -"+(toThemeIndex(position)+1));
            // The listener receives the row position, not the theme index; at row 8 it gets 8,
            // while the image shown is index 7.
            setimageView.setOnClickListener(new BackgroundClickListener(this,position));

        }

        return view;
    }

}
