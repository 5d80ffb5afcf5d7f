/*
 * Shows one of five fixed practice lists chosen by the integer "type" extra, and opens
 * WriteTypeActivity with a title and text for the tapped item. start puts the type into the
 * Intent; initView reads it, sets the top bar title, picks an adapter and a slice of a table
 * loaded through ContentDao, and wires the tv_click child view to the handler for that type. Each
 * handler reads the item at the clicked position from the adapter that case attached, so a handler
 * and its adapter must stay paired. Pull-to-refresh only shows and dismisses the header.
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
import com.app.writing.practice.R;
import com.zenreria.zdzq.util.ContentDao;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ChengYuAdapter;
import com.zenreria.zdzq.adapter.GuShiAdapter;
import com.zenreria.zdzq.adapter.WordAdapter;
import com.zenreria.zdzq.decoration.GridSpaceItemDecoration;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.WordModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jsoup.Jsoup;

public class ContentActivity extends AdActivity {


    /**
     * Assigned by ContentActivity_ViewBinding, which looks each field up by its layout id.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Only case 0 creates wordAdapter; chengYuAdapter serves types 1, 2 and 4, and guShiAdapter
     * serves type 3.
     */
    private WordAdapter wordAdapter;
    private ChengYuAdapter chengYuAdapter;
    private GuShiAdapter guShiAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * type picks the case in initView; values outside 0 to 4 give an untitled, empty screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * All four tables load as field initializers when the activity object is built, though only
     * one is shown, and each loader opens and closes the database itself.
     */
    private List<DataModel> chengYuList = ContentDao.loadChengYu();
    private List<DataModel> mingYanList = ContentDao.loadMingYan();
    private List<DataModel> guShiList = ContentDao.loadGuShi();
    private List<DataModel> shiGeList = ContentDao.loadShiGe();

    /**
     * Holds a subList view backed by one of the lists above, not a separate list.
     */
    private List<DataModel> currentList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The -1 default falls through to the default branch, which sets no title and no adapter.
        int type = getIntent().getIntExtra("type", -1);
        // One span makes the grid a single column.
        list.setLayoutManager(new GridLayoutManager(mContext, 1));
        list.addItemDecoration(
                new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(mContext, 4), QMUIDisplayHelper.dp2px(mContext, 0))
        );
        // Both start with no data and get their rows through setNewInstance in the chosen case.
        chengYuAdapter = new ChengYuAdapter(null);
        guShiAdapter = new GuShiAdapter(null);
        switch (type) {
            case 0:
                topbar.setTitle("组词");
                wordAdapter = new WordAdapter(WordModel.getData2());
                list.setAdapter(wordAdapter);
                wordAdapter.addChildClickViewIds(R.id.tv_click);
                wordAdapter.setOnItemChildClickListener(this::onWordItemClick);
                break;
            case 1:
                topbar.setTitle("高级");
                // subList(50, 100) is half-open: rows 50 to 99, 50 items in all, and chengyu needs
                // at least 100 rows or subList throws IndexOutOfBoundsException.
                currentList = chengYuList.subList(50, 100);
                chengYuAdapter.setNewInstance(currentList);
                list.setAdapter(chengYuAdapter);
                chengYuAdapter.addChildClickViewIds(R.id.tv_click);
                chengYuAdapter.setOnItemChildClickListener(this::onHighItemClick);
                break;
            case 2:
                topbar.setTitle("初级");
                // mingyan rows 10 to 59, shown through chengYuAdapter, so at least 60 rows are
                // needed.
                currentList = mingYanList.subList(10, 60);
                chengYuAdapter.setNewInstance(currentList);
                list.setAdapter(chengYuAdapter);
                chengYuAdapter.addChildClickViewIds(R.id.tv_click);
                chengYuAdapter.setOnItemChildClickListener(this::onBeginnerItemClick);
                break;
            case 3:
                topbar.setTitle("中级");
                // gushimodel rows 100 to 149; this case needs at least 150 rows.
                currentList = guShiList.subList(100, 150);
                guShiAdapter.setNewInstance(currentList);
                list.setAdapter(guShiAdapter);
                guShiAdapter.addChildClickViewIds(R.id.tv_click);
                guShiAdapter.setOnItemChildClickListener(this::onMiddleItemClick);
                break;
            case 4:
                topbar.setTitle("文章");
                // shige rows 0 to 49, again through chengYuAdapter.
                currentList = shiGeList.subList(0, 50);
                chengYuAdapter.setNewInstance(currentList);
                list.setAdapter(chengYuAdapter);
                chengYuAdapter.addChildClickViewIds(R.id.tv_click);
                chengYuAdapter.setOnItemChildClickListener(this::onArticleItemClick);
                break;
            default:
                break;
        }

        showBanners(bannerView, findViewById(R.id.bannerView2));
        setupRefresh();
    }

    private void setupRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        smartRefreshLayout.setPrimaryColorsId(R.color.transparent, com.bytedance.sdk.openadsdk.R.color.black);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Finishes at once without reloading, so a pull changes no data.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void onBackClick(@NonNull View view) {
        finish();
    }

    private void onWordItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, @NonNull int i) {
        // i is the position in wordAdapter's current data, whose title and content go to
        // WriteTypeActivity unchanged.
        WordModel wordModel = wordAdapter.getItem(i);
        WriteTypeActivity.start(mContext, wordModel.title, wordModel.content);
    }

    private void onHighItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, @NonNull int i) {
        DataModel model = chengYuAdapter.getItem(i);
        // yiwen here holds the chengyu table's miaoshu column, as mapped by
        // ContentDao.loadChengYu.
        WriteTypeActivity.start(mContext, model.getTitle(), model.getYiwen());
    }

    private void onBeginnerItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, @NonNull int i) {
        DataModel model = chengYuAdapter.getItem(i);
        // The title is fixed, and yiwen equals the quote's content because loadMingYan copies
        // content into it.
        WriteTypeActivity.start(mContext, "名言", model.getYiwen());
    }

    private void onMiddleItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, @NonNull int i) {
        DataModel model = guShiAdapter.getItem(i);
        String yiwen = null;
        try {
            // content holds HTML; text() joins the text of every div.contson match and gives an
            // empty string when none match, while a throw while parsing leaves yiwen null.
            org.jsoup.nodes.Document document = Jsoup.parse(model.getContent());
            yiwen = document.select("div.contson").text();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WriteTypeActivity.start(mContext, model.getTitle(), yiwen);
    }

    private void onArticleItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, @NonNull int i) {
        DataModel model = chengYuAdapter.getItem(i);
        String content = null;
        try {
            org.jsoup.nodes.Document document = Jsoup.parse(model.getContent());
            // Matches divs carrying both the article and no-indent classes; if parsing throws,
            // content stays null and is passed on as null.
            content = document.select("div.article.no-indent").text();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WriteTypeActivity.start(mContext, model.getTitle(), content);
    }
}
