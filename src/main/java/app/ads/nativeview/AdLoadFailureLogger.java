/*
 * Ad listener that, when an ad fails to load, writes the error's domain, code and message to the
 * error log under the tag "TAG".
 */
package app.ads.nativeview;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs Ad loading failure errors
 */
public final class AdLoadFailureLogger extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
        Log.e("TAG", "Failed to load native ad with error " + error);
    }
}
