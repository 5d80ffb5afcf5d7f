/*
 * Spaces grid items after skipping a fixed number of leading header items. Positions are shifted
 * by headerCount. Headers get zero insets, and the other items get column-based insets in one of
 * two modes chosen by reversed.
 */
package com.zenreria.zdzq.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//占据的跨度
    private int spacing;//间距，单位px
    private int topSpacing;//顶部间距，单位px
    private boolean reversed;
    private int headerCount;//头部数量

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean reversed, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.reversed = reversed;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Headers, whose shifted position is below 0, and views with no adapter position end here
        // with zero insets.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        int column = position % spanCount;//当前item所在列
        // Reversed mode also spaces the outer edges. Spacing 30 in 3 columns gives 30|10, 20|20
        // and 10|30, so every gap, edges included, is 30. Each item also gets spacing below it,
        // and the first row gets topSpacing above.
        if (reversed) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount)
                outRect.top = topSpacing;
            outRect.bottom = spacing;
        } else {
            // Here the outer edges get no inset: 0|20, 10|10 and 20|0 for the same numbers, with
            // topSpacing above every row but the first.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }
    }
}
