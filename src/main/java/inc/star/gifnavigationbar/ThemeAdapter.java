/*
 * Feeds the icon theme list. Theme rows show back, home and recents icons from ThemeResources, and
 * every seventh position after 0 is a native ad row. Creating an ad row's view starts an ad
 * request; AdapterNativeAdListener fills that row through populateNativeAdView, and
 * AdapterAdFailedListener reports failures. Each theme row gets a ThemeClickListener, which checks
 * isAccessibilityEnabled and reports the adjusted theme index to the IconSelectListener. nativeAd
 * holds the latest loaded ad, and adPlaceholder holds the newest ad row's placeholder.
 */
package inc.star.gifnavigationbar;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    /**
     * View type ids are 1 for ad rows and 0 (itemViewType) for theme rows; getItemViewType,
     * onCreateViewHolder and the holder all compare against these.
     */
    private int adViewType = 1;
    Activity activity;
    Context context;
    /**
     * The latest loaded ad; AdapterNativeAdListener destroys the old one before replacing it.
     */
    UnifiedNativeAd nativeAd;
    /**
     * Set by loadNativeAd to the newest ad row's placeholder, and read once by each
     * AdapterNativeAdListener constructor.
     */
    FrameLayout adPlaceholder;
    private int itemViewType = 0;
    IconSelectListener listener;
    int selectedPosition = 0;
    /**
     * The last inflated row view, written and read only inside onCreateViewHolder.
     */
    View view;

    /**
     * Implemented by ThemeActivtiy, which receives the adjusted theme index rather than the
     * adapter position.
     */
    public interface IconSelectListener {
        void onIconSelected(int i);
    }

    /**
     * Ad-row holders look up no views and keep null icon fields, so onBindViewHolder must check
     * viewType before touching them.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        ImageView backIcon;
        LinearLayout container;
        ImageView homeIcon;
        ImageView recentIcon;
        int viewType;

        public ThemeViewHolder(View itemView, int type) {
            super(itemView);
            if (type == ThemeAdapter.this.adViewType) {
                this.viewType = ThemeAdapter.this.adViewType;
                return;
            }
            this.backIcon = itemView.findViewById(R.id.back4);
            this.recentIcon = itemView.findViewById(R.id.recent4);
            this.homeIcon = itemView.findViewById(R.id.home4);
            this.container = itemView.findViewById(R.id.layout);
            Log.println(Log.ASSERT, "log6", "batavo");
            this.viewType = ThemeAdapter.this.itemViewType;
        }
    }

    public ThemeAdapter(Activity activity, Context context, IconSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Starts a fresh ad request for each new ad row and points adPlaceholder at that row's
     * fl_adplaceholder. The listener keeps that placeholder, so the result lands in this row.
     */
    private void loadNativeAd(View v) {
        // This must be assigned before the listener below is created, because the listener copies
        // the field in its constructor.
        this.adPlaceholder = v.findViewById(R.id.fl_adplaceholder);

        AdLoader.Builder builder = new AdLoader.Builder(this.context, AdUnitIds.nativeAdUnitId);
        builder.forUnifiedNativeAd(new AdapterNativeAdListener(this));
        // Default video options, wrapped in native ad options for the loader.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdapterAdFailedListener(this));


        AdLoader adLoader = builder.build();
        // The request is asynchronous: success goes to AdapterNativeAdListener, and failure goes
        // to AdapterAdFailedListener's toast.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns true only when accessibility is on and the colon-separated enabled services list
     * holds this app's AccesService entry, compared ignoring case. It logs each step instead of
     * showing toasts.
     */
    boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        String service = context.getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("ContentValues", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {

            // On a missing setting the value stays 0, which leads to the false return.
            Log.e("ContentValues", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }

        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v("ContentValues", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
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
        return false;
    }

    /**
     * Registers the asset views from the inflated layout and fills them. A missing body or call to
     * action hides its view as INVISIBLE, keeping the space. A missing icon hides as GONE, freeing
     * the space.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // setNativeAd is called last, after every asset view is registered and filled.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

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
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        // Video callbacks are attached only when the ad has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new AdapterVideoCallback(this));
        }
    }

    // Maps an adapter position to a theme index by skipping the ad rows.
    int toAdjustedPosition(int position) {
        // Position 8 gives 8 - 1 = 7, because row 7 is an ad; position 15 gives 15 - 2 = 13. Ad
        // positions such as 7 also map, to 6, but they are never bound or clicked as themes.
        return position - (position / 7);
    }

    @Override
    public int getItemCount() {
        // One ad row is added per full group of seven themes, but only when there are more than
        // seven. For example, 10 themes give 1 ad and 11 rows with the ad at 7; 7 themes give no
        // ad.
        int n = ThemeResources.backThemes.length > 0 && ThemeResources.backThemes.length > 7 ? ThemeResources.backThemes.length / 7 : 0;
        return ThemeResources.backThemes.length + n;
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // Ad rows are left alone here, because their content arrives through the ad listener
        // rather than through binding.
        if (holder.viewType != this.adViewType) {
            // The same adjusted index picks all three icons, so the three arrays must stay the
            // same length and order.
            holder.backIcon.setImageResource(ThemeResources.backThemes[toAdjustedPosition(position)]);
            holder.homeIcon.setImageResource(ThemeResources.homeThemes[toAdjustedPosition(position)]);
            holder.recentIcon.setImageResource(ThemeResources.recentThemes[toAdjustedPosition(position)]);
            // A new listener is created on each bind to capture the current position, because
            // holders are reused for other positions.
            holder.container.setOnClickListener(new ThemeClickListener(this, position));
        }
    }

    // Every seventh position after the first holds a native ad.
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 6 are themes, 7 and 14 are ads, and 8 is a theme.
        if (position <= 0 || position % 7 != 0) {
            return this.itemViewType;
        }
        return this.adViewType;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each newly created ad-row view starts its own ad request. A recycled ad holder is
        // rebound without any new request.
        if (viewType == this.itemViewType) {
            this.view = LayoutInflater.from(this.context).inflate(R.layout.item_theme, parent, false);
            return new ThemeViewHolder(this.view, viewType);
        } else if (viewType == this.adViewType) {
            this.view = LayoutInflater.from(this.context).inflate(R.layout.item_add_fb, parent, false);
            loadNativeAd(this.view);
            return new ThemeViewHolder(this.view, viewType);
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }
}
