/*
 * Lists the user's play records, stored as a JSON array of MyPlayBean under the PLAY_RECORD
 * preference key, and reloads them on every onResume. A child tap on a row either opens
 * PlayScreenActivity with that record's videoPath, or removes every record with the same path and
 * reloads the list after a 500 ms delay. The three header icons open SelVideoActivity with kind 0
 * or 1, or open PlayUrlActivity. initData deletes the myTemp folder under the external-first files
 * path.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PlayScreenActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.PlayAdapter;
import flc.ast.bean.MyPlayBean;
import flc.ast.databinding.FragmentPlayBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    private PlayAdapter playAdapter;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item clicks and child clicks both land here. Only the two child view ids registered in
        // initView do anything; any other id is ignored.
        if (view.getId() == R.id.llPlayItemLook) {
            // PlayScreenActivity reads the path from a static field, so it is set before the
            // activity starts.
            PlayScreenActivity.videoPath = playAdapter.getItem(position).videoPath;
            startActivity(PlayScreenActivity.class);
        } else if (view.getId() == R.id.ivPlayItemDelete) {
            deleteRecord(playAdapter.getItem(position).getPath());
        }
    }

    private void deleteRecord(String path) {
        showDialog(getString(R.string.delete_ing));
        String strRecord = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (!TextUtils.isEmpty(strRecord)) {
            Type type = new TypeToken<List<MyPlayBean>>() {
            }.getType();
            List<MyPlayBean> myPlayList = GsonUtils.fromJson(strRecord, type);
            if (myPlayList != null && myPlayList.size() > 0) {
                // remove(i--) steps back so the element that slides into index i is checked as
                // well. For paths [a, a, b] and path a, both a entries are removed and b is kept.
                for (int i = 0; i < myPlayList.size(); i++) {
                    if (myPlayList.get(i).getPath().equals(path)) {
                        myPlayList.remove(i--);
                    }
                }
                // The filtered list is written back even when nothing matched, and a list emptied
                // this way is stored as an empty JSON array.
                String myPlayJson = GsonUtils.toJson(myPlayList);
                SPUtil.putString(mContext, "PLAY_RECORD", myPlayJson);
            }
        }
        // The reload waits 500 ms on a Handler bound to the current thread's looper, then closes
        // the dialog and rereads the saved records.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getRecord();
            }
        }, 500);
    }

    private void getRecord() {
        // The empty state is shown first and undone only for a non-empty parsed list. An empty
        // string, a null parse or an empty array all leave the no-data view showing, and the
        // adapter's old rows are only hidden.
        mDataBinding.rvRecordList.setVisibility(View.GONE);
        mDataBinding.rlPlayNoData.setVisibility(View.VISIBLE);
        String strRecord = SPUtil.getString(mContext, "PLAY_RECORD", "");
        if (TextUtils.isEmpty(strRecord)) return;
        Type type = new TypeToken<List<MyPlayBean>>() {
        }.getType();
        List<MyPlayBean> myPlayList = GsonUtils.fromJson(strRecord, type);
        if (myPlayList != null && myPlayList.size() > 0) {
            playAdapter.setList(myPlayList);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.rlPlayNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivPlayLocation.setOnClickListener(this);
        mDataBinding.ivPlayUrl.setOnClickListener(this);
        mDataBinding.ivPlayFormat.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        playAdapter = new PlayAdapter();
        mDataBinding.rvRecordList.setAdapter(playAdapter);
        // Child taps are delivered only for the ids registered here.
        playAdapter.addChildClickViewIds(R.id.llPlayItemLook, R.id.ivPlayItemDelete);
        playAdapter.setOnItemClickListener(this);
        playAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPlayLocation) {
            // SelVideoActivity reads kind from a static field: 0 for the local-video icon and 1
            // for the format icon.
            SelVideoActivity.kind = 0;
            startActivity(SelVideoActivity.class);
        } else if (v.getId() == R.id.ivPlayUrl) {
            startActivity(PlayUrlActivity.class);
        } else if (v.getId() == R.id.ivPlayFormat) {
            SelVideoActivity.kind = 1;
            startActivity(SelVideoActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Runs at start-up and removes the whole myTemp directory along with its contents.
        String tempPath = PathUtils.getFilesPathExternalFirst() + "/myTemp";
        File tempFile = FileUtils.getFileByPath(tempPath);
        FileUtils.delete(tempFile);
    }
}
