// Stand-in for the AndroidX grid layout manager: every position gets a view, H to a row, each cell
// as wide as the list's width over H and as tall as the item's layout height (square when unset).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public int H;

    public GridLayoutManager(Context context, int spanCount) {
        H = spanCount;
    }

    @Override
    public void a(RecyclerView view) {
        int count = view.getAdapter().getItemCount();
        int cellWidth = view.getWidth() / H;
        int top = 0;
        for (int position = 0; position < count; position += H) {
            int rowHeight = 0;
            for (int column = 0; column < H && position + column < count; column++) {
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
