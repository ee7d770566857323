/*
 * Opens the launcher with native graphics, so views draw real pixels, and captures the movie tab
 * and then the play tab. For each tab it gives posted and background work time to finish, prints
 * the text of every visible non-empty TextView to standard output, and writes a PNG of the whole
 * window under "screens" in the working directory. The resource server is started and its URL
 * published before HomeActivity is built, because the movie tab reads it on open.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import resourceserver.ResourceServer;
import shuaiwei.yingpin.cang.R;

/**
 * The README's start command: opens the launcher as its host does, with the stand-in resource
 * server running, prints the texts on screen for each tab and writes a screenshot of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ResourceServer server = ResourceServer.start(0);
        System.setProperty("resource.server", server.getBaseUrl());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        show(home, "movies");
        home.findViewById(R.id.tvHomePlay).performClick();
        show(home, "play");
        server.stop();
    }

    private static void show(HomeActivity home, String tab) throws Exception {
        // Twenty rounds of 500 ms looper time and 100 ms real sleep give 10 seconds of looper time
        // and about 2 seconds of wall time, so work on other threads can post its results before
        // drawing.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        View root = home.getWindow().getDecorView();
        System.out.println("== " + tab + " tab:");
        print(root);
        // The bitmap takes the decor view's laid-out size, so the window must already be measured;
        // ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the screens folder is created wherever the test runs.
        File png = new File("screens", tab + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        // Texts print in depth-first order, parents before their children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
