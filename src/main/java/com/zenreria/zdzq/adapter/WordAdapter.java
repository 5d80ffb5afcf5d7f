/*
 * Shows WordModel items in the item_home row layout, putting each item's title and content fields
 * straight into the matching text views.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.WordModel;

import java.util.List;

public class WordAdapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {

    public WordAdapter(List<WordModel> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WordModel dataModel) {


        // The fields are read directly, with no fallback for a null value.
        baseViewHolder.setText(R.id.title, dataModel.title);
        baseViewHolder.setText(R.id.content, dataModel.content);

    }
}
