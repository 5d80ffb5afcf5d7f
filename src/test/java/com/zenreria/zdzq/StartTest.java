/*
 * Finds the home screen through the package manager's launch intent rather than by naming its
 * class. It sets the screen up under native graphics so drawing yields real pixels, and saves a
 * picture of it. It then clicks one entry in each section and checks the class and extras of the
 * intent each click starts.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.ContentActivity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.activty.MoreLsActivity;
import com.zenreria.zdzq.entity.BellsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the launcher activity opens the home, writes target/home.png, and an entry of each
 * kind opens its screen with the right extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void homeOpensEachKindOfScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName plus asSubclass turns the launch intent's class name into an Activity type
        // that Robolectric can build.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Runs work posted during setup so lists are filled and laid out before drawing.
        ShadowLooper.idleMainLooper();
        System.out.println("screenshot: " + screenshot(home, "home"));

        assertEquals("备案号：京ICP备00000000号-2A", ((TextView) home.findViewById(R.id.beian)).getText().toString());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.videos)).getAdapter().getItemCount());

        ((ViewGroup) home.findViewById(R.id.levels)).getChildAt(3).performClick();
        // The click above on the fourth level tile (index 3) must start ContentActivity with type
        // 3.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));

        ((ViewGroup) home.findViewById(R.id.countries)).getChildAt(5).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", -1));

        RecyclerView albums = home.findViewById(R.id.albums);
        // getChildAt counts views on screen, which matches adapter position 2 only while the list
        // starts at its first item; the intent carries TYPE 2 and that album's image path from
        // getlist6.
        albums.getChildAt(2).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreLsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("TYPE", -1));
        assertEquals(BellsModel.getlist6().get(2).path, next.getStringExtra("IMG"));

        // All bells uses TYPE 5, the same list RingtoneTest opens with list(5).
        home.findViewById(R.id.all_bells).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("TYPE", -1));
        assertTrue(next.hasExtra("IMG"));
    }

    static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/" + name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
