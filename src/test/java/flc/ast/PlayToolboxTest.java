/*
 * Robolectric tests cover the play toolbox: the playback history on the home screen's play tab,
 * the video picker, the local, web and full-screen players, and the web history's clear dialog.
 * Screens pass data to each other through static fields such as videoPath and kind, and through
 * the SPUtil keys "PLAY_RECORD" and "URL_RECORD", so each test sets what it relies on before
 * opening a screen. The helpers at the bottom register a video duration with
 * ShadowMediaMetadataRetriever, build activities and idle the looper, and read started intents and
 * list rows. One resource server serves the whole class: it starts before the first test and stops
 * after the last.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.PlayLocationActivity;
import flc.ast.activity.PlayScreenActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.PlayAdapter;
import flc.ast.bean.MyPlayBean;
import flc.ast.bean.MyUrlBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;

import resourceserver.ResourceServer;
import shuaiwei.yingpin.cang.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayToolboxTest {
    /**
     * No file is created at this path. Its duration is registered with
     * ShadowMediaMetadataRetriever, keyed by this exact string.
     */
    private static final String PATH = "/storage/emulated/0/Movies/a.mp4";
    /**
     * Used both as the address typed into the web screen and as the metadata key under which its
     * duration is registered.
     */
    private static final String URL = "http://localhost/clip.mp4";
    /**
     * Static because it must live from startServer, before the first test, to stopServer, after
     * the last.
     */
    private static ResourceServer server;

    /** The home screen's movie tab reads the catalogue: from the stand-in server, as in a run. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ResourceServer.start(0);
        System.setProperty("resource.server", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so nothing reads an address after its
        // server has gone.
        System.clearProperty("resource.server");
        server.stop();
    }

    @Test
    public void historyShowsEmptyViewThenEachLocalPlayback() throws Exception {
        // A leftover file in myTemp lets the test check that opening the play tab removes the
        // whole folder, not just the file.
        File temp = new File(PathUtils.getFilesPathExternalFirst(), "myTemp/old.mp4");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvHomePlay).performClick();
        idle(100);
        assertFalse(temp.getParentFile().exists());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.rlPlayNoData).getVisibility());
        // Home is paused and stopped so the two plays run as activities on top of it, as when the
        // user leaves the home screen.
        home.pause().stop();
        play(PATH, 45000);
        // Moving the Robolectric clock on two seconds records the second play at a later time than
        // the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        play("/storage/emulated/0/b.mp4", 5000);
        // Home returns to the foreground before the list is read, and the list is expected to hold
        // both new records by then.
        home.restart().resume();
        idle(100);
        RecyclerView list = home.get().findViewById(R.id.rvRecordList);
        assertEquals(View.GONE, home.get().findViewById(R.id.rlPlayNoData).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("a.mp4", text(row(list, 0, R.id.tvPlayItemName)));
        // The 45000 ms registered for PATH is 45 seconds, which shows as minutes and seconds:
        // "00:45".
        assertEquals("00:45", text(row(list, 0, R.id.tvPlayItemLength)));
        // The expected date is built from the same clock with the same pattern, so the check holds
        // on any day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()),
                text(row(list, 0, R.id.tvPlayItemDate)));
        assertEquals("b.mp4", text(row(list, 1, R.id.tvPlayItemName)));
    }

    @Test
    public void recordOpensFullScreenAndDeleteRemovesOnlyThatRecord() {
        // Two plays of the same video: the record's key, not the video, tells them apart.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "PLAY_RECORD", GsonUtils.toJson(Arrays.asList(
                new MyPlayBean("k1", PATH, "a.mp4", "00:45", "d"), new MyPlayBean("k2", PATH, "a.mp4", "00:45", "d"))));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePlay).performClick();
        idle(100);
        RecyclerView list = home.findViewById(R.id.rvRecordList);
        // The look button on the first row opens the full-screen player and hands over that
        // record's video path through the static field.
        row(list, 0, R.id.llPlayItemLook).performClick();
        assertEquals(PlayScreenActivity.class.getName(), next(home));
        assertEquals(PATH, PlayScreenActivity.videoPath);
        row(list, 1, R.id.ivPlayItemDelete).performClick();
        // The idle gives the deletion time to reach the adapter before the count is read.
        idle(500);
        assertEquals(1, list.getAdapter().getItemCount());
        // The test expects getPath on the remaining item to return "k1", the first constructor
        // argument of the first record, so deleting row 1 left row 0 untouched even though both
        // rows share PATH.
        assertEquals("k1", ((PlayAdapter) list.getAdapter()).getItem(0).getPath());
    }

    @Test
    public void pickerListsSharedVideosAndHandsThePathToTheKindsScreen() throws Exception {
        // kind chooses where a picked video goes: 0 leads to PlayLocationActivity and 1 to
        // PlayFormatActivity, as the assertions below expect.
        SelVideoActivity.kind = 0;
        // With no files in shared storage yet, the picker shows its no-data view.
        assertEquals(View.VISIBLE, open(SelVideoActivity.class).findViewById(R.id.tvNoData).getVisibility());
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File video = new File(dir, "clip.MKV");
        // The upper-case ".MKV" file and a text file together give a count of exactly 1, so the
        // extension match must ignore case and reject non-video files.
        assertTrue(video.createNewFile() && new File(dir, "notes.txt").createNewFile());
        SelVideoActivity sel = open(SelVideoActivity.class);
        RecyclerView list = sel.findViewById(R.id.rvVideoList);
        assertEquals(View.GONE, sel.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PlayLocationActivity.class.getName(), next(sel));
        assertEquals(video.getPath(), PlayLocationActivity.videoPath);
        SelVideoActivity.kind = 1;
        // The same row is tapped again after kind changes without reopening the picker, so kind is
        // read at click time, not when the screen opens.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PlayFormatActivity.class.getName(), next(sel));
        assertEquals(video.getPath(), PlayFormatActivity.videoPath);
    }

    @Test
    public void localPlaybackShowsTimeProgressPlayPauseAndFullScreen() {
        // 75000 ms is 75 seconds. That gives the total-time label "01:15" and a progress bar whose
        // max is 75, so the bar counts whole seconds.
        PlayLocationActivity ac = play(PATH, 75000);
        VideoView video = ac.findViewById(R.id.videoView);
        assertEquals(PATH, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals("01:15", text(ac.findViewById(R.id.tvTotalTime)));
        ProgressBar bar = ac.findViewById(R.id.videoProgress);
        assertEquals(75, bar.getMax());
        video.seekTo(65000);
        // After a seek to 65000 ms, the idle lets the update reach the views: "01:05" and progress
        // 65.
        idle(500);
        assertEquals("01:05", text(ac.findViewById(R.id.tvCurrentTime)));
        assertEquals(65, bar.getProgress());
        // The same play button toggles between pause and play.
        ac.findViewById(R.id.ivVideoPlay).performClick();
        assertFalse(video.isPlaying());
        ac.findViewById(R.id.ivVideoPlay).performClick();
        assertTrue(video.isPlaying());
        ac.findViewById(R.id.ivVideoScreen).performClick();
        assertEquals(PlayScreenActivity.class.getName(), next(ac));
        assertEquals(PATH, PlayScreenActivity.videoPath);
    }

    @Test
    public void webPlaysTypedAddressAndAHistoryRowFillsTheInput() {
        PlayUrlActivity ac = open(PlayUrlActivity.class);
        EditText input = ac.findViewById(R.id.urlInput);
        input.setText(URL);
        // The duration is registered before the start click, because playback reads it once the
        // address is started.
        ShadowMediaMetadataRetriever.addMetadata(URL, MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        ac.findViewById(R.id.ivPlayUrlStart).performClick();
        // The total time fills in off the main thread. The loop alternates a 20 ms real pause with
        // 50 ms of looper time, for at most 100 rounds, until the label has text.
        for (int i = 0; i < 100 && text(ac.findViewById(R.id.totalTimeText)).isEmpty(); i++) {
            LockSupport.parkNanos(20_000_000);
            idle(50);
        }
        assertEquals("01:15", text(ac.findViewById(R.id.totalTimeText)));
        VideoView video = ac.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.playerContainer).getVisibility());
        assertEquals(URL, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        idle(100);
        RecyclerView list = ac.findViewById(R.id.recordRecycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // The input is cleared first, so the text that appears after tapping the row can only come
        // from the stored record.
        input.setText("");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(URL, input.getText().toString());
        ac.findViewById(R.id.ivVideoScreen).performClick();
        assertEquals(PlayScreenActivity.class.getName(), next(ac));
        assertEquals(URL, PlayScreenActivity.videoPath);
    }

    @Test
    public void fullScreenPlaysTurnsFollowsThePageAndGoesBack() {
        PlayScreenActivity.videoPath = PATH;
        ActivityController<PlayScreenActivity> screen = Robolectric.buildActivity(PlayScreenActivity.class).setup();
        StandardGSYVideoPlayer player = screen.get().findViewById(R.id.player);
        // The test expects the player's first child to be the VideoView that the shadow tracks.
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals(PATH, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.get().getRequestedOrientation());
        // Pausing and resuming the activity pauses and resumes the video with it.
        screen.pause();
        assertFalse(video.isPlaying());
        screen.resume();
        assertTrue(video.isPlaying());
        player.getBackButton().performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // Destroying the activity leaves the video in the shadow's STOP state.
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void screensOpenedWithoutAPathCanBeTappedAndLeft() {
        // No assertions follow. The test passes only if tapping play and tearing down with an
        // empty path throw nothing.
        PlayLocationActivity.videoPath = "";
        ActivityController<PlayLocationActivity> local = Robolectric.buildActivity(PlayLocationActivity.class).setup();
        local.get().findViewById(R.id.ivVideoPlay).performClick();
        local.pause().stop().destroy();
        PlayFormatActivity.videoPath = "";
        ActivityController<PlayFormatActivity> format = Robolectric.buildActivity(PlayFormatActivity.class).setup();
        format.get().findViewById(R.id.ivVideoPlay).performClick();
        format.pause().stop().destroy();
    }

    @Test
    public void emptyAddressIsIgnored() {
        PlayUrlActivity ac = open(PlayUrlActivity.class);
        ((EditText) ac.findViewById(R.id.urlInput)).setText("");
        ac.findViewById(R.id.ivPlayUrlStart).performClick();
        assertEquals(View.GONE, ac.findViewById(R.id.playerContainer).getVisibility());
        // An empty address stores nothing: the record key still reads back as the "" default.
        assertEquals("", SPUtil.getString(ac, "URL_RECORD", ""));
    }

    @Test
    public void historyIsClearedOnlyWhenTheDialogIsConfirmed() {
        // One stored record makes the list visible on open, so cancelling and confirming can be
        // told apart.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "URL_RECORD",
                GsonUtils.toJson(Collections.singletonList(new MyUrlBean(URL))));
        PlayUrlActivity ac = open(PlayUrlActivity.class);
        View clear = ac.findViewById(R.id.ivPlayUrlDelete);
        clear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogClearCancel).performClick();
        idle(1000);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, ac.findViewById(R.id.recordRecycler).getVisibility());
        clear.performClick();
        // The earlier dialog reference is reused without fetching the latest dialog, so the clear
        // button must show the same dialog object again.
        dialog.findViewById(R.id.tvDialogClearRight).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.emptyView).getVisibility());
        // Once the history is empty, the clear button is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    /**
     * The duration must be registered before the activity opens, because the screen reads it
     * during setup.
     */
    private static PlayLocationActivity play(String path, int millis) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        PlayLocationActivity.videoPath = path;
        return open(PlayLocationActivity.class);
    }

    /**
     * setup runs create, start and resume, and the 100 ms idle then runs any work they posted.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle(100);
        return activity;
    }

    /**
     * idleFor moves the looper clock forward by millis and runs every task due within that time,
     * including delayed ones.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call consumes one recorded intent, so the intent from an earlier click never satisfies
     * a later check.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out, so the position must be
     * on screen.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
