/*
 * RecyclerView adapter that shows one card per entry in urls. Each bind shows the card's progress
 * bar, starts an image request for that URL with a ShopImageListener that hides the bar again, and
 * attaches a ShopCardClickListener that carries the card's position. Those listener classes read
 * the adapter's context and imageName, so both must be set before any card is bound or clicked.
 */
package app.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;

import d.b.a.c_2;
import d.b.a.i_2;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {

    public String[] urls;
    public String imageName;
    public Context context;

    /**
     * The selected argument is accepted but never stored.
     */
    public ShopAdapter(String[] urls, int selected, Context ctx, String name) {
        this.urls = urls;
        this.context = ctx;
        this.imageName = name;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_card, parent, false);
        return new ShopViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {

        // Shown on every bind because a recycled holder may still have the bar hidden from a
        // previous load.
        holder.progressBar.setVisibility(View.VISIBLE);
        String url = urls[position];

        // The request gets a listener bound to this holder and fixed arguments of 500 by 500 for n
        // and 0.01f for I.
        i_2<Drawable> request = c_2.d(holder.itemView.getContext())
                .m(url)
                .E(new ShopImageListener(this, holder)).n(500, 500);

        request.I(0.01f).D(holder.image);

        // A new listener per bind captures the current position, so a recycled holder never keeps
        // a stale index.
        holder.itemView.setOnClickListener(new ShopCardClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The card count always equals the URL array length; a null array throws here.
        return urls.length;
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progressBar;

        public ShopViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.images);
            progressBar = itemView.findViewById(R.id.pbLoading_shop);
        }
    }

}
