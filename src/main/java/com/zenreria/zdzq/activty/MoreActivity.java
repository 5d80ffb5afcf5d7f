/*
 * Lists up to 30 literature entries for one of six countries chosen by the "type" extra, and after
 * an ad hands the tapped entry's content to App.showContent. A tap only records the position and
 * calls showAd; onAdClosed later reads that position from tabAdapter, so selectedIndex is the
 * state shared by the click listener and the ad callback.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.app.writing.practice.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.util.ContentDao;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.decoration.GridSpaceItemDecoration;
import com.zenreria.zdzq.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreActivity extends AdActivity {
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private Tab2Adapter tabAdapter;

    @BindView(R.id.fl)
    FrameLayout fl;

    private List<DataModel> dataList;
    /**
     * Stays -1 until the first tap; onAdClosed reads the item at this position, so it expects a
     * tap to have set it.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The switch has no default, so -1 or any value outside 0 to 5 leaves dataList null, the
        // list empty and the title unset.
        int type = getIntent().getIntExtra("type", -1);
        list.setLayoutManager(new GridLayoutManager(mContext, 1));
        list.addItemDecoration(
                new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(mContext, 4), QMUIDisplayHelper.dp2px(mContext, 0))
        );
        tabAdapter = new Tab2Adapter();
        list.setAdapter(tabAdapter);

        switch (type) {
            case 0:
                topbar.setTitle("中国");
                // Each case passes the country name that must match wenxuemodel's type column; for
                // example, type 2 loads rows whose type is 美国.
                dataList = ContentDao.loadWenXueByType("中国");
                tabAdapter.setList(dataList);
                break;
            case 1:
                topbar.setTitle("日本");
                dataList = ContentDao.loadWenXueByType("日本");
                tabAdapter.setList(dataList);
                break;
            case 2:
                topbar.setTitle("美国");
                dataList = ContentDao.loadWenXueByType("美国");
                tabAdapter.setList(dataList);
                break;
            case 3:
                topbar.setTitle("法国");
                dataList = ContentDao.loadWenXueByType("法国");
                tabAdapter.setList(dataList);
                break;
            case 4:
                topbar.setTitle("德国");
                dataList = ContentDao.loadWenXueByType("德国");
                tabAdapter.setList(dataList);
                break;
            case 5:
                topbar.setTitle("英国");
                dataList = ContentDao.loadWenXueByType("英国");
                tabAdapter.setList(dataList);
                break;
        }
        showBanner(fl);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectedIndex = i;
                showAd();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // post queues the lookup on the UI thread to run after the current close handling returns,
        // rather than inside it.
        fl.post(new Runnable() {
            @Override
            public void run() {
                App.getInstance().showContent(tabAdapter.getItem(selectedIndex).getContent());
            }
        });
    }

    private void onBackClick(@NonNull View view) {
        finish();
    }
}
