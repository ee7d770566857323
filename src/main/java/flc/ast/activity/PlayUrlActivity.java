/*
 * Lets the user type a video address and play it in an embedded VideoView with a play/pause
 * button, time labels and a progress bar. Each played address is kept in a history stored as a
 * JSON list under the SPUtil key URL_RECORD. Pressing start shows the player, plays the address,
 * appends it to the history and reloads the list, while tapping a history row only copies its
 * address back into the input. A Handler-posted task refreshes the elapsed time every 500 ms, and
 * startTime/stopTime are called alongside each start and pause. The fullscreen button passes the
 * current address to PlayScreenActivity through that activity's static field.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.UrlAdapter;
import flc.ast.bean.MyUrlBean;
import flc.ast.databinding.ActivityPlayUrlBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayUrlActivity extends BaseAc<ActivityPlayUrlBinding> {
    private String videoPath = "";
    private Handler mHandler;
    /**
     * Duration in milliseconds, the same unit as VideoView positions. It stays 0 until the
     * background read in setPlayer delivers it.
     */
    private long videoLength;
    /**
     * Reschedules itself every 500 ms until stopTime removes it. Example: at position 75400 ms,
     * the label is formatted by getMmss and the bar is set to 75.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.currentTimeText.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Whole seconds, as setMax in setPlayer, so progress and max stay in the same units.
            mDataBinding.progressBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    private UrlAdapter urlAdapter;
    private Dialog myClearDialog;
    /**
     * True only when the last getRecord found a non-empty history. It decides whether the delete
     * button may open the clear dialog.
     */
    private boolean isHaveData = false;

    @Override
    public void initData() {
        // mTaskUpdateTime posts through this Handler, so startTime must not run before it is
        // created.
        mHandler = new Handler();
        // Prefills a sample address so start can be pressed without typing anything.
        mDataBinding.urlInput.setText("https://static.media.example/resource/video6/83337da650d3ebc1bb33c071569b4499.mp4");
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statPlay);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.statPlayList);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These buttons all use the activity as their listener and are told apart by view id in
        // onClickCallback.
        mDataBinding.startButton.setOnClickListener(this);
        mDataBinding.playPauseButton.setOnClickListener(this);
        mDataBinding.screenButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        urlAdapter = new UrlAdapter();
        mDataBinding.recordRecycler.setAdapter(urlAdapter);
        urlAdapter.setOnItemClickListener(this);
        // Builds the clear dialog once. Its two buttons also route their clicks to
        // onClickCallback.
        clearDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_url;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only fills the input box; playback waits until start is pressed.
        mDataBinding.urlInput.setText(urlAdapter.getItem(position).getPath());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Shows the play icon and stops the timer while hidden. Playback does not restart on
        // return until the button is pressed.
        mDataBinding.playPauseButton.setImageResource(R.drawable.bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void setPlayer(String url) {
        videoPath = url;
        // The duration is read from the address separately from VideoView, on a worker thread
        // since it goes over the network. It sets both the total label and the progress maximum.
        RxUtil.create(new RxUtil.Callback<Long>() {
            @Override
            public void doBackground(ObservableEmitter<Long> emitter) {
                emitter.onNext(MediaUtil.getDuration(url));
            }

            @Override
            public void accept(Long length) {
                videoLength = length;
                mDataBinding.totalTimeText.setText(TimeUtil.getMmss(videoLength));
                mDataBinding.progressBar.setMax((int) (videoLength / 1000));
            }
        });
        // Resets the elapsed label so the previous video's time does not show while the new one
        // loads.
        mDataBinding.currentTimeText.setText("00:00");
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms, just past the start. The completion listener below rewinds to the same
        // point and shows the play icon again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.playPauseButton.setImageResource(R.drawable.bf);
                mp.seekTo(1);
            }
        });
        // zt is the icon shown while playing and bf the one shown while paused, as in the toggle
        // branch of onClickCallback.
        mDataBinding.playPauseButton.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // The first update runs at once; after that it repeats every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 取消计时
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayUrlStart:
                String urlString = mDataBinding.urlInput.getText().toString();
                // An empty address is ignored; no other check is made before playing.
                if (TextUtils.isEmpty(urlString)) {
                    return;
                }
                mDataBinding.playerContainer.setVisibility(View.VISIBLE);
                setPlayer(urlString);
                // Appends before reloading so the new entry is listed. Nothing removes repeats, so
                // the same address played twice is stored twice.
                addRecord(urlString);
                getRecord();
                break;
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playPauseButton.setImageResource(R.drawable.bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playPauseButton.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoScreen:
                // If nothing has been played yet, this passes the initial empty string.
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                break;
            case R.id.ivPlayUrlDelete:
                // With no history entries, the delete button does nothing.
                if (!isHaveData) return;
                myClearDialog.show();
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                clearRecord();
                break;
        }
    }

    private void addRecord(String urlString) {
        // The new address goes at the end of the history. For example, a stored [a, b] becomes [a,
        // b, c] after playing c. A missing, unparsable or empty stored list is replaced by the
        // single new entry.
        List<MyUrlBean> videoRecordList = new ArrayList<>();
        videoRecordList.add(new MyUrlBean(urlString));
        String videoRecord = SPUtil.getString(mContext, "URL_RECORD", "");
        if (!TextUtils.isEmpty(videoRecord)) {
            List<MyUrlBean> recordBeanList = GsonUtils.fromJson(videoRecord, new TypeToken<List<MyUrlBean>>() {
            }.getType());
            if (recordBeanList != null && recordBeanList.size() > 0) {
                recordBeanList.addAll(videoRecordList);
                videoRecord = GsonUtils.toJson(recordBeanList);
            } else {
                videoRecord = GsonUtils.toJson(videoRecordList);
            }
        } else {
            videoRecord = GsonUtils.toJson(videoRecordList);
        }

        SPUtil.putString(mContext, "URL_RECORD", videoRecord);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog 80% of the screen width, for example 864 px on a 1080 px wide screen.
        lp.width = (int) (0.8 * metrics.widthPixels);
        window.setAttributes(lp);

        TextView cancelTv = inflate.findViewById(R.id.tvDialogClearCancel);
        TextView rightTv = inflate.findViewById(R.id.tvDialogClearRight);
        cancelTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));
        List<MyUrlBean> videoRecordList = new ArrayList<>();

        // Stores an empty JSON list rather than removing the key. getRecord then parses zero
        // entries and shows the empty view.
        String recordJson = GsonUtils.toJson(videoRecordList);

        SPUtil.putString(mContext, "URL_RECORD", recordJson);
        // Waits one second before hiding the progress dialog and reloading, so the clearing
        // message stays visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getRecord();
            }
        }, 1000);
    }

    private void getRecord() {
        // Starts from the empty state on every call. The list is shown only when parsing yields at
        // least one entry, so null or empty results leave the empty view up.
        isHaveData = false;
        mDataBinding.recordRecycler.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        mDataBinding.deleteButton.setVisibility(View.INVISIBLE);

        String videoRecord = SPUtil.getString(mContext, "URL_RECORD", "");
        if (TextUtils.isEmpty(videoRecord)) return;
        List<MyUrlBean> recordBeanList = GsonUtils.fromJson(videoRecord, new TypeToken<List<MyUrlBean>>() {
        }.getType());
        if (recordBeanList != null && recordBeanList.size() > 0) {
            isHaveData = true;
            // setList replaces the adapter's contents with the full stored history.
            urlAdapter.setList(recordBeanList);
            mDataBinding.recordRecycler.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.deleteButton.setVisibility(View.VISIBLE);
        }
    }
}
