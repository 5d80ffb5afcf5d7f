/*
 * Adds divider space between RecyclerView items and paints the divider over them. getItemOffsets
 * reserves the divider's intrinsic height above each item (vertical) or its width to the left
 * (horizontal), skipping the first item. onDrawOver then draws two copies for every visible child,
 * one along its left side and one across its top, whatever the orientation.
 */
package com.zenreria.zdzq.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared against LinearLayoutManager.VERTICAL and HORIZONTAL; any other value reserves no
     * space but still draws.
     */
    private int orientation;

    private Drawable divider;

    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null divider turns off both the spacing and the drawing.
        if (divider == null) {
            return;
        }
        int position = parent.getChildLayoutPosition(view);
        // Position 0 gets no offset, and neither does a view that has no layout position yet (-1).
        if (position < 1) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int width = parent.getWidth();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + child.getPaddingLeft();
            int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
            int right = width;
            int bottom = top + divider.getIntrinsicHeight();
            // The first copy is the divider's width wide and spans the child's height, placed just
            // left of the child's left margin.
            divider.setBounds(child.getLeft() - params.leftMargin - divider.getIntrinsicWidth(),
                    child.getTop() + params.topMargin, child.getLeft() - params.leftMargin,
                    child.getBottom() + params.bottomMargin);
            divider.draw(canvas);

            // The second copy is the divider's height tall and runs from the padded left edge to
            // the full parent width, placed just above the child's top margin.
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
