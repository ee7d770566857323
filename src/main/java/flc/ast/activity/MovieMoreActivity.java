/*
 * Lists movies from one tag resource list, ten per page, with pull-to-refresh and load-more. The
 * page field is shared by the refresh listener and getData. Refresh resets it to 1 and replaces
 * the list. Load-more increments it and appends. When a later page fails or comes back empty, the
 * field is stepped back. Tapping a movie turns it into a MyCollBean, places it in
 * MovieInfoActivity.myBean and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import footer.StkRefreshFooter;

import header.StkRefreshHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMovieMoreBinding;
import flc.ast.utils.MyStkResMovieExtra;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import http.HttpRequestHelper;

import shuaiwei.yingpin.cang.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

import callback.ResultCallback;

public class MovieMoreActivity extends BaseAc<ActivityMovieMoreBinding> {
    private HomeMoreAdapter moreAdapter;
    /**
     * Delay in milliseconds for finishRefresh and finishLoadMore. The indicators close after this
     * time, not when the request answers.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number. getData reads it when building the request and again inside the
     * callback.
     */
    private int page = 1;


    @Override
    public int onCreate() {
        return R.layout.activity_movie_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvMovieMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.rvMovieMore.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first page is requested before the header, footer and listener are attached, so this
        // first load has no refresh indicator.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new StkRefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new StkRefreshFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Ends the refresh animation after refreshTime, whether or not the request has
                // returned.
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is made. getData's callback undoes this when the
                // page brings nothing.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<MyStkResMovieExtra> item = moreAdapter.getItem(position);
        MyCollBean myCollBean = new MyCollBean();
        myCollBean.setId(item.getId());
        myCollBean.name = item.getName();
        myCollBean.desc = item.getDesc();
        // length carries the item's URL, which MovieInfoActivity later passes to
        // MovieDetailsActivity.
        myCollBean.length = item.getUrl();
        myCollBean.imgUrl = item.getThumbUrl();
        myCollBean.actorList = item.getExtraData().actorList;
        MovieInfoActivity.myBean = myCollBean;
        startActivity(MovieInfoActivity.class);
    }

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/7iWHY5XPFXy";
        // The current page and a page size of ten go into the parameter map.
        HttpRequestHelper.request(null, url, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> movieBeanList) {
                if (success && movieBeanList != null && movieBeanList.size() != 0) {
                    // Page 1 replaces the list, as after a refresh, and later pages append.
                    // Example: the first load-more sets page to 2, and its ten items go below the
                    // first ten. A failure on page 1 keeps the current list.
                    if (page == 1) {
                        moreAdapter.setList(movieBeanList);
                    } else {
                        moreAdapter.addData(movieBeanList);
                    }
                } else if (page > 1) {
                    // A later page that failed or came back empty is asked for again next time.
                    page--;
                }
            }
        });
    }
}
