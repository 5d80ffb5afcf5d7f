/*
 * Shows the list from BellsModel.getlist6 in the item_tab3type row layout, with each entry's name
 * as text and its path loaded into an image view by Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.BellsModel;

public class Tab3typeAdapter extends BaseQuickAdapter<BellsModel, BaseViewHolder> {

    public Tab3typeAdapter() {
        // The list is fetched once, when the adapter is built.
        super(R.layout.item_tab3type, BellsModel.getlist6());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BellsModel dataModel) {

        // The image comes from path, not img, so an entry needs path set to show a picture here.
        Glide.with(getContext())
                .load(dataModel.path)
                .into((ImageView) baseViewHolder.getView(R.id.iv2));

        baseViewHolder.setText(R.id.tv1, dataModel.name);

    }
}
