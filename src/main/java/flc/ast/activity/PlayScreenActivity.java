/*
 * Plays one video in a GSY standard player, taking the address from the static videoPath that the
 * caller sets before starting this activity. initView takes the player from the layout and loads
 * the path with play-while-caching on and an empty title. It sends the fullscreen button to
 * OrientationUtils and the back button to this activity's back handling, then starts playback and
 * registers the activity as the callback receiver. Lifecycle methods pause, resume and release
 * playback, and every VideoAllCallBack method is left empty.
 */
package flc.ast.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayScreenBinding;

import shuaiwei.yingpin.cang.R;

public class PlayScreenActivity extends BaseAc<ActivityPlayScreenBinding> implements VideoAllCallBack {

    //视频路径
    public static String videoPath = "";

    private StandardGSYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;

    @Override
    public void initView() {
        videoPlayer = mDataBinding.player;
        videoPlayer.setUp(videoPath, true, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // OrientationUtils ties screen rotation to this player. The fullscreen click below goes
        // through it, so the whole screen turns landscape instead of the player opening a separate
        // fullscreen window.
        orientationUtils = new OrientationUtils(this, videoPlayer, null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
        });
        // Turns on the player's touch gestures while it is shown in the normal, non-fullscreen
        // layout.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed rather than finish(), so the callback
                // is detached before the activity closes.
                onBackPressed();
            }
        });

        //开始播放
        videoPlayer.startPlayLogic();

        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_screen;
    }


    @Override
    public void onBackPressed() {
        // Detaches this activity from player events before it finishes, so no callback reaches a
        // closing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos works on the shared GSY manager, so it stops every player the manager
        // holds, not just this one.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback in step with the activity: it pauses when the activity leaves the
        // foreground and resumes in onResume.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
