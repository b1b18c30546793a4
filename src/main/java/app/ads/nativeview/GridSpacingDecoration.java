/*
 * Item decoration that fills the offset rectangle around each RecyclerView child. It classifies
 * the layout manager once as horizontal linear, vertical linear or grid, then switches on that
 * kind; in the code as written every case sets all four sides to zero.
 */
package app.ads.nativeview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * -1 means not yet classified. Once set it is never reset, so if the RecyclerView's layout
     * manager is swapped later, the first classification is kept.
     */
    public int layoutType = -1;

    public GridSpacingDecoration(int spacing) {}


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Determined once: 2 for a grid, otherwise 0 or 1 for a linear layout manager
        if (layoutType == -1) {
            layoutType = layoutManager instanceof GridLayoutManager
                    ? 2
                    : layoutManager.canScrollHorizontally() ? 0 : 1;
        }
        switch (layoutType) {
            case 0:
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
                break;

            case 1:
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;


                outRect.bottom = 0;
                break;

            case 2:
                // Guards the cast below in case a different manager was attached after layoutType
                // was fixed at 2.
                if (!(layoutManager instanceof GridLayoutManager)) {
                    return;
                }

                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int totalSpanCount = gridLayoutManager.mSpanCount;
                // Worked example: with 3 spans and 10 items, lastRow is 10 / 3 = 3, and position 7
                // gives column 7 % 3 = 1 and row 7 / 3 = 2.
                int lastRow = itemCount / totalSpanCount;

                // spans
                int column = position % totalSpanCount;
                int row = position / totalSpanCount;
                outRect.left = 0;
                outRect.right = 0;
                // spaces
                outRect.top = 0;
                outRect.bottom = 0;


        }


    }
}
