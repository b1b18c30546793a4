/*
 * Fragment whose view is the fragment_one layout, inflated without attaching it to the container,
 * because the fragment manager adds it there itself.
 */
package app.ads.nativeview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;

public class OneFragment extends Fragment {
    /**
     * Android recreates fragments through a no-argument constructor, for example after a
     * configuration change.
     */
    public OneFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_one, container, false);
    }
}
