/*
 * Gives grid items equal horizontal gaps and a vertical gap between rows, using the adapter
 * position and a fixed span count.
 */
package com.zenreria.zdzq.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int verticalSpacing;
    private int spacing;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: spacing 30 in 3 columns gives 0|20, 10|10 and 20|0, so each item loses 20 px
        // and neighbouring gaps add up to 30.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get verticalSpacing on top; no bottom inset is set.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
