/*
 * Shows the GIF theme list and owns the rewarded video ad, kept in a static field that
 * GifThemeAdapter, RateNowClickListener and RewardedVideoListener reach directly. onCreateView
 * creates the ad instance before the fragment reaches onResume. The lifecycle methods then pass
 * resume, pause and destroy on to that instance.
 */
package inc.star.gifnavigationbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class GifFragment extends Fragment {
    /**
     * Replaced each time the view is created, and the other classes read whichever instance is
     * current.
     */
    public static RewardedVideoAd rewardedVideoAd;

    public GifFragment() {
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(getActivity());
        super.onResume();
    }

    public void onPause() {
        rewardedVideoAd.pause(getActivity());
        super.onPause();
    }

    public void onDestroy() {

        rewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gif,container,false);

        // Created here, where a context is available; onResume runs after this and depends on the
        // field being set.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());

        ListView gallery = view.findViewById(R.id.simpleGridView1);
        // The same getActivity() value is passed as both the context and the activity.
        gallery.setAdapter(new GifThemeAdapter(getActivity(),getActivity()));
        return view;
    }
}
