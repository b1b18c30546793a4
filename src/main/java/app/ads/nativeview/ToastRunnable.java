/*
 * Runnable that shows a short toast with the given message using the adapter's context;
 * ItemClickListener posts it to the main looper.
 */
package app.ads.nativeview;

import android.widget.Toast;

public class ToastRunnable implements Runnable {

    public final WallpaperAdapter adapter;
    public final String message;

    public ToastRunnable(WallpaperAdapter adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();

    }
}
