// Stand-in for the AndroidX grid layout manager: every position gets a view, mSpanCount to a row,
// each cell as wide as the list's width over mSpanCount and as tall as the item's layout height
// (square when unset).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    public void onLayoutChildren(RecyclerView view) {
        int count = view.getAdapter().getItemCount();
        int cellWidth = view.getWidth() / mSpanCount;
        int top = 0;
        for (int position = 0; position < count; position += mSpanCount) {
            int rowHeight = 0;
            for (int column = 0; column < mSpanCount && position + column < count; column++) {
                RecyclerView.ViewHolder holder = view.obtain(position + column);
                View item = holder.itemView;
                int height = item.getLayoutParams().height > 0 ? item.getLayoutParams().height : cellWidth;
                view.place(holder, column * cellWidth, top, cellWidth, height);
                rowHeight = Math.max(rowHeight, height);
            }
            top += rowHeight;
        }
    }
}
