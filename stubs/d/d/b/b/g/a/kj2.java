// Stand-in for the ads library's wrapper of an ad listener.
package d.d.b.b.g.a;

import com.google.android.gms.ads.AdListener;

public final class kj2 {
    final AdListener listener;

    public kj2(AdListener listener) {
        this.listener = listener;
    }
}
