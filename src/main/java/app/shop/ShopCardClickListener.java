/*
 * Click handler for a shop card. It checks the active network: if connected, it opens ViewActivity
 * with the card's position and the adapter's imageName as extras; otherwise it posts an
 * AdapterToastTask to the main thread.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solvarex.makkahwallpapers.masinawallpapers.ViewActivity;

public class ShopCardClickListener implements View.OnClickListener {
    public final ShopAdapter adapter;
    public final int position;

    public ShopCardClickListener(ShopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ConnectivityManager connectivityManager = (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and it is treated the same as a
        // disconnected one.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (isConnected) {
            Intent intent = new Intent(adapter.context, ViewActivity.class);
            intent.putExtra("img_index", position);
            intent.putExtra("img_index_name", adapter.imageName);
            // The adapter's context need not be an Activity, and starting an activity from a
            // non-Activity context requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            // Posting to the main looper makes the toast appear on the UI thread whichever thread
            // ran the click.
            new Handler(Looper.getMainLooper()).post(new AdapterToastTask(adapter, "No internet connection please try again"));
        }
    }

}
