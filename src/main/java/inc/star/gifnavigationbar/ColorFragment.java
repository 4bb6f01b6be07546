/*
 * Inflates the shared background list layout and fills its list with a new ColorAdapter each time
 * the view is created.
 */
package inc.star.gifnavigationbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Tab page that lists the gradient backgrounds of ColorAdapter.
 */
public class ColorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        // The id reads like a grid, but here it is looked up as a ListView, as the tests do too.
        ListView listView = view.findViewById(R.id.simpleGridView1);
        listView.setAdapter(new ColorAdapter(getContext()));
        return view;
    }
}
