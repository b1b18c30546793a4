// Stand-in for the ads library's utilities: argument checks, logging, and the network check its
// loads answer by (there is no ad server).
package d.d.b.b.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static <T> T o(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void g2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void c2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Whether the device has a connected network. */
    public static boolean online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
