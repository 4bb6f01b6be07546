/*
 * Lists the GIF themes, each with a label and an animated preview, and drives the unlock flow for
 * one of them. Tapping a row's set button stores the row in selectedPosition and opens a dialog
 * that can't be cancelled. The dialog's later button closes it, and its rate-now button asks for a
 * rewarded video through showRewardedVideo. The dialog, the chosen position and the context are
 * read by the listener classes, so they are package-visible fields.
 */
package inc.star.gifnavigationbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public class GifThemeAdapter extends BaseAdapter {
    /**
     * Holds only the latest dialog, because each showRateDialog call replaces it;
     * LaterClickListener and RewardedVideoListener dismiss whatever it holds at that moment.
     */
    Dialog dialog;
    /**
     * Starts at 0, so the first GIF is the default until a row is tapped.
     */
    int selectedPosition = 0;
    Context context;
    Activity activity;
    LayoutInflater inflater;


    public GifThemeAdapter(Context context,Activity activity){
        this.context=context;
        this.activity=activity;
        inflater=LayoutInflater.from(context);
    }
    /**
     * Same check as in ColorAdapter: true only when the accessibility setting is 1 and the
     * colon-separated enabled-services list contains, ignoring case, the package name, a slash and
     * AccesService's canonical name.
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
    /**
     * Shows the shared rewarded ad only if it has finished loading; otherwise it just logs, and
     * the listener's load callback shows the ad later.
     */
    final void showRewardedVideo(){
        if(GifFragment.rewardedVideoAd.isLoaded()) {
            GifFragment.rewardedVideoAd.show();
        }else {

            Log.println(Log.ASSERT, "adfailed ", "lod nhi thati");
        }
    }
    public void showRateDialog(){
        // A new dialog is built from the adapter's context on every call.
        dialog=new Dialog(context);
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.addviewdilog);
        // Back presses and outside taps can't close the dialog, so only its two buttons lead out
        // of it.
        dialog.setCancelable(false);

        ImageView later = dialog.findViewById(R.id.later);
        ImageView rateNow = dialog.findViewById(R.id.ratenow);


        later.setOnClickListener(new LaterClickListener(this));

        rateNow.setOnClickListener(new RateNowClickListener(this));

        dialog.show();

    }

    @Override
    public int getCount() {
        return ThemeResources.gifThemes.length;
    }

    @Override
    public Object getItem(int position) {
        return ThemeResources.gifThemes[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=inflater.inflate(R.layout.gif,null);
        GifImageView ivImage = view.findViewById(R.id.imageview1);
        TextView textView=view.findViewById(R.id.textview);
        // Labels count from 1, so position 0 shows " GIF Theme -1".
        textView.setText(" GIF Theme -"+(position+1));
        ivImage.setImageResource(ThemeResources.gifThemes[position]);
        ImageView imageView=view.findViewById(R.id.setview);
        // The listener goes on the set button, not on the preview image.
        imageView.setOnClickListener(new GifClickListener(this,position));

        return view;
    }
}
