package app.ads.nativeview;

import com.solvarex.makkahwallpapers.masinawallpapers.MainActivity2;

import d.d.b.b.a.c_2;
import d.d.b.b.a.k_2;

/**
 * [MainActivity2]'s generic Ad listener
 */
public class MainAdListener extends c_2 {
    public final k_2 ad;

    public MainAdListener(MainActivity2 activity, k_2 ad) {
        this.ad = ad;
    }

    @Override
    public void C() {
        if (!ad.a()) {
            return;
        }
        ad.f();
    }
}
