// Stand-in for the discrete scroll view's layout manager: it lays out the current item centred with
// one neighbour on each side; a smooth scroll, or a swipe's step, makes another position current and
// tells the view's item-changed listeners.
package com.yarolegovich.discretescrollview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a single current position and lays out at most three items around it, with no partly
 * scrolled state between positions.
 */
public class DiscreteScrollLayoutManager extends RecyclerView.LayoutManager {
    public DSVOrientation orientation = DSVOrientation.HORIZONTAL;
    public ScaleTransformer transformer;
    private int current = -1;

    @Override
    public void onLayoutChildren(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        if (current < 0) {
            current = adapter instanceof InfiniteScrollAdapter ? ((InfiniteScrollAdapter<?>) adapter).getClosestPosition(0) : 0;
        }
        List<Integer> shown = new ArrayList<>();
        for (int position = Math.max(0, current - 1); position <= current + 1 && position < count; position++) {
            shown.add(position);
        }
        view.retain(shown);
        for (int position : shown) {
            RecyclerView.ViewHolder holder = view.obtain(position);
            View item = holder.itemView;
            int width = item.getLayoutParams().width > 0 ? item.getLayoutParams().width : view.getWidth();
            int height = item.getLayoutParams().height > 0 ? item.getLayoutParams().height : view.getHeight();
            int offset = position - current;
            int left = (view.getWidth() - width) / 2 + (canScrollHorizontally() ? offset * width : 0);
            int top = (view.getHeight() - height) / 2 + (canScrollHorizontally() ? 0 : offset * height);
            view.place(holder, left, top, width, height);
            if (transformer != null) {
                transformer.transformItem(item, offset);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == DSVOrientation.HORIZONTAL;
    }

    /** Smooth scrolls to the position step places from the current one, when there is one. */
    public void step(RecyclerView view, int step) {
        int position = current + step;
        if (position >= 0 && position < view.getAdapter().getItemCount()) {
            smoothScrollToPosition(view, view.mState, position);
        }
    }

    /**
     * Unlike the library, which animates the scroll and reports the new current item only once the
     * scroll settles, this makes position current at once, lays the items out again and calls
     * every item-changed listener before returning.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        current = position;
        onLayoutChildren(view);
        view.requestLayout();
        RecyclerView.ViewHolder holder = view.obtain(position);
        for (DiscreteScrollView.OnItemChangedListener listener : ((DiscreteScrollView) view).onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
