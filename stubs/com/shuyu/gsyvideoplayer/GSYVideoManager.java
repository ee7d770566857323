// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer), which no registry here
// serves: it knows the video that the player last started, so that it can be released.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

public class GSYVideoManager {
    private static VideoView current;

    /**
     * Called by the player when it starts a video.
     */
    public static void setCurrent(VideoView videoView) {
        current = videoView;
    }

    /**
     * Stops the current video and frees its media player.
     */
    public static void releaseAllVideos() {
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }
}
