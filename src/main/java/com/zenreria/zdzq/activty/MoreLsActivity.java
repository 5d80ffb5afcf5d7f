/*
 * Shows one of several lists of audio items in a RecyclerView under a banner, choosing the list
 * and the top-bar title from the integer TYPE extra. Tapping a row stores its index in position
 * and shows an ad. onAdClosed later reads that index and opens PlayerAudioActivity with the row's
 * name and path, so the click and the launch are linked only through that field. Views are fetched
 * through findViewCached, which memoizes findViewById, and the static launcher starts the screen
 * with TYPE and IMG extras.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ringtone.player.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab3Adapter;
import com.zenreria.zdzq.entity.BellsModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

public final class MoreLsActivity extends AdActivity {

    /**
     * Index of the last tapped row. The item click listener writes it before showAd, and
     * onAdClosed reads it, so it must still match the adapter's list when the ad closes.
     */
    private int position;
    /**
     * The one shared Launcher instance; callers use launcher.launch instead of building the intent
     * themselves.
     */
    public static final MoreLsActivity.Launcher launcher = new MoreLsActivity.Launcher(null);
    public Tab3Adapter adapter;
    /**
     * Lazily created map from view id to view, filled by findViewCached.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }


    @Override
    protected void initViews() {
        loadBanner((FrameLayout) this.findViewCached(R.id.fl));
        this.getIntent().getStringExtra("IMG");
        // A missing TYPE extra defaults to 0, the first list.
        int type = this.getIntent().getIntExtra("TYPE", 0);
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.rv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adapter = new Tab3Adapter();
        recyclerView = (RecyclerView) this.findViewCached(R.id.rv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        Tab3Adapter tab3Adapter = this.adapter;
        // adapter was assigned just above, so this uninitialized-property check passes here; the
        // same check repeats before each later use.
        if (tab3Adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("madapter");
        }

        recyclerView.setAdapter(tab3Adapter);
        Tab3Adapter itemAdapter;
        // TYPE 0 to 4 loads getlist1 to getlist5 and titles the bar with entry TYPE of getlist6,
        // e.g. TYPE 2 shows getlist3 under getlist6().get(2).name. TYPE 5 shows getlist() itself,
        // and any other value leaves the list empty and the title unset.
        switch (type) {
            case 0:
                tab3Adapter = this.adapter;
                if (tab3Adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                tab3Adapter.setList(BellsModel.getlist1());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist6().get(0).name);
                break;
            case 1:
                tab3Adapter = this.adapter;
                if (tab3Adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                tab3Adapter.setList(BellsModel.getlist2());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist6().get(1).name);
                break;
            case 2:
                tab3Adapter = this.adapter;
                if (tab3Adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                tab3Adapter.setList(BellsModel.getlist3());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist6().get(2).name);
                break;
            case 3:
                tab3Adapter = this.adapter;
                if (tab3Adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                tab3Adapter.setList(BellsModel.getlist4());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist6().get(3).name);
                break;
            case 4:
                tab3Adapter = this.adapter;
                if (tab3Adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                tab3Adapter.setList(BellsModel.getlist5());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist6().get(4).name);
                break;
            case 5:
                itemAdapter = this.adapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("madapter");
                }

                // The title is read from index 4 of getlist(), so that list needs at least five
                // entries or get throws.
                itemAdapter.setList(BellsModel.getlist());
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle(BellsModel.getlist().get(4).name);
                break;
        }
        ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MoreLsActivity.this.finish();
            }
        });
        itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("madapter");
        }

        // The click only records the row and shows an ad; opening the player happens in
        // onAdClosed.
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MoreLsActivity.this.position = position;
                showAd();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // After the base handling, the launch is posted to the RecyclerView's queue so it runs on
        // the UI thread after the ad-closing work. It uses the row recorded at click time.
        super.onAdClosed();
        ((RecyclerView) this.findViewCached(R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                String name = getAdapter().getItem(position).name;
                Intrinsics.checkNotNullExpressionValue(name, "madapter.getItem(num).name");

                String path = getAdapter().getItem(position).path;
                Intrinsics.checkNotNullExpressionValue(path, "madapter.getItem(num).path");

                // Type 1 makes PlayerAudioActivity pass path straight to MediaPlayer.setDataSource
                // and show its download button.
                PlayerAudioActivity.launcher.launch(mActivity, 1, name, path);
            }
        });
    }

    /**
     * Memoizes findViewById per id. A missing view is stored as null, and because get then returns
     * null, the lookup is simply repeated on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Throws the uninitialized-property exception if called before initViews has created the
     * adapter.
     */
    public final Tab3Adapter getAdapter() {
        Tab3Adapter tab3Adapter = this.adapter;
        if (tab3Adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("madapter");
        }
        return tab3Adapter;
    }

    /**
     * The public constructor taking a DefaultConstructorMarker only delegates to the private one;
     * the static launcher field is the instance this class creates.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * img must be non-null or checkNotNullParameter throws, and a null context makes the call
         * do nothing. Otherwise Anko starts MoreLsActivity with TYPE and IMG extras.
         */
        public final void launch(Context context, int type, String img) {
            Intrinsics.checkNotNullParameter(img, "img");
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, MoreLsActivity.class, new Pair[]{TuplesKt.to("TYPE", type), TuplesKt.to("IMG", img)});
            }
        }
    }
}
