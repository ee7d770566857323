/*
 * Scans external storage, subfolders included, for files whose extension is one of five video
 * types and lists their paths. The chosen path and the caller's kind travel through static fields
 * rather than intent extras, so each must be set before the next activity starts. The scan runs
 * inside initData, on the thread that creates the activity.
 */
package flc.ast.activity;

import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.UrlAdapter;
import flc.ast.bean.MyUrlBean;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shuaiwei.yingpin.cang.R;

/**
 * Lists the video files in shared storage. A tap hands the chosen path to the screen that kind
 * names: 0 plays it (PlayLocationActivity), 1 converts it (PlayFormatActivity).
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Set by the caller before this activity starts.
     */
    public static int kind = 0;
    /**
     * Checked against the lowercased extension, so "clip.MP4" is accepted while "clip.webm" is
     * not.
     */
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "mkv", "avi", "3gp", "mov");
    private UrlAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new UrlAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyUrlBean> videoList = new ArrayList<>();
        // The final true makes the listing descend into subdirectories.
        List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(), new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && VIDEO_TYPES.contains(FileUtils.getFileExtension(file).toLowerCase());
            }
        }, true);
        for (File file : files) {
            videoList.add(new MyUrlBean(file.getPath()));
        }
        videoAdapter.setList(videoList);
        // An empty scan shows tvNoData in place of an empty list.
        mDataBinding.tvNoData.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        // Any kind other than 0 goes to conversion. The static videoPath is written before
        // startActivity, so it is in place when the target starts.
        if (kind == 0) {
            PlayLocationActivity.videoPath = path;
            startActivity(PlayLocationActivity.class);
        } else {
            PlayFormatActivity.videoPath = path;
            startActivity(PlayFormatActivity.class);
        }
    }
}
