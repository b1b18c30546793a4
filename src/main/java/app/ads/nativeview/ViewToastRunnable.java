/*
 * Runnable that shows a short toast with its message, using the activity's application context
 * rather than the activity itself.
 */
package app.ads.nativeview;

import android.widget.Toast;

import com.solvarex.makkahwallpapers.masinawallpapers.ViewActivity;

public class ViewToastRunnable implements Runnable {
    public final ViewActivity activity;
    public final String message;

    public ViewToastRunnable(ViewActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }
}
