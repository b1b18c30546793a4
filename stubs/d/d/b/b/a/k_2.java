// Stand-in for the ads library's interstitial ad. There is no ad server: a load answers on the main
// thread's next turn, loaded (and C called) with a network, else u with a network error. f()
// "shows" a loaded ad by using it up; nothing is drawn.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class k_2 {
    private final Context context;
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public k_2(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        d.d.b.b.b.a.o(adUnitId, "The ad unit ID must be set on InterstitialAd before loadAd is called.");
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = d.d.b.b.b.a.online(context);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.C();
            } else {
                listener.u(l.networkError());
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "Interstitial " + adUnitId + " shown");
        }
    }
}
