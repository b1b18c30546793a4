/*
 * Interstitial listener for the view screen that shows the ad once it has loaded, and does nothing
 * if the ad does not report itself as loaded.
 */
package app.ads.nativeview;

import com.solvarex.makkahwallpapers.masinawallpapers.ViewActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * [ViewActivity]'s generic Ad listener
 */
public class ViewAdListener extends AdListener {
    public final InterstitialAd ad;

    public ViewAdListener(ViewActivity activity, InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        if (!ad.isLoaded()) {
            return;
        }
        ad.show();
    }
}
