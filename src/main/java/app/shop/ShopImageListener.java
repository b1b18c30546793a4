/*
 * Listener that ShopAdapter creates for each bind; it keeps only the view holder whose progress
 * bar it controls and ignores the adapter argument.
 */
package app.shop;

import android.graphics.drawable.Drawable;
import android.view.View;

import d.b.a.o.n.r;
import d.b.a.s.d_2;
import d.b.a.s.i.h_2;

// Hides the card's progress bar once the image load has finished or failed.
public class ShopImageListener implements d_2<Drawable> {
    public final ShopAdapter.ShopViewHolder holder;

    public ShopImageListener(ShopAdapter adapter, ShopAdapter.ShopViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Called with the loaded Drawable; both this callback and b return false.
     */
    @Override
    public boolean a(Drawable resource, Object model, h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean b(r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // The error's trace goes to standard error, and the bar is still hidden so a failed card
        // does not spin forever.
        e.e(System.err);
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
