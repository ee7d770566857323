/*
 * Robolectric tests cover the format conversion screen: choosing format, resolution, bitrate,
 * frame rate and name through dialogs, running a conversion and reporting a failed one. The first
 * two tests start real ffmpeg and ffprobe processes, so those tools must be on the PATH. open
 * gives every test the same source, a bitrate of 1000000 and a prepared size of 320x240, and the
 * resolution and bitrate choices are checked as scaled from these values. The activity under test
 * is kept in a field that every helper reads.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;

import convapi.ConvListener;
import convcore.EngineHolder;
import convimpl.ConvEngine;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import shuaiwei.yingpin.cang.R;

@RunWith(RobolectricTestRunner.class)
public class PlayFormatActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PlayFormatActivity activity;

    @Before
    public void setUp() {
        // the metadata read runs at once, so the source bitrate is known before any start
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void convertsPickedVideoToChosenFormatSizeAndName() throws Exception {
        File src = new File(tmp.getRoot(), "clip.mp4");
        // ffmpeg writes two seconds of a 320x240 test pattern at 30 frames per second, and run
        // fails the test on a non-zero exit.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=30", "-t", "2",
                "-pix_fmt", "yuv420p", src.getPath());
        open(src.getPath());
        pick(R.id.tvPlayFormatRight, R.id.tvDialogFormatMkv, R.id.tvDialogFormatRight);
        pick(R.id.tvPlayFormatFbl, R.id.tvDialogFbl720P, R.id.tvDialogFblRight);
        pick(R.id.tvPlayFormatMl, R.id.tvDialogMl5000, R.id.tvDialogMlRight);
        pick(R.id.tvPlayFormatZl, R.id.tvDialogZl30, R.id.tvDialogZlRight);
        click(R.id.tvPlayFormatName);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("holiday");
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        assertFalse(rename.isShowing());
        assertEquals("holiday.mp4", text(R.id.tvPlayFormatName));

        click(R.id.tvPlayFormatStart);
        Dialog conv = ShadowDialog.getLatestDialog();
        // isCom becomes true when a conversion ends, whether it succeeds or fails, as the second
        // test also relies on.
        waitUntil(() -> activity.isCom);
        assertFalse(conv.isShowing());
        assertEquals(100, ((SeekBar) conv.findViewById(R.id.sbDialogConv)).getProgress());
        File[] temp = new File(PathUtils.getFilesPathExternalFirst(), "myTemp").listFiles();
        // Exactly one file is expected in myTemp, so the folder must hold only this run's output.
        assertEquals(1, temp.length);
        assertTrue(temp[0].getName().endsWith(".mkv"));
        // The 720P choice on the 320x240 source works out to 0.6 of each side: 192 by 144.
        assertEquals("192,144", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", temp[0].getPath()));
        File movie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "holiday.mkv");
        // The converted file is copied to the public Movies folder under the new name with the
        // chosen extension, so both lengths match.
        assertEquals(temp[0].length(), movie.length());

        // The same rename dialog object is shown again. Confirming the unchanged name and then
        // cancelling leaves the label as it was.
        click(R.id.tvPlayFormatName);
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        rename.findViewById(R.id.tvDialogRenameCancel).performClick();
        assertEquals("holiday.mp4", text(R.id.tvPlayFormatName));
        assertTrue(movie.delete());
        // A second start with the same choices shows the conversion dialog again, and it rewrites
        // the deleted movie.
        click(R.id.tvPlayFormatStart);
        assertTrue(conv.isShowing());
        waitUntil(() -> activity.isCom);
        assertTrue(movie.exists());
    }

    @Test
    public void refusesEmptyNameAndReportsUnreadableSource() throws Exception {
        File bad = tmp.newFile("bad.mp4");
        // Plain text bytes under a video name make the conversion fail, which shows the conv_def
        // toast.
        Files.write(bad.toPath(), "not a video".getBytes());
        open(bad.getPath());
        click(R.id.tvPlayFormatName);
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming an empty name keeps the dialog open and shows the please_input_name toast.
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        assertTrue(rename.isShowing());
        assertEquals(activity.getString(R.string.please_input_name), toast());

        click(R.id.tvPlayFormatStart);
        Dialog conv = ShadowDialog.getLatestDialog();
        waitUntil(() -> activity.isCom);
        assertFalse(conv.isShowing());
        assertEquals(activity.getString(R.string.conv_def), toast());
        click(R.id.tvPlayFormatStart);
        // A new start sets isCom back to false at once, so it tracks only the latest run.
        assertFalse(activity.isCom);
        waitUntil(() -> activity.isCom);
    }

    @Test
    public void choicesScaleSourceSizeAndBitrateAndOnlyRightShowsThem() {
        List<String> calls = new ArrayList<>();
        Object engine = EngineHolder.engine;
        // The engine is swapped for one that records each call's size and bitrate and fails at
        // once through onError, so no ffmpeg runs. The original is restored in finally for the
        // other tests.
        EngineHolder.engine = new ConvEngine() {
            @Override
            public void convert(String src, int width, int height, int bitrate, ConvListener listener) {
                calls.add(width + "x" + height + "@" + bitrate);
                listener.onError("stopped");
            }
        };
        try {
            open(new File(tmp.getRoot(), "any.mp4").getPath());
            click(R.id.tvPlayFormatStart);
            pick(R.id.tvPlayFormatFbl, R.id.tvDialogFbl2k, R.id.tvDialogFblCancel);
            pick(R.id.tvPlayFormatMl, R.id.tvDialogMl250, R.id.tvDialogMlRight);
            assertEquals("1080P", text(R.id.tvPlayFormatFbl));
            assertEquals("250kbps", text(R.id.tvPlayFormatMl));
            click(R.id.tvPlayFormatStart);
            pick(R.id.tvPlayFormatFbl, R.id.tvDialogFbl480P, R.id.tvDialogFblRight);
            pick(R.id.tvPlayFormatMl, R.id.tvDialogMl8000, R.id.tvDialogMlCancel);
            click(R.id.tvPlayFormatStart);
            // From the 320x240 source at 1000000: the first start uses defaults, 0.8 of size and
            // 0.6 of bitrate (256x192@600000). Choosing 2k and then cancelling still gives full
            // size while the label stays 1080P, and 250kbps gives 400000. 480P gives 0.4 (128x96),
            // and the cancelled 8000 still applies the full 1000000.
            assertEquals("[256x192@600000, 320x240@400000, 128x96@1000000]", calls.toString());
        } finally {
            EngineHolder.engine = engine;
        }
    }

    private void open(String path) {
        // This bitrate is the base that the bitrate choices scale from.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        PlayFormatActivity.videoPath = path;
        activity = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        // Setup's posted work runs before the VideoView and its listener are read.
        shadowOf(getMainLooper()).idle();
        VideoView video = activity.findViewById(R.id.videoView);
        // Calling the listener the screen registered, with a MediaPlayer that reports 320x240,
        // gives the screen a source size without decoding any video.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
    }

    /**
     * The dialog must be dismissed after the close button is pressed, whether that button confirms
     * or cancels.
     */
    private void pick(int openId, int optionId, int closeId) {
        click(openId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(optionId).performClick();
        dialog.findViewById(closeId).performClick();
        assertFalse(dialog.isShowing());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The message is read from the latest toast's view, so the toast must be one that has a view.
     */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Up to 600 rounds of 50 ms real sleep and 200 ms of looper time, about 30 seconds of wall
     * time, let a conversion on another thread post its result before the final check.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    private static String run(String... command) throws Exception {
        // Merging stderr into stdout and reading all output before waitFor keeps the process from
        // stalling on a full pipe. A non-zero exit fails with the output as the message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, process.waitFor());
        return out;
    }
}
