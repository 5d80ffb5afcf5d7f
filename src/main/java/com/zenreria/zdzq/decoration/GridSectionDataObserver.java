/*
 * Observer that GridSectionAverageGapItemDecoration attaches to its current adapter.
 */
package com.zenreria.zdzq.decoration;

import androidx.recyclerview.widget.RecyclerView;

class GridSectionDataObserver extends RecyclerView.AdapterDataObserver {
}
