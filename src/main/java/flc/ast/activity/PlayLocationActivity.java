/*
 * Plays a local video whose path a caller puts into the static videoPath, and logs each opening in
 * a play history. initData reads the duration, prepares the VideoView and starts playback, then
 * appends a MyPlayBean to the JSON list under PLAY_RECORD. While playing, mTaskUpdateTime reposts
 * itself on mHandler every 500 ms to update the elapsed time and seek bar. startTime and stopTime
 * start and end that loop, and onStop pauses the video and ends the loop. The screen button passes
 * the same path to PlayScreenActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.bean.MyPlayBean;
import flc.ast.databinding.ActivityPlayLocationBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {
    /**
     * Must be set before the screen starts. An empty value leaves the player idle and records
     * nothing.
     */
    public static String videoPath = "";
    /** Made with the screen, so onStop and the play button can use it even when no path was given. */
    private final Handler mHandler = new Handler();
    /**
     * Duration in milliseconds. Example: a 95,000 ms clip gives a seek bar max of 95, and
     * TimeUtil.getMmss formats the same value for the total time label.
     */
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        // setPlayer must come first because addRecord formats videoLength, which setPlayer fills.
        setPlayer();
        addRecord();
    }

    private void addRecord() {
        // One entry is built from the current timestamp, the path, its file name, the formatted
        // duration and today's date.
        List<MyPlayBean> playBeanList = new ArrayList<>();
        playBeanList.add(new MyPlayBean(
                TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")),
                videoPath,
                FileUtils.getFileName(videoPath),
                TimeUtil.getMmss(videoLength),
                TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")))
        );
        // New entries go at the end of the stored history. If nothing is stored, or it parses
        // empty, the list starts with just this entry.
        String playStr = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (!TextUtils.isEmpty(playStr)) {
            List<MyPlayBean> myPlayBeanList = GsonUtils.fromJson(playStr, new TypeToken<List<MyPlayBean>>() {
            }.getType());
            if (myPlayBeanList != null && myPlayBeanList.size() > 0) {
                myPlayBeanList.addAll(playBeanList);
                playStr = GsonUtils.toJson(myPlayBeanList);
            } else {
                playStr = GsonUtils.toJson(playBeanList);
            }
        } else {
            playStr = GsonUtils.toJson(playBeanList);
        }
        SPUtil.putString(mContext, "PLAY_RECORD", playStr);
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The seek bar counts whole seconds, matching the update task, which also divides the
        // position by 1000.
        mDataBinding.videoProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Starts from 1 ms, the same position onCompletion rewinds to.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end the icon shows play again and the clip rewinds to 1 ms, so the next
                // tap starts it from the top.
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                mp.seekTo(1);
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The toggle reads the VideoView's own playing state rather than a stored flag, so
                // it matches after completion or onStop.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoScreen:
                // PlayScreenActivity reads its own static path, so the path is set before the
                // start.
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                break;
        }
    }

    // refreshes the elapsed time and progress every half second
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.videoProgress.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            // Reposting keeps the loop alive. Only removeCallbacks in stopTime ends it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // The first update runs at once instead of after 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen, including for PlayScreenActivity, pauses playback and stops the
        // loop. Nothing restarts it on return, so the video waits for the play button.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
