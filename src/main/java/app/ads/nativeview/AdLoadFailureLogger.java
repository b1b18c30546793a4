package app.ads.nativeview;

import android.util.Log;

import d.d.b.b.a.c_2;
import d.d.b.b.a.l;

/**
 * Logs Ad loading failure errors
 */
public final class AdLoadFailureLogger extends c_2 {

    /**
     * Only logs the failure; nothing here retries or changes any view.
     */
    @Override
    public void u(l loadAdError) {
        String error = "domain: " + loadAdError.c + ", code: " + loadAdError.a + ", message: " + loadAdError.b;
        Log.e("TAG", "Failed to load native ad with error " + error);
    }
}
