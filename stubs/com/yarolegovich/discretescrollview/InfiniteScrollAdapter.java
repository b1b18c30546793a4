// Stand-in for the discrete scroll view's infinite adapter: it repeats the wrapped adapter's items
// over a very long range, starting from a centre that maps to the first item.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final RecyclerView.Adapter<T> wrapped;

    public InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    private boolean repeats() {
        return wrapped.getItemCount() > 1;
    }

    private int centre() {
        int half = Integer.MAX_VALUE / 2;
        return half - half % wrapped.getItemCount();
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return repeats() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    /** The adapter position near the centre that shows the wrapped adapter's position. */
    public int getClosestPosition(int realPosition) {
        return repeats() ? centre() + realPosition : realPosition;
    }

    /** The wrapped adapter's position that an adapter position shows. */
    public int getRealPosition(int position) {
        return repeats() ? Math.floorMod(position - centre(), wrapped.getItemCount()) : position;
    }
}
