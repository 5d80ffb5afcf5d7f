/*
 * Builds the home screen in code: two rows of equal-width buttons pass their index as the type to
 * ContentActivity or MoreActivity, a horizontal album list and an extra button launch
 * MoreLsActivity, a two-column film grid is filled by Tab1Adapter, and the filing text comes from
 * AppUtils. All wiring happens once, in initView, which BaseActivity calls after the layout is
 * set.
 */
package com.zenreria.zdzq.activty;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.adapter.Tab1Adapter;
import com.zenreria.zdzq.adapter.Tab3typeAdapter;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.util.AppUtils;

import java.util.function.IntConsumer;

/**
 * The home screen: the five practice lists, literature by country, the ringtone albums, the films
 * and the filing number.
 */
public class MainActivity extends BaseActivity {
    /**
     * Array order is the type each screen receives, so reordering the names changes which list
     * each button opens.
     */
    private static final String[] LEVELS = {"组词", "高级", "初级", "中级", "文章"};
    private static final String[] COUNTRIES = {"中国", "日本", "美国", "法国", "德国", "英国"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // ContentActivity gets the level index 0–4, and MoreActivity gets the country index 0–5.
        addButtons(findViewById(R.id.levels), LEVELS, type -> ContentActivity.start(this, type));
        addButtons(findViewById(R.id.countries), COUNTRIES, type -> MoreActivity.start(this, type));

        Tab3typeAdapter albums = new Tab3typeAdapter();
        albums.setOnItemClickListener((adapter, view, i) -> MoreLsActivity.launcher.launch(this, i, albums.getItem(i).path));
        RecyclerView albumList = findViewById(R.id.albums);
        albumList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        albumList.setAdapter(albums);
        // This button passes 5 and an empty path rather than a tapped album's position and path.
        findViewById(R.id.all_bells).setOnClickListener(v -> MoreLsActivity.launcher.launch(this, 5, ""));

        RecyclerView videos = findViewById(R.id.videos);
        videos.setLayoutManager(new GridLayoutManager(this, 2));
        videos.setAdapter(new Tab1Adapter());

        ((TextView) findViewById(R.id.beian)).setText(AppUtils.getBeianResId());
    }

    /**
     * Each button gets zero width and weight 1, so the row is split evenly: five names get a fifth
     * of the width each.
     */
    private void addButtons(LinearLayout row, String[] names, IntConsumer open) {
        for (int i = 0; i < names.length; i++) {
            // The lambda below can capture only an effectively final variable, and the loop index
            // is not one.
            int type = i;
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(v -> open.accept(type));
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
