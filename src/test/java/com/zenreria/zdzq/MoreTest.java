/*
 * Robolectric tests for the literature screen and ContentDao. For each country type the screen
 * lists its rows, and a tap opens WriteTypeActivity on the row's content, at once or after the ad
 * dialog closes. The loaders return fixed counts and leave no database open, and the filing string
 * follows AdSwitch. Started intents are read from the application's shadow, because
 * App.showContent starts the screen from the application context.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.activty.WriteTypeActivity;
import com.zenreria.zdzq.ad.AdSwitch;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.util.AppUtils;
import com.zenreria.zdzq.util.ContentDao;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Index is the type extra, in the home screen's country order.
     */
    private static final String[] COUNTRIES = {"中国", "日本", "美国", "法国", "德国", "英国"};

    @After
    public void adsOff() {
        // AdSwitch is static, so it is turned off again after each test.
        AdSwitch.setOpen(false);
    }

    private static MoreActivity more(int type) {
        return ContentTest.open(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", type));
    }

    /**
     * Starts made through App.showContent are recorded on the application, not on the activity.
     */
    private static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tapWithAdsOffOpensTheRowsContentAtOnce() {
        for (int type = 0; type < 6; type++) {
            MoreActivity activity = more(type);
            assertEquals(COUNTRIES[type], ContentTest.title(activity.findViewById(R.id.topbar)));
            // Type 0 lists 30 rows and each other country lists 8.
            assertEquals(type == 0 ? 30 : 8, activity.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        }
        MoreActivity activity = more(1);
        // With ads off, the banner frame stays empty.
        assertEquals(0, activity.<FrameLayout>findViewById(R.id.fl).getChildCount());
        View row = activity.<RecyclerView>findViewById(R.id.rv).getLayoutManager().findViewByPosition(0);
        // tv1 shows the row's full content, while tv2 shows its title.
        assertEquals("《源氏物语》，紫式部著。写平安时代贵族光源氏的一生与宫廷生活。", ContentTest.text(row, R.id.tv1));
        assertEquals("《源氏物语》", ContentTest.text(row, R.id.tv2));
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = nextFromApp();
        assertEquals(WriteTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("《源氏物语》，紫式部著。写平安时代贵族光源氏的一生与宫廷生活。", next.getStringExtra("content"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An out-of-range type such as 9 gives an empty adapter.
        assertEquals(0, more(9).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void tapWithAdsOnShowsTheAdAndClosingItOpensTheContent() {
        AdSwitch.setOpen(true);
        MoreActivity activity = more(0);
        assertEquals(1, activity.<FrameLayout>findViewById(R.id.fl).getChildCount());
        activity.<RecyclerView>findViewById(R.id.rv).getLayoutManager().findViewByPosition(2).performClick();
        ShadowLooper.idleMainLooper();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Nothing starts while the ad is showing.
        assertNull(nextFromApp());

        ((FrameLayout) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ad.isShowing());
        // Compared with the loader's third 中国 row, so the list keeps the loader's order.
        assertEquals(ContentDao.loadWenXueByType("中国").get(2).getContent(), nextFromApp().getStringExtra("content"));
    }

    @Test
    public void loadersKeepTheirLimitsAndBindTheType() {
        List<DataModel> chinese = ContentDao.loadChineseWenXue();
        // loadChineseWenXue stops at 10 rows, while loading by type 中国 returns 30.
        assertEquals(10, chinese.size());
        assertEquals("《红楼梦》", chinese.get(0).getTitle());
        assertEquals("《骆驼祥子》", chinese.get(9).getTitle());
        assertEquals(30, ContentDao.loadWenXueByType("中国").size());
        assertEquals("《源氏物语》", ContentDao.loadWenXueByType("日本").get(0).getTitle());
        assertEquals(0, ContentDao.loadWenXueByType("火星").size());
        // A quoted string matches no row, so the type is not spliced into the SQL text; spliced
        // in, it would match every row.
        assertEquals(0, ContentDao.loadWenXueByType("中国' or '1'='1").size());
    }

    @Test
    public void everyLoaderClosesItsDatabase() {
        // getActiveDatabases is read by reflection before and after; equal counts mean each loader
        // closed the database it opened.
        List<?> before = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        ContentDao.loadChengYu();
        ContentDao.loadGuShi();
        ContentDao.loadMingYan();
        ContentDao.loadShiGe();
        ContentDao.loadChineseWenXue();
        ContentDao.loadWenXueByType("日本");
        List<?> after = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        assertEquals(before.size(), after.size());
    }

    @Test
    public void filingNumberFollowsTheAdSwitch() {
        // With ads off the id is beianhao1, and with ads on it is beianhao.
        assertEquals(R.string.beianhao1, AppUtils.getBeianResId());
        AdSwitch.setOpen(true);
        assertEquals(R.string.beianhao, AppUtils.getBeianResId());
    }
}
