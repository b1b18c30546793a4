/*
 * RecyclerView adapter that shows one image for each entry of a URL array. Each created holder
 * inflates the item layout. Each bind starts loading that position's URL into the holder's image
 * with an ImageLoadListener, and sets an ItemClickListener that carries the position and the
 * adapter's category.
 */
package app.ads.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class WallpaperAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] urls;
    /**
     * Category name passed on to clicked items; the value "Editor" sends clicks to the editor
     * screen.
     */
    public String category;


    public WallpaperAdapter(Context context, String[] urls, String category) {
        this.context = context;
        this.urls = urls;
        this.category = category;
       }



    @Override
    public int getItemCount() {
        // The item count is the array length, so urls must be non-null.
        return urls.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Any exception while binding is caught and printed, so a failing position leaves that
        // item without a fresh image or click listener instead of crashing the list.
        try {
            String url = urls[position];

            d.b.a.c_2.d(context)
                    .m(url).E(new ImageLoadListener(this, position, url))
                    .D(imageViewHolder.image);

            imageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_item, parent, false);
        return new ImageViewHolder(itemView);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.info_text);
        }
    }
}
