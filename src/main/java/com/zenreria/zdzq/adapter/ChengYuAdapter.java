/*
 * Shows DataModel items in the item_home row layout, with the title in the title view and the
 * yiwen text in the content view.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.DataModel;

import java.util.List;

public class ChengYuAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ChengYuAdapter(List<DataModel> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel dataModel) {


        // A null title falls back to fixed text, so the title view is never set from null; the
        // content is taken from getYiwen as it is.
        baseViewHolder.setText(R.id.title, dataModel.getTitle() == null ? "名言" : dataModel.getTitle());
        baseViewHolder.setText(R.id.content, dataModel.getYiwen());

    }
}
