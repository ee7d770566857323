/*
 * Plays one video named by the static videoPath and converts it through the shared engine, with
 * user choices for output extension, frame scale, bitrate scale and a frames-per-second label.
 * initView builds six dialogs once and makes this activity their click handler; initData reads the
 * path, fills the labels, reads the original bitrate and starts playback. onClickCallback is the
 * single dispatcher: option taps only change a sel* field and its highlight, confirm buttons copy
 * that field into the main screen's label, and the start button calls startConv. A successful
 * conversion is copied to a private temp path with the chosen extension, then copied to public
 * storage under newName.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import convcore.EngineHolder;

import convapi.ConvListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayFormatBinding;

import convimpl.ConvEngine;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.blankj.utilcode.util.FileUtils;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen backed by ActivityPlayFormatBinding; BaseAc supplies mContext and mDataBinding and routes
 * every view registered with setOnClickListener(this) to onClickCallback.
 */
public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {

    /**
     * Being static, the value outlives any one instance, and each new instance reads it again in
     * initData.
     */
    public static String videoPath = "";
    private Dialog myZlDialog;
    private Dialog myMlDialog;
    private Dialog myFblDialog;
    private Dialog myFormatDialog;
    private Dialog myRenameDialog;
    /**
     * Shown by startConv and dismissed by onError; the same instance is reused for every
     * conversion, so startConv resets its views first.
     */
    Dialog myConvDialog;
    /**
     * Stays 0 until the metadata read in initData delivers a result, or for good if that result is
     * null; getMl then returns 0 whatever label is chosen.
     */
    private int mOriVideoBitrate;
    private SeekBar sbDialogConv;
    private TextView dialogConvText;
    private TextView dialogConvNum;
    private TextView dialogConvTitle;
    private EditText dialogRename;
    private TextView dialogSuffix;
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;
    private TextView formatMkv;
    private TextView formatMp4;
    private TextView formatAvi;
    private TextView format3gp;
    private TextView formatMov;
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;
    private TextView zl80;
    private TextView zl50;
    private TextView zl40;
    private TextView zl30;
    /** Made with the screen, so onStop and the play button can use it even when no path was given. */
    private final Handler mHandler = new Handler();
    /**
     * Duration in milliseconds, divided by 1000 for the seek bar's max.
     */
    private long videoLength;
    /**
     * Base name without extension: taken from videoPath in initData, replaced by the rename
     * dialog, and joined with selFormat to name the public copy.
     */
    private String newName;

    /**
     * These defaults match the labels initData shows; with them getFbl returns 0.8 and getMl
     * returns 0.6 of the original bitrate.
     */
    private String selFormat = "mp4";
    private String selFbl = "1080P";
    private String selMl = "2000kbps";
    private String selZl = "50fps";
    /**
     * Filled only in onPrepared; before that both are 0, so startConv would compute a 0 x 0
     * target.
     */
    private int videoWidth, videoHeight;
    /**
     * Set true at the start of each conversion and checked before the public copy in onSuccess.
     */
    private boolean isConvComp = false;
    /**
     * Source extension without the dot, e.g. "mp4"; the rename dialog shows it after a dot, and
     * the name label keeps it.
     */
    private String suffix;
    /**
     * True while no conversion is running; startConv sets it false and only onError sets it back,
     * so the start button ignores taps in between.
     */
    boolean isCom = true;

    /**
     * Puts all five options in the unselected colours; each option case calls this first and then
     * highlights itself, so only one looks chosen.
     */
    private void clearViewFbl() {
        fbl2K.setBackgroundColor(Color.parseColor("#373737"));
        fbl1080P.setBackgroundColor(Color.parseColor("#373737"));
        fbl720P.setBackgroundColor(Color.parseColor("#373737"));
        fbl540P.setBackgroundColor(Color.parseColor("#373737"));
        fbl480P.setBackgroundColor(Color.parseColor("#373737"));
        fbl2K.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl1080P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl720P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl540P.setTextColor(Color.parseColor("#90FFFFFF"));
        fbl480P.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Same unselected reset for the five extension options.
     */
    private void clearViewFormat() {
        formatMkv.setBackgroundColor(Color.parseColor("#373737"));
        formatMp4.setBackgroundColor(Color.parseColor("#373737"));
        formatAvi.setBackgroundColor(Color.parseColor("#373737"));
        format3gp.setBackgroundColor(Color.parseColor("#373737"));
        formatMov.setBackgroundColor(Color.parseColor("#373737"));
        formatMkv.setTextColor(Color.parseColor("#90FFFFFF"));
        formatMp4.setTextColor(Color.parseColor("#90FFFFFF"));
        formatAvi.setTextColor(Color.parseColor("#90FFFFFF"));
        format3gp.setTextColor(Color.parseColor("#90FFFFFF"));
        formatMov.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Same unselected reset for the four bitrate options.
     */
    private void clearViewMl() {
        ml250.setBackgroundColor(Color.parseColor("#373737"));
        ml2000.setBackgroundColor(Color.parseColor("#373737"));
        ml5000.setBackgroundColor(Color.parseColor("#373737"));
        ml8000.setBackgroundColor(Color.parseColor("#373737"));
        ml250.setTextColor(Color.parseColor("#90FFFFFF"));
        ml2000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml5000.setTextColor(Color.parseColor("#90FFFFFF"));
        ml8000.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Same unselected reset for the four options of the last dialog.
     */
    private void clearViewZl() {
        zl80.setBackgroundColor(Color.parseColor("#373737"));
        zl50.setBackgroundColor(Color.parseColor("#373737"));
        zl40.setBackgroundColor(Color.parseColor("#373737"));
        zl30.setBackgroundColor(Color.parseColor("#373737"));
        zl80.setTextColor(Color.parseColor("#90FFFFFF"));
        zl50.setTextColor(Color.parseColor("#90FFFFFF"));
        zl40.setTextColor(Color.parseColor("#90FFFFFF"));
        zl30.setTextColor(Color.parseColor("#90FFFFFF"));
    }

    /**
     * Builds the progress dialog and keeps its title, text, percentage and seek bar in fields that
     * startConv and its listener update.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View convView = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(convView);
        // Not cancelable, so back or an outside tap cannot close it while the engine is still
        // reporting progress.
        myConvDialog.setCancelable(false);
        Window convWindow = myConvDialog.getWindow();
        convWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = convWindow.getAttributes();
        // Width is 90% of the screen, e.g. 1080 px wide gives 972 px.
        p.width = (int) (d.widthPixels * 0.9);
        convWindow.setAttributes(p);
        dialogConvTitle = convView.findViewById(R.id.tvDialogConvTitle);
        dialogConvText = convView.findViewById(R.id.tvDialogConvText);
        dialogConvNum = convView.findViewById(R.id.tvDialogConvNum);
        sbDialogConv = convView.findViewById(R.id.sbDialogConv);
    }

    /**
     * Bottom dialog at 90% width; with Gravity.BOTTOM, p.y lifts it 50 px off the bottom edge.
     * Cancel, confirm and every option route to onClickCallback through this.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View fblView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(fblView);
        Window fblWindow = myFblDialog.getWindow();
        fblWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = fblWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        fblWindow.setAttributes(p);
        TextView tvDialogFblCancel = fblView.findViewById(R.id.tvDialogFblCancel);
        TextView tvDialogFblRight = fblView.findViewById(R.id.tvDialogFblRight);
        fbl2K = fblView.findViewById(R.id.tvDialogFbl2k);
        fbl1080P = fblView.findViewById(R.id.tvDialogFbl1080P);
        fbl720P = fblView.findViewById(R.id.tvDialogFbl720P);
        fbl540P = fblView.findViewById(R.id.tvDialogFbl540P);
        fbl480P = fblView.findViewById(R.id.tvDialogFbl480P);
        tvDialogFblCancel.setOnClickListener(this);
        tvDialogFblRight.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    /**
     * Built like the other bottom dialogs; its five options set selFormat, which becomes the
     * extension of the temp and public files.
     */
    private void formatDialog() {
        myFormatDialog = new Dialog(mContext, R.style.DialogStyle);
        View formatView = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(formatView);
        Window formatWindow = myFormatDialog.getWindow();
        formatWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = formatWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        formatWindow.setAttributes(p);
        TextView tvDialogFormatCancel = formatView.findViewById(R.id.tvDialogFormatCancel);
        TextView tvDialogFormatRight = formatView.findViewById(R.id.tvDialogFormatRight);
        formatMkv = formatView.findViewById(R.id.tvDialogFormatMkv);
        formatMp4 = formatView.findViewById(R.id.tvDialogFormatMp4);
        formatAvi = formatView.findViewById(R.id.tvDialogFormatAvi);
        format3gp = formatView.findViewById(R.id.tvDialogFormat3gp);
        formatMov = formatView.findViewById(R.id.tvDialogFormatMov);
        tvDialogFormatCancel.setOnClickListener(this);
        tvDialogFormatRight.setOnClickListener(this);
        formatMkv.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        format3gp.setOnClickListener(this);
        formatMov.setOnClickListener(this);
    }

    /**
     * Takes a scale for width and height plus an absolute bitrate, shows the progress dialog, and
     * hands the source path and target size to the engine. Example: a 1920 x 1080 video with scale
     * 0.8 gives 1536 x 864.
     */
    private void startConv(float fbl, int bitrate) {
        // Set before anything else so a second tap on start returns early in onClickCallback.
        isCom = false;
        isConvComp = true;
        dialogConvTitle.setText(R.string.conv_title1);
        dialogConvText.setText(R.string.conv_text1);
        // The dialog is reused, so progress and percentage from an earlier run are cleared before
        // it is shown.
        sbDialogConv.setProgress(0);
        dialogConvNum.setText("0%");
        myConvDialog.show();
        // The int cast truncates, e.g. a 1366-wide video at 0.5 gives 683.
        int newWidth = (int) (videoWidth * fbl);
        int newHeight = (int) (videoHeight * fbl);
        ((ConvEngine) EngineHolder.engine).convert(videoPath, newWidth, newHeight, bitrate, new ConvListener() {
            @Override
            public void onProgress(int progress) {
                // progress is shown as given on the seek bar and as a percentage, e.g. 42 becomes
                // "42%".
                sbDialogConv.setProgress(progress);
                dialogConvNum.setText(progress + "%");
            }

            @Override
            public void onSuccess(String dstPath) {
                // The engine's output path is copied to a new temp file whose extension is
                // selFormat; the emitted temp path then drives the public copy.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The extension comes from selFormat, e.g. "mkv" gives a path ending in
                        // ".mkv" under "/myTemp".
                        String pathInMyTemp = FileUtil.generateFilePath("/myTemp", "." + selFormat);
                        File srcFile = FileUtils.getFileByPath(dstPath);
                        File dstFile = FileUtils.getFileByPath(pathInMyTemp);
                        // If the engine's path gives no File the copy is skipped, but the temp
                        // path is still emitted.
                        if (srcFile != null) {
                            FileUtils.copy(srcFile, dstFile);
                        }
                        emitter.onNext(pathInMyTemp);
                    }

                    @Override
                    public void accept(String pathInMyTemp) {
                        dialogConvTitle.setText(R.string.conv_title2);
                        dialogConvText.setText(R.string.conv_text2);
                        if (isConvComp) {
                            // The public file name is newName plus the chosen extension, e.g.
                            // "clip" and "mkv" give "clip.mp4" only if selFormat is "mp4"; here it
                            // would be "clip.mkv".
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, pathInMyTemp, newName + "." + selFormat);
                        }
                        // The finishing task runs one second after the title and text switch to
                        // their second strings.
                        new Handler().postDelayed(new ConvFinishTask(PlayFormatActivity.this), 1000);
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                // Closing the progress dialog and restoring isCom let the start button be used
                // again after a failure.
                ToastUtils.showShort(R.string.conv_def);
                myConvDialog.dismiss();
                isCom = true;
            }
        });
    }

    /**
     * Maps the selected label to a factor on the source width and height: 1080P 0.8, 720P 0.6,
     * 540P 0.5, 480P 0.4, "2K" 1.0; any other string keeps the default 1.0.
     */
    private float getFbl() {
        float scale = 1.f;
        if (selFbl.equals("2K")) {
            scale = 1.f;
        } else if (selFbl.equals("1080P")) {
            scale = .8f;
        } else if (selFbl.equals("720P")) {
            scale = .6f;
        } else if (selFbl.equals("540P")) {
            scale = .5f;
        } else if (selFbl.equals("480P")) {
            scale = .4f;
        }
        return scale;
    }

    /**
     * Returns a fraction of the source bitrate, not the number in the label: 250kbps 0.4, 2000kbps
     * 0.6, 5000kbps 0.8, 8000kbps 1.0. Example: a 4,000,000 source with "5000kbps" gives
     * 3,200,000.
     */
    private int getMl() {
        float scale = 1.f;
        if (selMl.equals("250kbps")) {
            scale = .4f;
        } else if (selMl.equals("2000kbps")) {
            scale = .6f;
        } else if (selMl.equals("5000kbps")) {
            scale = .8f;
        } else if (selMl.equals("8000kbps")) {
            scale = 1.f;
        }
        // Truncated to int; with mOriVideoBitrate still 0 the result is 0.
        return (int) (mOriVideoBitrate * scale);
    }

    /**
     * Built like the other bottom dialogs; its four options set selMl, which getMl turns into a
     * scale.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View mlView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(mlView);
        Window mlWindow = myMlDialog.getWindow();
        mlWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = mlWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        mlWindow.setAttributes(p);
        TextView tvDialogMlCancel = mlView.findViewById(R.id.tvDialogMlCancel);
        TextView tvDialogMlRight = mlView.findViewById(R.id.tvDialogMlRight);
        ml250 = mlView.findViewById(R.id.tvDialogMl250);
        ml2000 = mlView.findViewById(R.id.tvDialogMl2000);
        ml5000 = mlView.findViewById(R.id.tvDialogMl5000);
        ml8000 = mlView.findViewById(R.id.tvDialogMl8000);
        tvDialogMlCancel.setOnClickListener(this);
        tvDialogMlRight.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    /**
     * Centred dialog at 80% width holding the name field and the fixed suffix label; confirm and
     * cancel route to onClickCallback.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View renameView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(renameView);
        Window renameWindow = myRenameDialog.getWindow();
        renameWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = renameWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        renameWindow.setAttributes(p);
        TextView tvDialogRenameCancel = renameView.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameRight = renameView.findViewById(R.id.tvDialogRenameRight);
        dialogRename = renameView.findViewById(R.id.etDialogRename);
        dialogSuffix = renameView.findViewById(R.id.tvDialogRenameSuffix);
        tvDialogRenameCancel.setOnClickListener(this);
        tvDialogRenameRight.setOnClickListener(this);
    }

    /**
     * Reads the duration, registers onPrepared to record the dimensions startConv needs, fills the
     * time labels and seek bar max, then starts playback and the timer loop.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.tvVideoCurrent.setText("00:00");
        mDataBinding.tvVideoTotal.setText(TimeUtil.getMmss(videoLength));
        // The seek bar's max and its progress (in mTaskUpdateTime) are both in whole seconds.
        mDataBinding.sbVideo.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions playback at 1 ms; on completion the player returns there and the button shows
        // the play image again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                mediaPlayer.seekTo(1);
            }
        });
        // zt is the image shown while playing and bf while paused, matching the play button
        // toggle.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Runs the update at once; mTaskUpdateTime then reposts itself every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the pending post ends the loop, because run only continues by reposting itself.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Every 500 ms writes the current position as text and as whole seconds on the seek bar, e.g.
     * 75,400 ms gives progress 75.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoCurrent.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideo.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Built like the other bottom dialogs; its four options set selZl, which is shown in the main
     * screen's label on confirm.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View zlView = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(zlView);
        Window zlWindow = myZlDialog.getWindow();
        zlWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = zlWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        zlWindow.setAttributes(p);
        TextView tvDialogZlCancel = zlView.findViewById(R.id.tvDialogZlCancel);
        TextView tvDialogZlRight = zlView.findViewById(R.id.tvDialogZlRight);
        zl80 = zlView.findViewById(R.id.tvDialogZl80);
        zl50 = zlView.findViewById(R.id.tvDialogZl50);
        zl40 = zlView.findViewById(R.id.tvDialogZl40);
        zl30 = zlView.findViewById(R.id.tvDialogZl30);
        tvDialogZlCancel.setOnClickListener(this);
        tvDialogZlRight.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
        mDataBinding.tvPlayFormatRight.setOnClickListener(this);
        mDataBinding.tvPlayFormatName.setOnClickListener(this);
        mDataBinding.tvPlayFormatFbl.setOnClickListener(this);
        mDataBinding.tvPlayFormatMl.setOnClickListener(this);
        mDataBinding.tvPlayFormatZl.setOnClickListener(this);
        mDataBinding.tvPlayFormatStart.setOnClickListener(this);
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    @Override
    public void initData() {
        // videoPath is a static field that the launching code sets before starting this activity,
        // the same way this class sets PlayScreenActivity.videoPath. If it is empty, nothing below
        // runs: no player is set up, and the bitrate is never read.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // For "/a/clip.mp4": suffix "mp4", newName "clip", name label "clip.mp4"; the right label
        // shows selFormat, "mp4" by default.
        suffix = FileUtils.getFileExtension(videoPath);
        newName = FileUtils.getFileNameNoExtension(videoPath);
        mDataBinding.tvPlayFormatLeft.setText(suffix);
        mDataBinding.tvPlayFormatRight.setText(selFormat);
        mDataBinding.tvPlayFormatName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvPlayFormatFbl.setText(selFbl);
        mDataBinding.tvPlayFormatMl.setText(selMl);
        mDataBinding.tvPlayFormatZl.setText(selZl);
        //视频原始比特率
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(videoPath);
                emitter.onNext(mediaMetadataInfo);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                if (mediaMetadataInfo != null) {
                    mOriVideoBitrate = (int) mediaMetadataInfo.getBitrate();
                }
            }
        });

        // Called after the read is started; the player does not wait for the bitrate.
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        Dialog showDialog;
        switch (v.getId()) {
            case R.id.tvPlayFormatStart://开始转换
                if (!isCom) {
                    return;
                }
                // Scale and bitrate are read from the current selections at the moment of the tap.
                startConv(getFbl(), getMl());
                return;
            //视频格式
            case R.id.tvPlayFormatRight:
                // Opening the dialog does not re-highlight an option; highlights keep whatever the
                // last taps set.
                showDialog = myFormatDialog;
                break;
            case R.id.tvDialogFormatMkv:
                clearViewFormat();
                formatMkv.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMkv.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mkv";
                return;
            case R.id.tvDialogFormatMp4:
                clearViewFormat();
                formatMp4.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMp4.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mp4";
                return;
            case R.id.tvDialogFormatAvi:
                clearViewFormat();
                formatAvi.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatAvi.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "avi";
                return;
            case R.id.tvDialogFormat3gp:
                clearViewFormat();
                format3gp.setBackgroundColor(Color.parseColor("#5A5A5A"));
                format3gp.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "3gp";
                return;
            case R.id.tvDialogFormatMov:
                clearViewFormat();
                formatMov.setBackgroundColor(Color.parseColor("#5A5A5A"));
                formatMov.setTextColor(Color.parseColor("#FFFFFF"));
                selFormat = "mov";
                return;
            case R.id.tvDialogFormatRight:
                myFormatDialog.dismiss();
                // Only confirm copies selFormat into the label; cancel just closes, but the field
                // keeps the last tapped option.
                mDataBinding.tvPlayFormatRight.setText(selFormat);
                return;
            case R.id.tvDialogFormatCancel:
                myFormatDialog.dismiss();
                return;

            //修改名称
            case R.id.tvPlayFormatName:
                // The field is emptied on every open, so the old name is never prefilled.
                dialogRename.setText("");
                dialogSuffix.setText("." + suffix);
                showDialog = myRenameDialog;
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                return;
            case R.id.tvDialogRenameRight:
                // An empty name is rejected with a toast and the dialog stays open, keeping the old
                // name. Any other text becomes the base name used for the public copy in onSuccess.
                String name = dialogRename.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                newName = name;
                mDataBinding.tvPlayFormatName.setText(newName + "." + suffix);

                myRenameDialog.dismiss();
                return;

            //分辨率
            case R.id.tvPlayFormatFbl:
                showDialog = myFblDialog;
                break;
            case R.id.tvDialogFbl2k:
                clearViewFbl();
                fbl2K.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl2K.setTextColor(Color.parseColor("#FFFFFF"));
                // Sets selFbl to "2k"; getFbl then looks for its own label text.
                selFbl = "2k";
                return;
            case R.id.tvDialogFbl1080P:
                clearViewFbl();
                fbl1080P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl1080P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "1080P";
                return;
            case R.id.tvDialogFbl720P:
                clearViewFbl();
                fbl720P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl720P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "720P";
                return;
            case R.id.tvDialogFbl540P:
                clearViewFbl();
                fbl540P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl540P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "540P";
                return;
            case R.id.tvDialogFbl480P:
                clearViewFbl();
                fbl480P.setBackgroundColor(Color.parseColor("#5A5A5A"));
                fbl480P.setTextColor(Color.parseColor("#FFFFFF"));
                selFbl = "480P";
                return;
            case R.id.tvDialogFblCancel:
                myFblDialog.dismiss();
                return;
            case R.id.tvDialogFblRight:
                myFblDialog.dismiss();
                // As with the other dialogs, the chosen value is already in selFbl; confirm only
                // updates the label.
                mDataBinding.tvPlayFormatFbl.setText(selFbl);
                return;

            //比特率
            case R.id.tvPlayFormatMl:
                showDialog = myMlDialog;
                break;
            case R.id.tvDialogMl250:
                clearViewMl();
                ml250.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml250.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "250kbps";
                return;
            case R.id.tvDialogMl2000:
                clearViewMl();
                ml2000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml2000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "2000kbps";
                return;
            case R.id.tvDialogMl5000:
                clearViewMl();
                ml5000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml5000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "5000kbps";
                return;
            case R.id.tvDialogMl8000:
                clearViewMl();
                ml8000.setBackgroundColor(Color.parseColor("#5A5A5A"));
                ml8000.setTextColor(Color.parseColor("#FFFFFF"));
                selMl = "8000kbps";
                return;
            case R.id.tvDialogMlCancel:
                myMlDialog.dismiss();
                return;

            case R.id.tvDialogMlRight:
                myMlDialog.dismiss();
                // selMl drives getMl; the label shows the same text.
                mDataBinding.tvPlayFormatMl.setText(selMl);
                return;

            //帧率
            case R.id.tvPlayFormatZl:
                showDialog = myZlDialog;
                break;
            case R.id.tvDialogZl80:
                clearViewZl();
                zl80.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl80.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "80fps";
                return;
            case R.id.tvDialogZl50:
                clearViewZl();
                zl50.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl50.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "50fps";
                return;
            case R.id.tvDialogZl40:
                clearViewZl();
                zl40.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl40.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "40fps";
                return;
            case R.id.tvDialogZl30:
                clearViewZl();
                zl30.setBackgroundColor(Color.parseColor("#5A5A5A"));
                zl30.setTextColor(Color.parseColor("#FFFFFF"));
                selZl = "30fps";
                return;
            case R.id.tvDialogZlCancel:
                myZlDialog.dismiss();
                return;
            case R.id.tvDialogZlRight:
                myZlDialog.dismiss();
                // selZl reaches only this label.
                mDataBinding.tvPlayFormatZl.setText(selZl);
                return;

            //视频控制
            case R.id.ivVideoPlay:
                // Toggles playback, the button image and the timer loop together, so the loop runs
                // only while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                return;
            case R.id.ivVideoScreen:
                // Hands the path over through the other activity's static field before starting
                // it.
                PlayScreenActivity.videoPath = videoPath;
                startActivity(PlayScreenActivity.class);
                return;
            default:
                return;
        }
        // Reached only from the five cases that assign showDialog and break.
        showDialog.show();
    }
}
