// Stand-in for the AndroidX RecyclerView: its layout manager asks it for the view of a position,
// which it creates and binds through the adapter once, and places with the item decorations'
// offsets. A vertical drag scrolls it between the first row's top and the last row's bottom; once a
// drag passes the touch slop it takes the gesture over from the item under it. It recycles no views.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public LayoutManager mLayout;
    public final State mState = new State(this);
    public boolean mLayoutSuppressed;
    private Adapter adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Map<View, ViewHolder> holders = new HashMap<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int contentBottom;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        this.adapter = adapter;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayout = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public ViewHolder getChildViewHolder(View child) {
        return holders.get(child);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + mLayout + ", context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentBottom = 0;
        if (adapter != null && mLayout != null) {
            mLayout.onLayoutChildren(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a gesture; true while it is a drag, which starts once it moves past the touch slop. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (dragging) {
                    drag(lastY - event.getY());
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(event.getX() - downX, event.getY() - downY);
                }
                dragging = false;
                break;
        }
        return dragging;
    }

    /** Scrolls by dy, kept between the first row's top and the last row's bottom. */
    protected void drag(float dy) {
        int limit = Math.max(0, contentBottom - getHeight());
        scrollTo(0, Math.max(0, Math.min(limit, getScrollY() + Math.round(dy))));
    }

    /** Ends a drag that moved dx and dy in all; a plain list has nothing more to do. */
    protected void release(float dx, float dy) {
    }

    /** The holder showing position, created and bound the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public ViewHolder obtain(int position) {
        for (ViewHolder holder : holders.values()) {
            if (holder.position == position) {
                return holder;
            }
        }
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        holder.position = position;
        holders.put(holder.itemView, holder);
        LayoutParams params = holder.itemView.getLayoutParams();
        addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** Removes the views of every position not in keep. */
    public void retain(Collection<Integer> keep) {
        Iterator<ViewHolder> iterator = holders.values().iterator();
        while (iterator.hasNext()) {
            ViewHolder holder = iterator.next();
            if (!keep.contains(holder.position)) {
                iterator.remove();
                removeViewInLayout(holder.itemView);
            }
        }
    }

    /** Measures and lays out the holder's view in the given cell, less the decorations' offsets. */
    public void place(ViewHolder holder, int left, int top, int width, int height) {
        Rect sum = new Rect();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, holder.itemView, this, mState);
            sum.left += offsets.left;
            sum.top += offsets.top;
            sum.right += offsets.right;
            sum.bottom += offsets.bottom;
        }
        contentBottom = Math.max(contentBottom, top + height);
        int innerWidth = Math.max(0, width - sum.left - sum.right);
        int innerHeight = Math.max(0, height - sum.top - sum.bottom);
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        holder.itemView.layout(left + sum.left, top + sum.top, left + sum.left + innerWidth, top + sum.top + innerHeight);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        /** Creates, binds and places the views that this layout shows. */
        public abstract void onLayoutChildren(RecyclerView view);

        /** Whether items run horizontally. */
        public boolean canScrollHorizontally() {
            return false;
        }

        public void smoothScrollToPosition(RecyclerView view, State state, int position) {
        }
    }

    public abstract static class ItemDecoration {
        /** The offsets around one item's view; none unless overridden. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.setEmpty();
        }
    }

    /** The state of a layout pass. */
    public static final class State {
        private final RecyclerView view;

        State(RecyclerView view) {
            this.view = view;
        }

        /** The adapter's item count. */
        public int getItemCount() {
            return view.adapter == null ? 0 : view.adapter.getItemCount();
        }
    }
}
