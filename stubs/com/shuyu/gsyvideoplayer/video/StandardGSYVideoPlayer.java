// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer), which no
// registry here serves: a player view over Android's VideoView, with a title, a back and a full
// screen control, and only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private String url;
    private VideoAllCallBack callBack;
    private boolean pausedByPage;
    private int pausedPosition;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setBackgroundColor(0x99000000);
        backButton = control(context, "Back");
        titleView = control(context, null);
        topBar.addView(backButton);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = control(context, "Full screen");
        fullscreenButton.setBackgroundColor(0x99000000);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        // Title and back show only when the caller asks for them.
        titleView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        videoView.setOnPreparedListener(mp -> {
            if (callBack != null) callBack.onPrepared(url);
        });
        videoView.setOnCompletionListener(mp -> {
            if (callBack != null) callBack.onAutoComplete(url);
        });
        // Returns false, so that VideoView still tells the user that the video can't be played.
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callBack != null) callBack.onPlayError(url, what, extra);
            return false;
        });
    }

    private static TextView control(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * Sets the video's path or address and its title; the cache arguments are not used here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * With touch controls, a touch on the video shows play, pause and a seek bar.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        videoView.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (callBack != null) callBack.onStartPrepared(url);
        GSYVideoManager.setCurrent(videoView);
        videoView.setVideoPath(url);
        videoView.start();
    }

    /**
     * Pauses a playing video when the page goes away; onVideoResume goes on from there.
     */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
            pausedByPage = true;
        }
    }

    public void onVideoResume() {
        if (pausedByPage) {
            pausedByPage = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }
}
