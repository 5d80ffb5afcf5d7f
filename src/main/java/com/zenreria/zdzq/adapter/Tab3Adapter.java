/*
 * Shows BellsModel items in the item_tab3 row layout, with the name as text and the img field
 * loaded into an image view by Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.BellsModel;

public class Tab3Adapter extends BaseQuickAdapter<BellsModel, BaseViewHolder> {

    public Tab3Adapter() {
        // Starts with no data; rows appear only once the base adapter is given a list.
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BellsModel dataModel) {

        // Uses the img field here; the type list adapter uses path for the same view id.
        Glide.with(getContext())
                .load(dataModel.img)
                .into((ImageView) baseViewHolder.getView(R.id.iv2));

        baseViewHolder.setText(R.id.tv1, dataModel.name);

    }
}
