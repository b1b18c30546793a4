package app.ads.nativeview;

import com.solvarex.makkahwallpapers.masinawallpapers.ViewActivity;

import d.d.b.b.a.c_2;
import d.d.b.b.a.k_2;

/**
 * [ViewActivity]'s generic Ad listener
 */
public class ViewAdListener extends c_2 {
    public final k_2 ad;

    public ViewAdListener(ViewActivity activity, k_2 ad) {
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
