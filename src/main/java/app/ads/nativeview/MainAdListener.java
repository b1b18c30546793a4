/*
 * Interstitial ad listener that shows the ad as soon as it finishes loading, and skips the show if
 * the ad does not report itself as loaded.
 */
package app.ads.nativeview;

import com.solvarex.makkahwallpapers.masinawallpapers.MainActivity2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * [MainActivity2]'s generic Ad listener
 */
public class MainAdListener extends AdListener {
    public final InterstitialAd ad;

    public MainAdListener(MainActivity2 activity, InterstitialAd ad) {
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
