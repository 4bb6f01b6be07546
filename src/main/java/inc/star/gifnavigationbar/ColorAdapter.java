/*
 * Feeds a list or grid with one row per gradient drawable in ThemeResources.gradientThemes, each
 * row an image whose click listener receives this adapter and the row's position. The adapter
 * keeps the context that ColorClickListener later reads for preferences, resources and toasts. It
 * also provides the accessibility check that the listener runs before it applies a gradient.
 */
package inc.star.gifnavigationbar;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

public class ColorAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * Read directly by ColorClickListener, so it must stay set for as long as the adapter's rows
     * can be clicked.
     */
    Context context;

    public ColorAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);

    }
    /**
     * Returns true only when global accessibility is on (the setting equals 1) and the
     * colon-separated list of enabled services holds, ignoring case, this app's package name, a
     * slash, and then the canonical name of AccesService. A missing setting is logged and treated
     * as 0, and a null service list also gives false.
     */
    final boolean isAccessibilityEnabled(Context context) {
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

        return false;
    }
    @Override
    public int getCount() {
        // One row per gradient, so with the current 23 entries the positions run from 0 to 22.
        return ThemeResources.gradientThemes.length;
    }

    @Override
    public Object getItem(int position) {
        return ThemeResources.gradientThemes[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not used, so no listener from an
        // earlier position carries over.
        View view =inflater.inflate(R.layout.item_color,null);
        RoundedImageView ivImage = view.findViewById(R.id.imageview);
        ivImage.setImageResource(ThemeResources.gradientThemes[position]);

        // The listener captures this exact position, which becomes both the saved preference value
        // and the index of the gradient that is applied.
        ivImage.setOnClickListener(new ColorClickListener(this,position));


        return view;
    }
}
