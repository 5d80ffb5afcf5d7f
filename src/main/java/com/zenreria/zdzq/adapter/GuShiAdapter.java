/*
 * Shows DataModel items in the item_home row layout, with the title shown as it is and the content
 * reduced from stored HTML to plain text before display.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qajfvlhrkrx.igytimjorfb.kcvcoutmxwo.R;
import com.zenreria.zdzq.entity.DataModel;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GuShiAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public GuShiAdapter(List<DataModel> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel dataModel) {

        // Stays null if parsing throws, and the content view is then set from null.
        String content = null;
        try {
            // Parses the stored content as HTML and keeps only the text of div elements with class
            // contson; several matches are joined by spaces, and no match gives an empty string.
            Document document = Jsoup.parse(dataModel.getContent());
            Elements elements = document.select("div.contson");
            content = elements.text();
        } catch (Exception e) {
            e.printStackTrace();
        }

        baseViewHolder.setText(R.id.title, dataModel.getTitle());
        baseViewHolder.setText(R.id.content, content);

    }
}
