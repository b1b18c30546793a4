// Stand-in for the discrete scroll view: a RecyclerView with its own layout manager that shows the
// current item centred between its neighbours and tells the item-changed listeners when the current item
// changes. A swipe along its orientation moves by one item: left or up to the next, right or down to
// the previous.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    @SuppressWarnings("rawtypes")
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private final DiscreteScrollLayoutManager layoutManager = new DiscreteScrollLayoutManager();

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(layoutManager);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.orientation = orientation;
        requestLayout();
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        layoutManager.transformer = transformer;
        requestLayout();
    }

    /** Items move by whole steps, not with the finger. */
    @Override
    protected void drag(float dy) {
    }

    @Override
    protected void release(float dx, float dy) {
        float along = layoutManager.canScrollHorizontally() ? dx : dy;
        float across = layoutManager.canScrollHorizontally() ? dy : dx;
        if (Math.abs(along) > Math.abs(across)) {
            layoutManager.step(this, along < 0 ? 1 : -1);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
