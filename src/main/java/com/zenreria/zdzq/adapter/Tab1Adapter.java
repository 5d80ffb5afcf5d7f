/*
 * Shows the VideoModel list in the item_tab1 row layout, with each video's name as text and its
 * cover image loaded by Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.VideoModel;

public class Tab1Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public Tab1Adapter() {
        // The rows come from VideoModel.getVideos, called once when the adapter is built.
        super(R.layout.item_tab1, VideoModel.getVideos());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoModel dataModel) {

        baseViewHolder.setText(R.id.tv1, dataModel.name);
        // The request is tied to the adapter's context, so Glide follows that context's lifecycle
        // when loading the cover into iv1.
        Glide.with(getContext())
                .load(dataModel.cover)
                .into((ImageView) baseViewHolder.getView(R.id.iv1));

    }
}
