// Stand-in for the ads library's wrapper of a native-ad listener.
package d.d.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class i5 {
    final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public i5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
