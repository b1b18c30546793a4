/*
 * Runnable that shows its message as a short toast using the adapter's context;
 * ShopCardClickListener posts it to the main looper when the device is offline.
 */
package app.shop;

import android.widget.Toast;

public class AdapterToastTask implements Runnable {
    public final ShopAdapter adapter;
    public final String message;

    public AdapterToastTask(ShopAdapter adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
