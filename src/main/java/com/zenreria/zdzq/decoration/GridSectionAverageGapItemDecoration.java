/*
 * Spaces the items of a sectioned grid so that each column gets the same total inset. It needs a
 * GridLayoutManager and a BaseSectionQuickAdapter. On the first call it takes up the adapter and
 * splits the items into sections at each header. It then turns the dp settings into pixels once
 * and sets each item's insets from its column and row within its section. Header rows get no
 * inset, and the first and last rows of a section take sectionSpacing above and below.
 */
package com.zenreria.zdzq.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 means not yet converted; initSpacing fills the pixel values on the first offset request
     * for a real item.
     */
    private int innerSpacingPx = -1;
    private int topSpacingPx = -1;
    private int sectionSpacingPx = 0;
    private int sideSpacingPx = 0;
    /**
     * Total horizontal inset per item, left plus right, shared by all columns so that they keep
     * equal widths.
     */
    private int averageGapPx = 0;
    private float innerSpacingDp = -1;
    private float topSpacingDp = -1;
    private float sectionSpacingDp = 0;
    private float sideSpacingDp = 0;
    /**
     * Index ranges into the adapter's data list, one for each run of items between headers, in
     * adapter order.
     */
    private List<Section> sections = new ArrayList<>();
    private BaseSectionQuickAdapter adapter;
    /**
     * Moved from the old adapter to the new one whenever setAdapter runs.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new GridSectionDataObserver();

    public GridSectionAverageGapItemDecoration(float innerSpacingDp, float topSpacingDp, float sectionSpacingDp, float sideSpacingDp) {
        this.innerSpacingDp = innerSpacingDp;
        this.topSpacingDp = topSpacingDp;
        this.sectionSpacingDp = sectionSpacingDp;
        this.sideSpacingDp = sideSpacingDp;
    }

    /**
     * Linear scan over sections; returns null when no section covers index.
     */
    private Section findSection(int index) {
        for (Section section : sections) {
            if (section.contains(index))
                return section;
        }
        return null;
    }

    /**
     * pos is the 1-based place in the section. Example: 7 items in 3 columns gives
     * lastRowItemCount 1, so only pos 7 (above 6) is in the last row; with 6 items
     * lastRowItemCount becomes 3 and pos 4 to 6 count.
     */
    private boolean isLastRow(int pos, int spanCount, int sectionItemCount) {

        int lastRowItemCount = sectionItemCount % spanCount;
        if (lastRowItemCount == 0) lastRowItemCount = spanCount;
        return !(pos <= sectionItemCount - lastRowItemCount);

    }

    /**
     * A header closes the running section at the item before it and opens a new one that starts
     * after it. Example: header, a, b, header, c gives sections 1..2 and 4..4; data with no
     * leading header starts at 0.
     */
    private void updateSections() {
        if (adapter != null) {
            sections.clear();
            Section section = new Section();
            int count = adapter.getItemCount();
            for (int i = 0; i < count; ++i) {
                SectionEntity item = (SectionEntity) adapter.getItem(i);
                if (item != null && item.isHeader()) {
                    if (i != 0) {
                        section.endPos = i - 1;
                        sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i + 1;
                } else {
                    section.endPos = i;
                }
            }

            // The loop never adds the final open section, so it is added here; contains compares
            // by identity because Section does not override equals.
            if (!sections.contains(section)) {
                sections.add(section);
            }
        }
    }

    /**
     * Detaches the observer from the previous adapter before attaching it to the new one, then
     * rebuilds the sections from the new data.
     */
    private void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> new_adapter) {

        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }


        adapter = new_adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        updateSections();
    }

    /**
     * On API 17 and up the metrics come from the RecyclerView's display; below that, dm stays as
     * it was constructed.
     */
    private void initSpacing(RecyclerView parent, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(dm);
        }
        innerSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, innerSpacingDp, dm);
        topSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topSpacingDp, dm);
        sideSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideSpacingDp, dm);
        sectionSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacingDp, dm);
        // Example: side 16, inner 8, span 3 gives (32 + 16) / 3 = 16 px per item, so a row's total
        // inset of 48 covers both sides and two inner gaps; integer division drops any remainder.
        averageGapPx = (2 * sideSpacingPx + (spanCount - 1) * innerSpacingPx) / spanCount;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager or adapter gets the default insets.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter current_adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        // Rebinds when the RecyclerView's adapter has changed since the previous call.
        if (adapter != current_adapter) {
            setAdapter(current_adapter);
        }
        int spanCount = layoutManager.getSpanCount();
        int adapterPos = parent.getChildAdapterPosition(view);
        int headcount = adapter.getHeaderLayoutCount();
        // Subtracts header layouts so that index matches the data list and the section ranges.
        int index = adapterPos - headcount;
        SectionEntity item = (SectionEntity) current_adapter.getItem(index);
        // Header rows and positions that have no item get zero insets.
        if (item == null || item.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        Section section = findSection(index);
        // Runs only while a value is still -1, so the span count seen on that first call fixes
        // averageGapPx.
        if (innerSpacingPx < 0 || topSpacingPx < 0) {
            initSpacing(parent, spanCount);
        }


        outRect.top = topSpacingPx;
        outRect.bottom = 0;
        // new_index is the 1-based place within the section, so ncol is 1 for the first column and
        // 0 for the last. Example: a section starting at 4, index 6, span 3 gives new_index 3 and
        // ncol 0, the last column; with span 1, ncol is always 0.
        int new_index = index + 1 - section.startPos;
        int ncol = new_index % spanCount;
        if (ncol == 1) {
            // The first column takes the full side spacing on its outer edge and gives the rest of
            // the average to its right.
            outRect.left = sideSpacingPx;
            outRect.right = averageGapPx - outRect.left;
        } else if (ncol == 0) {
            // The last column mirrors the first, with the side spacing on its right.
            outRect.right = sideSpacingPx;
            outRect.left = averageGapPx - outRect.right;
        } else {
            // Each column starts inner - average further left than the one before it. With side 16,
            // inner 8 and average 16, insets are 16|0, 8|8 and 0|16, leaving gaps of 8 between
            // neighbours.
            outRect.left = sideSpacingPx + (ncol - 1) * (innerSpacingPx - averageGapPx);
            outRect.right = averageGapPx - outRect.left;
        }

        // Items in the section's first row (new_index 1 to spanCount) take sectionSpacing on top
        // in place of topSpacing.
        if (new_index - spanCount <= 0) {
            outRect.top = sectionSpacingPx;
        }
        // The bottom inset stays 0 except in the section's last row.
        if (isLastRow(new_index, spanCount, section.size())) {
            outRect.bottom = sectionSpacingPx;
        }
    }

    /**
     * Inclusive range of data indexes; size counts both ends, so 4..4 has size 1.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return (pos >= startPos && pos <= endPos);
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }
}
