/*
 * Robolectric tests of the bell list screen, the audio player it opens and that player's download,
 * all run against a local HTTP server. Before each test, serve does three things. It registers a
 * 5000 ms track for every bell path in ShadowMediaPlayer. It writes RING only at the path of
 * ENTRY, so entry 2 can be downloaded and the others cannot. It points the JVM's HTTP proxy at the
 * server. Most tests open the list, tap a row, open the player from the intent that tap starts,
 * and then move time forward by idling the main looper. Download tests poll with waitForMain until
 * the result shows, and stop undoes the server and proxy settings so nothing leaks into the next
 * test.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenreria.pickmedialib.MediaUtils;
import com.zenreria.zdzq.activty.MoreLsActivity;
import com.zenreria.zdzq.activty.PlayerAudioActivity;
import com.zenreria.zdzq.entity.BellsModel;

import server.RingtoneServer;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    /**
     * The permission a download needs: download() grants it beforehand, and askForStorage checks
     * that it is the first one requested.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /**
     * Body served for ENTRY; downloadSavesTheFileAndScansIt compares the saved file's text with
     * it.
     */
    private static final byte[] RING = "ring-bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * Third bell of the first album (index 2), the only one whose file serve writes, so a download
     * at position 2 succeeds while position 1 finds nothing on the server.
     */
    private static final BellsModel ENTRY = BellsModel.getlist1().get(2);
    /**
     * Root of the server's files, created fresh by JUnit for each test and deleted after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /** The ringtone server's replacement serves ENTRY's file from a folder; the JVM's proxy setting points the fixed address at it. */
    @Before
    public void serve() throws Exception {
        // MediaInfo(5000, 100) gives a 5000 ms duration and a 100 ms preparation delay, which is
        // why tests idle 100 ms before the player counts as prepared and why the seek bar's
        // maximum is 5000.
        for (BellsModel bells : BellsModel.getlist1()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bells.path), new ShadowMediaPlayer.MediaInfo(5000, 100));
        }
        // The URL's getPath() begins with a slash; dropping it keeps the path relative, since
        // resolving an absolute path would discard the temporary root.
        Path file = folder.getRoot().toPath().resolve(new URL(ENTRY.path).getPath().substring(1));
        Files.createDirectories(file.getParent());
        Files.write(file, RING);
        // The port actually bound is read back from getAddress() below rather than taken from this
        // argument.
        server = RingtoneServer.start(folder.getRoot().toPath(), 0);
        // http.proxyHost and http.proxyPort are JVM-wide proxy settings for java.net HTTP
        // connections, so a request naming a bell URL's host is sent to the local server instead.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        // Delay 0 stops the server at once; the proxy properties are cleared too, as they are
        // JVM-wide and would otherwise reach later tests.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * TYPE chooses the list: the tests show 0 opening the first album backed by getlist1, and 5
     * opening every bell, titled after getlist().get(4).
     */
    private static MoreLsActivity list(int type) {
        return ContentTest.open(MoreLsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreLsActivity.class)
                .putExtra("TYPE", type).putExtra("IMG", ""));
    }

    /**
     * Builds the same extras a row tap sends (type 1, title, path), so a player can be opened on a
     * path that no row holds.
     */
    private static PlayerAudioActivity player(String path) {
        return ContentTest.open(PlayerAudioActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayerAudioActivity.class)
                .putExtra("type", 1).putExtra("title", "铃声").putExtra("path", path));
    }

    /** Taps the list's entry as a user does and gives the intent that the tap starts. */
    private static Intent tap(MoreLsActivity list, int position) {
        // findViewByPosition only finds rows already laid out, so the position must be on screen;
        // idling runs posted work before getNextStartedActivity, which also takes the intent off
        // the queue of started activities.
        list.<RecyclerView>findViewById(R.id.rv).getLayoutManager().findViewByPosition(position).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Opens the player that a tap on the album's entry starts. */
    private static PlayerAudioActivity playerFromEntry(int position) {
        return ContentTest.open(PlayerAudioActivity.class, tap(list(0), position));
    }

    private static int icon(PlayerAudioActivity activity) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
        // compared by mipmap id; the pause icon shows while playing and the play icon while paused
        // or finished.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsShowTheirAlbumUnderItsNameAndTapOpensThePlayer() {
        MoreLsActivity album = list(0);
        assertEquals("大话西游专辑", ContentTest.title(album.findViewById(R.id.topbar)));
        RecyclerView rv = album.findViewById(R.id.rv);
        assertEquals(BellsModel.getlist1().size(), rv.getAdapter().getItemCount());
        // Row 1 is checked by its text and then tapped; the intent must carry that same row's name
        // and path.
        assertEquals(BellsModel.getlist1().get(1).name, ContentTest.text(rv.getLayoutManager().findViewByPosition(1), R.id.tv1));
        Intent next = tap(album, 1);
        assertEquals(PlayerAudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(BellsModel.getlist1().get(1).name, next.getStringExtra("title"));
        assertEquals(BellsModel.getlist1().get(1).path, next.getStringExtra("path"));

        MoreLsActivity all = list(5);
        assertEquals(BellsModel.getlist().get(4).name, ContentTest.title(all.findViewById(R.id.topbar)));
        assertEquals(BellsModel.getlist().size(), all.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        ((ViewGroup) all.findViewById(R.id.topbar)).getChildAt(0).performClick();
        // The click above hits child 0 of the top bar, the back button that addLeftBackImageButton
        // inserts first, and it must finish the list.
        assertTrue(all.isFinishing());
    }

    @Test
    public void playerPreparesPlaysPausesSeeksAndCompletes() {
        PlayerAudioActivity activity = playerFromEntry(2);
        assertEquals(ENTRY.name, ContentTest.title(activity.findViewById(R.id.topBar)));
        // This is the loading dialog shown while the media prepares; idling 100 ms, the
        // preparation delay set in serve, closes it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
        SeekBar seekBar = activity.findViewById(R.id.sb_idiom);
        assertEquals(5000, seekBar.getMax());
        assertEquals("00:05", ContentTest.text(activity.getWindow().getDecorView(), R.id.tv_time2));
        assertEquals(R.mipmap.ic_music_pause, icon(activity));

        // Each click toggles the state, pausing and then resuming, read off the icon.
        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.ic_music_play, icon(activity));
        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.ic_music_pause, icon(activity));

        // Drives the seek bar as a drag would: start tracking, move to 3000 ms, stop tracking,
        // which seeks the player and shows 00:03.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        seekBar.setProgress(3000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("00:03", ContentTest.text(activity.getWindow().getDecorView(), R.id.tv_time1));
        // At 3000 + 1000 = 4000 ms the 5000 ms track is still playing.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(R.mipmap.ic_music_pause, icon(activity));
        // Another 1100 ms reaches 5100 ms, past the end, so completion fires and the play icon
        // returns.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(R.mipmap.ic_music_play, icon(activity));
    }

    @Test
    public void aPathThatCannotBePlayedHidesTheLoadingAndShowsThePlayIcon() {
        // No MediaInfo was registered for this path, so the player cannot prepare it; the loading
        // dialog must close and the play icon show.
        PlayerAudioActivity activity = player("http://127.0.0.1:1/unknown.mp3");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.mipmap.ic_music_play, icon(activity));
    }

    @Test
    public void leavingThePlayerStopsItsProgressUpdates() throws Exception {
        ActivityController<PlayerAudioActivity> controller = Robolectric.buildActivity(PlayerAudioActivity.class, tap(list(0), 2)).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // progressHandler is private, so it is read by reflection before the activity is torn
        // down.
        Handler progress = ReflectionHelpers.getField(controller.get(), "progressHandler");
        controller.pause().stop().destroy();
        // The sleeps around the idle give work from other threads time to post and run; afterwards
        // no message with what 0 may remain queued.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        assertFalse(progress.hasMessages(0));
    }

    private static void waitForMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds; on timeout it returns quietly and the
        // caller's own assertion fails instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps 下载 with storage already granted and gives the loading dialog. */
    private static Dialog download(int position) {
        // Granting first means the 下载 click starts the download at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PlayerAudioActivity activity = playerFromEntry(position);
        // Lets the 100 ms preparation finish before 下载 is clicked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.topbar_right_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadSavesTheFileAndScansIt() throws Exception {
        Dialog loading = download(2);
        assertTrue(loading.isShowing());
        waitForMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载成功"));
        assertFalse(loading.isShowing());
        // ShadowMediaScannerConnection records each path passed to the scanner; the first is the
        // saved file, named after the entry with .mp3.
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved.endsWith("/" + ENTRY.name + ".mp3"));
        assertEquals(new String(RING, StandardCharsets.UTF_8), new String(Files.readAllBytes(new File(saved).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedDownloadHidesTheLoading() throws Exception {
        // Position 1's file was never written to the server, so this download fails; no success
        // toast and no scanned path are expected.
        Dialog loading = download(1);
        waitForMain(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    private static ShadowActivity.PermissionsRequest askForStorage(PlayerAudioActivity activity) {
        activity.findViewById(R.id.topbar_right_btn).performClick();
        // Without the grant, the click only shows this toast and requests the permission; the
        // request is returned so the test can answer it.
        assertEquals("是否授权存储权限，用于文件保存", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, asked.requestedPermissions[0]);
        return asked;
    }

    @Test
    public void downloadAsksForStorageAndWaitsForTheGrant() throws Exception {
        PlayerAudioActivity refused = playerFromEntry(2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowActivity.PermissionsRequest asked = askForStorage(refused);
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial the latest dialog is still the closed loading dialog, so no download
        // started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        PlayerAudioActivity granted = playerFromEntry(2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        asked = askForStorage(granted);
        granted.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // getTextOfLatestToast is not null here because askForStorage already showed a toast.
        waitForMain(() -> ShadowToast.getTextOfLatestToast().startsWith("下载成功"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载成功"));
    }

    @Test
    public void formatTimeShowsMinutesAndSeconds() {
        // 999 ms truncates to 00:00, 61000 ms gives 01:01, and an hour stays 60 minutes rather
        // than gaining an hours field.
        assertEquals("00:00", MediaUtils.formatTime(999));
        assertEquals("01:01", MediaUtils.formatTime(61000));
        assertEquals("60:00", MediaUtils.formatTime(3600000));
    }
}
