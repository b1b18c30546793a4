/*
 * Listener attached to one wallpaper image request. It logs the item position and URL under the
 * tag Corvin, both when the request reports a failure and when it reports a ready resource.
 */
package app.ads.nativeview;

import android.util.Log;

import d.b.a.o.n.r;

public class ImageLoadListener implements d.b.a.s.d_2 {

    public final int position;
    public final String url;

    /**
     * The adapter argument is not kept; only the position and url are stored, for the log lines.
     */
    public ImageLoadListener(WallpaperAdapter adapter, int position, String url) {
        this.position = position;
        this.url = url;
    }

    @Override
    public boolean b(
            r e, Object model, d.b.a.s.i.h_2 target, boolean isFirstResource) {
        e.e(System.err);
        Log.e("Corvin", "onLoadFailed position " + position + " \n urlPath : " + url);

        // Returns false, as the ready callback below does; neither callback does anything beyond
        // logging.
        return false;
    }

    @Override
    public boolean a(
            Object resource,
            Object model,
            d.b.a.s.i.h_2 target,
            d.b.a.o.a dataSource,
            boolean isFirstResource) {
        Log.e("Corvin", "onResourceReady position " + position + " \n urlPath : " + url);

        return false;
    }
}
