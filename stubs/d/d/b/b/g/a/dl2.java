// Stand-in for the ads library's native ad loader (builder and loader in one). There is no ad
// server: a load answers on the main thread's next turn, with a placeholder a5 for the native
// listener when the device is online, else with a network error for the ad listener's
// onAdFailedToLoad.
package d.d.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public final class dl2 {
    private final String adUnitId;
    private i5 nativeListener;
    private kj2 adListener;

    dl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void R5(i5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void k5(kj2 listener) throws RemoteException {
        adListener = listener;
    }

    public dl2 b6() throws RemoteException {
        return this;
    }

    public void P5(sj2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (d.d.b.b.b.a.online(request.context)) {
                if (nativeListener != null) {
                    nativeListener.listener.onUnifiedNativeAdLoaded(new a5(adUnitId));
                }
            } else if (adListener != null) {
                adListener.listener.onAdFailedToLoad(LoadAdError.networkError());
            }
        });
    }
}
