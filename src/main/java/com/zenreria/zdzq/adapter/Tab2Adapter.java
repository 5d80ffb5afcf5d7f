/*
 * Shows DataModel items in the item_tab2 row layout as two text fields.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.DataModel;

public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab2Adapter() {
        // Starts with no data; items must be supplied later through the base adapter's data
        // methods.
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {

        // The content goes into tv1 and the title into tv2, in that order.
        baseViewHolder.setText(R.id.tv1, dataModel.getContent());
        baseViewHolder.setText(R.id.tv2, dataModel.getTitle());

    }
}
