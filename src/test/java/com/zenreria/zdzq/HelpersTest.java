/*
 * Robolectric tests for helper code: random picking in BellsModel, the range of
 * AppUtils.randomInt, the WordModel lists and three grid item decorations. Decoration offsets are
 * read from a real RecyclerView after a fixed 600-pixel-wide measure and layout, and the expected
 * numbers trace how column spacing is split and how headers and first rows are left without
 * spacing.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.adapter.WordAdapter;
import com.zenreria.zdzq.decoration.GridSectionAverageGapItemDecoration;
import com.zenreria.zdzq.decoration.GridSpaceItemDecoration;
import com.zenreria.zdzq.decoration.GridSpacingItemDecoration;
import com.zenreria.zdzq.entity.BellsModel;
import com.zenreria.zdzq.entity.WordModel;
import com.zenreria.zdzq.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void randomItemsTakeDistinctPositionsAndLeaveTheListAlone() {
        // The repeated "a" shows that picks go by position, not by value: asking for all 4 must
        // return both copies.
        List<String> list = Arrays.asList("a", "a", "b", "c");
        List<String> picked = new ArrayList<>(BellsModel.getRandomItemsFromList(list, 4));
        Collections.sort(picked);
        assertEquals(Arrays.asList("a", "a", "b", "c"), picked);
        // Picking leaves the source list unchanged.
        assertEquals(Arrays.asList("a", "a", "b", "c"), list);
        assertEquals(2, BellsModel.getRandomItemsFromList(list, 2).size());
        // A null list, an empty list, a count of 0 and a count above the size all throw
        // IllegalArgumentException.
        for (Runnable bad : new Runnable[]{
                () -> BellsModel.getRandomItemsFromList(null, 1),
                () -> BellsModel.getRandomItemsFromList(Collections.emptyList(), 1),
                () -> BellsModel.getRandomItemsFromList(list, 0),
                () -> BellsModel.getRandomItemsFromList(list, 5)}) {
            assertThrows(IllegalArgumentException.class, bad::run);
        }
    }

    @Test
    public void randomIntStaysInTheHalfOpenRange() {
        // With 400 draws over four values, both ends are expected to appear: seen[0] is 3 and
        // seen[3] is 6, and 7 is never returned.
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 400; i++) {
            int value = AppUtils.randomInt(3, 7);
            assertTrue(value >= 3 && value < 7);
            seen[value - 3] = true;
        }
        assertTrue(seen[0] && seen[3]);
        // The range [5, 6) holds one value, so it must return 5.
        assertEquals(5, AppUtils.randomInt(5, 6));
    }

    @Test
    public void wordListsAreBuiltAfreshAndOnlyTheFirstHasReadings() {
        List<WordModel> words = WordModel.getData();
        assertTrue(words.size() > 0);
        for (WordModel word : words) {
            assertTrue(word.title != null && word.pingyin != null && word.content != null);
        }
        // Clearing the returned list does not empty the next getData result, so each call builds a
        // new list.
        words.clear();
        assertTrue(WordModel.getData().size() > 0);
        // Words from getData2 carry no pingyin.
        for (WordModel word : WordModel.getData2()) {
            assertEquals(null, word.pingyin);
        }
    }

    @Test
    public void gridSpacingSplitsColumnsAndSkipsTheFirstRow() {
        RecyclerView list = new RecyclerView(org.robolectric.RuntimeEnvironment.getApplication());
        GridLayoutManager layout = new GridLayoutManager(list.getContext(), 3);
        list.setLayoutManager(layout);
        list.addItemDecoration(new GridSpaceItemDecoration(3, 12, 30));
        list.setAdapter(new WordAdapter(WordModel.getData().subList(0, 6)));
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        // Each item gives up 30·2/3 = 20 pixels: column c gets 10c on the left and 20−10c on the
        // right, so neighbours are 20+10 = 30 apart; the second row gets 12 on top and the first
        // row none.
        int[][] expected = {{0, 20, 0}, {10, 10, 0}, {20, 0, 0}, {0, 20, 12}, {10, 10, 12}, {20, 0, 12}};
        for (int i = 0; i < 6; i++) {
            View child = layout.findViewByPosition(i);
            assertEquals(expected[i][0], layout.getLeftDecorationWidth(child));
            assertEquals(expected[i][1], layout.getRightDecorationWidth(child));
            assertEquals(expected[i][2], layout.getTopDecorationHeight(child));
        }
        // one column, as the content lists use it: 4dp between rows, none above the first
        RecyclerView content = ContentTest.content(1).findViewById(R.id.list);
        assertEquals(0, content.getLayoutManager().getTopDecorationHeight(content.getChildAt(0)));
        // At Robolectric's default density, 4dp is 4 pixels.
        assertEquals(4, content.getLayoutManager().getTopDecorationHeight(content.getChildAt(1)));
    }

    /** Lays out a header and four items in three columns and gives each one's left, right, top and bottom offsets. */
    private static int[][] offsets(RecyclerView.ItemDecoration decoration) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager layout = new GridLayoutManager(activity, 3);
        list.setLayoutManager(layout);
        list.addItemDecoration(decoration);
        // Anonymous section adapter with an empty convert; only the header flags and positions
        // matter here.
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter =
                new BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(R.layout.item_tab3) {
                    @Override
                    protected void convert(BaseViewHolder holder, SectionEntity item) {
                    }
                };
        // Each lambda implements isHeader, giving one header followed by four items.
        adapter.setNewInstance(Arrays.asList(() -> true, () -> false, () -> false, () -> false, () -> false));
        list.setAdapter(adapter);
        // The list is set as the started activity's content before it is measured and laid out.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        // One row per position, holding left, right, top and bottom offsets.
        int[][] offsets = new int[5][];
        for (int i = 0; i < 5; i++) {
            View child = layout.findViewByPosition(i);
            offsets[i] = new int[]{layout.getLeftDecorationWidth(child), layout.getRightDecorationWidth(child),
                    layout.getTopDecorationHeight(child), layout.getBottomDecorationHeight(child)};
        }
        return offsets;
    }

    /**
     * Under both decorations the header has no offsets, and the four items fill one row of three
     * before item 4 starts a second row.
     */
    @Test
    public void headerGridsSpaceTheirItemsAndLeaveTheHeaderFlush() {
        // spacing 30 after one header: 0|20, 10|10, 20|0, and 12 above the second row
        assertArrayEquals(new int[][]{{0, 0, 0, 0}, {0, 20, 0, 0}, {10, 10, 0, 0}, {20, 0, 0, 0}, {0, 20, 12, 0}},
                offsets(new GridSpacingItemDecoration(3, 30, 12, false, 1)));
        // side 16, inner 8: each item loses 16; the section's first and last rows get 12, other rows 4
        assertArrayEquals(new int[][]{{0, 0, 0, 0}, {16, 0, 12, 0}, {8, 8, 12, 0}, {0, 16, 12, 0}, {16, 0, 4, 12}},
                offsets(new GridSectionAverageGapItemDecoration(8, 4, 12, 16)));
    }
}
