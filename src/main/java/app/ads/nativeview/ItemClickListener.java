/*
 * Click handler for one wallpaper item. On a click it checks the adapter's context for an active,
 * connected network. When connected, it opens the editor screen for the "Editor" category or the
 * shop screen for any other category, passing the position and category as extras. Otherwise it
 * posts a short toast to the main thread.
 */
package app.ads.nativeview;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solvarex.makkahwallpapers.masinawallpapers.edit.EditImageActivity;
import com.solvarex.makkahwallpapers.masinawallpapers.shop.ShopActivity;

/**
 * [WallpaperAdapter]'s ViewHolder binding item click listener
 */
public final class ItemClickListener implements View.OnClickListener {

    public final WallpaperAdapter adapter;

    /**
     * Adapter position captured when the holder was bound; it is sent as img_index.
     */
    public final int position;


    public ItemClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isNetworkConnected) {
            Intent intent;


            // category must be non-null here because equals is called on it, and the match is
            // exact and case-sensitive.
            if (adapter.category.equals("Editor")) {
                intent = new Intent(adapter.context, EditImageActivity.class);
            } else {
                intent = new Intent(adapter.context, ShopActivity.class);
            }
            intent.putExtra("img_index", position);
            intent.putExtra("img_index_name", adapter.category);
            adapter.context.startActivity(intent);
        } else {

            // Posting through a main-looper Handler makes the toast show on the UI thread,
            // whichever thread runs this.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ToastRunnable(adapter, "No internet connection please try again"));
        }
    }


}
