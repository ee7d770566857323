// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer), which no registry here
// serves: turns the activity's screen on request.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;

    /**
     * The player and the options are not needed by this stand-in; option may be null.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer, Object option) {
        this.activity = activity;
    }

    /**
     * Turns the screen to landscape, or back upright when it is already landscape.
     */
    public void resolveByClick() {
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
