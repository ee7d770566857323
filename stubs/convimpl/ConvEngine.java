// Stand-in for the video conversion engine, which no registry serves: it hands the work on to
// Debian's ffmpeg program.
package convimpl;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import convapi.ConvListener;

public class ConvEngine {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(\\.\\d+)?)");
    private static final Pattern OUT_TIME = Pattern.compile("^out_time_us=(\\d+)");
    private static final Pattern PROGRESS_KEY = Pattern.compile("^[a-z0-9_]+=");

    /**
     * Converts src on a worker thread into a new file scaled to width x height at the given video
     * bitrate (bits per second). Progress is the percent of the source's duration written so far.
     */
    public void convert(String src, int width, int height, int bitrate, ConvListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File dst = File.createTempFile("conv", ".mp4");
                Process process = new ProcessBuilder("ffmpeg", "-y", "-nostdin", "-nostats", "-i", src,
                        "-vf", "scale=" + width + ":" + height, "-b:v", String.valueOf(bitrate),
                        "-progress", "pipe:1", dst.getPath()).redirectErrorStream(true).start();
                double durationUs = 0;
                String lastMessage = "ffmpeg failed";
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher duration = DURATION.matcher(line);
                    Matcher outTime = OUT_TIME.matcher(line);
                    if (duration.find()) {
                        durationUs = ((Integer.parseInt(duration.group(1)) * 60 + Integer.parseInt(duration.group(2))) * 60
                                + Double.parseDouble(duration.group(3))) * 1e6;
                    } else if (outTime.find() && durationUs > 0) {
                        int percent = (int) Math.min(100, Long.parseLong(outTime.group(1)) * 100 / durationUs);
                        main.post(() -> listener.onProgress(percent));
                    } else if (line.equals("progress=end")) {
                        main.post(() -> listener.onProgress(100));
                    } else if (!PROGRESS_KEY.matcher(line).find() && !line.trim().isEmpty()) {
                        lastMessage = line.trim();
                    }
                }
                String message = lastMessage;
                if (process.waitFor() == 0) {
                    main.post(() -> listener.onSuccess(dst.getPath()));
                } else {
                    dst.delete();
                    main.post(() -> listener.onError(message));
                }
            } catch (IOException | InterruptedException e) {
                main.post(() -> listener.onError(e.getMessage()));
            }
        }).start();
    }
}
