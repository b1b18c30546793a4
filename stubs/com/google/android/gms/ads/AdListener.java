// Stand-in for the ads library's ad listener: onAdFailedToLoad on a failed load, onAdLoaded on a
// loaded ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
