/*
 * Robolectric tests for the level lists and the typing screen. They start ContentActivity for each
 * type and check its title, row count, first and last rows, that a tap opens WriteTypeActivity,
 * that poems are cut out of HTML, and that pull-to-refresh works. They also check the typing
 * screen's counters, timer and correct-count dialog. The helpers open, content, title and text are
 * reused by the other test classes, and the static ad switch is turned off after each test.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenreria.zdzq.activty.ContentActivity;
import com.zenreria.zdzq.activty.WriteTypeActivity;
import com.zenreria.zdzq.ad.AdSwitch;
import com.zenreria.zdzq.adapter.GuShiAdapter;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.WordModel;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Same order as the home screen's level buttons, so the index equals the type extra.
     */
    private static final String[] TITLES = {"组词", "高级", "初级", "中级", "文章"};

    @After
    public void adsOff() {
        // AdSwitch is static, process-wide state; left on, it would put banners and ads into later
        // tests.
        AdSwitch.setOpen(false);
    }

    static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume; idling the main looper then
        // runs work posted during start-up before anything is asserted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static ContentActivity content(int type) {
        return open(ContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("type", type));
    }

    /**
     * Only a child whose class is exactly TextView counts, so Button children, which subclass
     * TextView, are skipped; null when none is found.
     */
    static String title(QMUITopBarLayout topbar) {
        for (int i = 0; i < topbar.getChildCount(); i++) {
            if (topbar.getChildAt(i).getClass() == TextView.class) {
                return ((TextView) topbar.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Each call opens a fresh screen, so every lookup rebuilds the list from scratch.
     */
    private static DataModel row(int type, int position) {
        RecyclerView list = content(type).findViewById(R.id.list);
        return (DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    @Test
    public void eachTypeListsItsSliceUnderItsTitle() {
        String[][] firstRows = {
                {WordModel.getData2().get(0).title, WordModel.getData2().get(0).content},
                {"毛遂自荐", "比喻自告奋勇，自己推荐自己担任某项工作。"},
                {"《老子》", "千里之行，始于足下。"},
                {"集句诗·其66", "草长莺飞二月天，拂堤杨柳醉春烟。远上寒山石径斜，白云生处有人家。"},
                {"春之歌", "一篇写春的短文。"}};
        // Type 0 lists all of WordModel.getData2(), and types 1 to 4 show 50 rows each.
        for (int type = 0; type < 5; type++) {
            ContentActivity activity = content(type);
            assertEquals(TITLES[type], title(activity.findViewById(R.id.topbar)));
            RecyclerView list = activity.findViewById(R.id.list);
            assertEquals(type == 0 ? WordModel.getData2().size() : 50, list.getAdapter().getItemCount());
            View first = list.getLayoutManager().findViewByPosition(0);
            assertEquals(firstRows[type][0], text(first, R.id.title));
            assertEquals(firstRows[type][1], text(first, R.id.content));
            ((ViewGroup) activity.findViewById(R.id.topbar)).getChildAt(0).performClick();
            assertTrue(activity.isFinishing());
        }
        // the slices end at rows 99, 59, 149 and 49; a mingyan row without a title shows 名言
        assertEquals("光明磊落", row(1, 49).getTitle());
        assertEquals("百闻不如一见。", row(2, 49).getContent());
        assertEquals("集句诗·其115", row(3, 49).getTitle());
        assertEquals("风小记", row(4, 49).getTitle());
        RecyclerView quotes = content(2).findViewById(R.id.list);
        assertEquals("名言", text(quotes.getLayoutManager().findViewByPosition(1), R.id.title));
        // An unknown type such as 7 leaves the list empty instead of failing.
        assertEquals(0, content(7).<RecyclerView>findViewById(R.id.list).getChildCount());
    }

    @Test
    public void tappingAnItemOpensPracticeOnItsText() {
        // The row for type 4 shows a short text, but a tap passes the full article; type 2 passes
        // the fallback title 名言.
        String[][] expected = {
                {WordModel.getData2().get(0).title, WordModel.getData2().get(0).content},
                {"毛遂自荐", "比喻自告奋勇，自己推荐自己担任某项工作。"},
                {"名言", "千里之行，始于足下。"},
                {"集句诗·其66", "草长莺飞二月天，拂堤杨柳醉春烟。远上寒山石径斜，白云生处有人家。"},
                {"春之歌", "走在路上，春的气息扑面而来。春是安静的，也是热闹的。我想把春写进日记，留给以后的自己。原来最美的春，就在身边。"}};
        for (int type = 0; type < 5; type++) {
            ContentActivity activity = content(type);
            RecyclerView list = activity.findViewById(R.id.list);
            // The tap target is the row's tv_click view, not the whole row.
            list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_click).performClick();
            // Robolectric records the intent here instead of starting the activity.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WriteTypeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[type][0], next.getStringExtra("title"));
            assertEquals(expected[type][1], next.getStringExtra("content"));
        }
    }

    @Test
    public void poemRowsShowTheTextOfContsonOrNothing() {
        // Type -1 only supplies a screen; its list is then given a GuShiAdapter over two rows
        // built by hand.
        ContentActivity activity = content(-1);
        DataModel poem = new DataModel();
        poem.setTitle("春晓");
        // Only the text inside the div with class contson is shown, and the 题解 paragraph before it
        // is dropped.
        poem.setContent("<p>题解</p><div class=\"contson\">春眠不觉晓，处处闻啼鸟。</div>");
        DataModel plain = new DataModel();
        plain.setTitle("无题");
        plain.setContent("<p>没有正文</p>");
        RecyclerView list = activity.findViewById(R.id.list);
        list.setAdapter(new GuShiAdapter(Arrays.asList(poem, plain)));
        // The adapter was swapped after start-up, so an explicit 480 by 800 measure and layout are
        // needed before rows can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("春眠不觉晓，处处闻啼鸟。", text(list.getLayoutManager().findViewByPosition(0), R.id.content));
        // Content with no contson div shows an empty string.
        assertEquals("", text(list.getLayoutManager().findViewByPosition(1), R.id.content));
    }

    @Test
    public void pullingTheListRefreshesAndTheCallbackFinishesIt() {
        ContentActivity activity = content(1);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // A 390-pixel downward drag at x 100 from y 10 to 400, then a release at 400.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, event[1], 0));
        }
        // The refresh header is the layout's first child; once the refresh callback finishes, it
        // reads 刷新完成 and is hidden.
        TextView header = (TextView) refresh.getChildAt(0);
        assertEquals("刷新完成", header.getText().toString());
        assertEquals(View.GONE, header.getVisibility());
    }

    private static WriteTypeActivity practice(String title, String content) {
        return open(WriteTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WriteTypeActivity.class)
                .putExtra("title", title).putExtra("content", content));
    }

    /**
     * Types the text, commits it, checks the dialog's label, reads the count and closes the dialog
     * through its third child, returning the count as text.
     */
    private static String commit(WriteTypeActivity activity, String typed) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(typed);
        activity.findViewById(R.id.commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds one root group whose first three children are the
        // label, the count and the close view, in that order.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("正确字数", ((TextView) root.getChildAt(0)).getText().toString());
        String count = ((TextView) root.getChildAt(1)).getText().toString();
        root.getChildAt(2).performClick();
        return count;
    }

    @Test
    public void typingCountsTimesAndCommitShowsTheCorrectCount() {
        // With ads on, the typing screen puts exactly one banner view into bannerView.
        AdSwitch.setOpen(true);
        WriteTypeActivity activity = practice("春晓", "春眠不觉晓");
        assertEquals("春晓", text(activity.getWindow().getDecorView(), R.id.title));
        assertEquals("春眠不觉晓", text(activity.getWindow().getDecorView(), R.id.content));
        // 共5字 is the length of 春眠不觉晓.
        assertEquals("共5字", text(activity.getWindow().getDecorView(), R.id.count_word));
        assertEquals(1, activity.<FrameLayout>findViewById(R.id.bannerView).getChildCount());

        ((EditText) activity.findViewById(R.id.edittext)).setText("春眠不");
        // The finished count follows the typed length: 春眠不 gives 3.
        assertEquals("已完成3字", text(activity.getWindow().getDecorView(), R.id.count_finish));
        // After the pending work runs, two one-second advances bring the timer to 00:02.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:02", text(activity.getWindow().getDecorView(), R.id.time));

        // 春眠X觉 matches 春眠不觉晓 at positions 0, 1 and 3 but not 2, so the count is 3, which shows the
        // comparison is made position by position.
        assertEquals("3", commit(activity, "春眠X觉"));
        // Commit resets the timer to 00:00, and three more seconds leave it there, so it does not
        // run again on its own.
        assertEquals("00:00", text(activity.getWindow().getDecorView(), R.id.time));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:00", text(activity.getWindow().getDecorView(), R.id.time));
        // shorter, longer and empty input
        assertEquals("2", commit(activity, "春眠"));
        // Characters beyond the text's length add nothing, so seven typed characters still count
        // 5; empty input counts 0.
        assertEquals("5", commit(activity, "春眠不觉晓晓晓"));
        assertEquals("0", commit(activity, ""));
        // a result closed with back leaves no count behind for the next commit
        ((EditText) activity.findViewById(R.id.edittext)).setText("春眠");
        activity.findViewById(R.id.commit).performClick();
        // Back closes the dialog without its close view; the next commit must still report 2, so
        // no earlier count carries over.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals("2", commit(activity, "春眠"));
    }
}
