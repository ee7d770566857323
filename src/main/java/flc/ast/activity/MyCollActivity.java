/*
 * Shows the collected movies stored as JSON under MY_COLL in a three-column grid, or an empty view
 * when there are none. The list is reloaded in every onResume, so collect and uncollect changes
 * made on a MovieInfoActivity opened from here show up on return. Tapping a tile hands that
 * MyCollBean to MovieInfoActivity through its static myBean.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyCollAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMyCollBinding;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {
    private MyCollAdapter collAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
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
        mDataBinding.rvColl.setLayoutManager(new GridLayoutManager(mContext, 3));
        collAdapter = new MyCollAdapter();
        mDataBinding.rvColl.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The stored bean is passed as is. Its length field already carries the URL for the
        // details link.
        MovieInfoActivity.myBean = collAdapter.getItem(position);
        startActivity(MovieInfoActivity.class);
    }

    private void getData() {
        // Starts from the empty state. Only a stored, parsed and non-empty list brings the grid
        // back. Example: after the last movie is uncollected, the stored "[]" parses to size 0, so
        // the empty view stays.
        mDataBinding.rvColl.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(collStr)) return;
        List<MyCollBean> collBeanList = GsonUtils.fromJson(collStr, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (collBeanList != null && collBeanList.size() > 0) {
            collAdapter.setList(collBeanList);
            mDataBinding.rvColl.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // getData runs here because initData is empty, so the grid is rebuilt each time the screen
        // comes back to the front.
        super.onResume();
        getData();
    }
}
