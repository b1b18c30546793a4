/*
 * Runnable that shows its message as a short toast through the given ShopActivity's application
 * context, so a caller can hand it to a thread that is allowed to show UI.
 */
package app.shop;

import android.widget.Toast;

import com.solvarex.makkahwallpapers.masinawallpapers.shop.ShopActivity;

public class ActivityToastTask implements Runnable {
    public final ShopActivity activity;
    public final String message;

    public ActivityToastTask(ShopActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
