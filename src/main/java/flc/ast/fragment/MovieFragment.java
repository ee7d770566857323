/*
 * Shows a movie catalogue from a remote tag API: three horizontal strips of category tags above a
 * three-column grid of movies for the selected tag, fetched with a page size argument of 12.
 * initData starts a chain. getClassify fetches the top-level tags, and the first three each feed
 * getClassify1, 2 and 3. Only the third sets the initial selHashId, makes the first getData call
 * and installs the pull-to-refresh and load-more listener. selHashId and page are shared by all
 * three strips, so the last tag tapped in any strip decides what getData loads. Tapping a movie
 * hands its details to MovieInfoActivity through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import footer.StkRefreshFooter;
import header.StkRefreshHeader;
import http.HttpRequestHelper;
import callback.ResultCallback;

import flc.ast.activity.MovieInfoActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.MovieAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.FragmentMovieBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;
import java.util.Map;

import shuaiwei.yingpin.cang.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class MovieFragment extends BaseNoModelFragment<FragmentMovieBinding> {

    private ClassifyAdapter classifyAdapter1;
    private ClassifyAdapter classifyAdapter2;
    private ClassifyAdapter classifyAdapter3;
    private MovieAdapter movieAdapter;
    int refreshTime = 200;
    /**
     * One-based page counter sent to getData. It is reset to 1 when a tag is picked or the list is
     * refreshed, and raised by load-more.
     */
    int page = 1;
    /**
     * Hash id of the tag whose movies are shown. It stays empty until getClassify3 succeeds, and a
     * tap in any strip overwrites it.
     */
    private String selHashId = "";
    /**
     * Index of the highlighted tag in each strip. The starting value 0 matches the first item that
     * getClassify1–3 mark as selected.
     */
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;
    private int oldPosition3 = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // When FastClickUtil reports a fast click, the tap is ignored and highlights and page stay
        // unchanged.
        if (FastClickUtil.isFastClick()) return;
        // The fragment listens to all four adapters, so comparing adapter identity tells a strip
        // tap from a movie tap.
        if (adapter == classifyAdapter1) {
            // The old highlight is cleared before the new one is set. Tapping the tag that is
            // already selected (old 2, position 2) therefore leaves it selected and just reloads
            // page 1. Highlights in the other two strips are left as they are.
            classifyAdapter1.getItem(oldPosition1).setSelected(false);
            classifyAdapter1.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            classifyAdapter1.getItem(position).setSelected(true);
            classifyAdapter1.notifyItemChanged(position);
            selHashId = classifyAdapter1.getItem(position).getHashid();
            page = 1;
            getData();
        } else if (adapter == classifyAdapter2) {
            classifyAdapter2.getItem(oldPosition2).setSelected(false);
            classifyAdapter2.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            classifyAdapter2.getItem(position).setSelected(true);
            classifyAdapter2.notifyItemChanged(position);
            selHashId = classifyAdapter2.getItem(position).getHashid();
            page = 1;
            getData();
        } else if (adapter == classifyAdapter3) {
            classifyAdapter3.getItem(oldPosition3).setSelected(false);
            classifyAdapter3.notifyItemChanged(oldPosition3);
            oldPosition3 = position;
            classifyAdapter3.getItem(position).setSelected(true);
            classifyAdapter3.notifyItemChanged(position);
            selHashId = classifyAdapter3.getItem(position).getHashid();
            page = 1;
            getData();
        } else {
            // The else branch is movieAdapter. The movie's fields are copied into a MyCollBean,
            // with the url stored in its length field.
            StkResBeanExtraData<MyStkResMovieExtra> extraDataBean = movieAdapter.getItem(position);
            MyCollBean myColl = new MyCollBean();
            myColl.setId(extraDataBean.getId());
            myColl.name = extraDataBean.getName();
            myColl.desc = extraDataBean.getDesc();
            myColl.length = extraDataBean.getUrl();
            myColl.imgUrl = extraDataBean.getThumbUrl();
            myColl.actorList = extraDataBean.getExtraData().actorList;
            // The bean is handed over through a static field, so it must be assigned before the
            // activity starts.
            MovieInfoActivity.myBean = myColl;
            startActivity(MovieInfoActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // Each strip scrolls horizontally, while the movie grid set up below uses three columns.
        mDataBinding.rvClassifyList1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter1 = new ClassifyAdapter();
        mDataBinding.rvClassifyList1.setAdapter(classifyAdapter1);
        classifyAdapter1.setOnItemClickListener(this);

        mDataBinding.rvClassifyList2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter2 = new ClassifyAdapter();
        mDataBinding.rvClassifyList2.setAdapter(classifyAdapter2);
        classifyAdapter2.setOnItemClickListener(this);

        mDataBinding.rvClassifyList3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter3 = new ClassifyAdapter();
        mDataBinding.rvClassifyList3.setAdapter(classifyAdapter3);
        classifyAdapter3.setOnItemClickListener(this);

        mDataBinding.rvMovieList.setLayoutManager(new GridLayoutManager(mContext, 3));
        movieAdapter = new MovieAdapter();
        mDataBinding.rvMovieList.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    //初始化获取分类
    private void getClassify() {
        // Fetches the top-level tag list. The first three returned tags become the parent tags of
        // the three strips, in that order.
        String url = "http://resource.example/api/tag/getChildTagList/0WttczbV1fA";
        // Page 1 with a size argument of 10, the same form that getData uses with page and 12.
        Map<String, String> param = StkResApi.createParamMap(1, 10);
        StkResApi.getChildTagList(this, url, param, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess && data != null && data.size() != 0) {
                    getClassify1(data.get(0).getHashid());
                    getClassify2(data.get(1).getHashid());
                    getClassify3(data.get(2).getHashid());
                }
            }
        });
    }

    //分类1数据
    private void getClassify1(String hashId) {
        String url = "http://resource.example/api/tag/getChildTagList/" + hashId;
        Map<String, String> param = StkResApi.createParamMap(1, 10);
        StkResApi.getChildTagList(this, url, param, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess && data != null && data.size() != 0) {
                    // The first child tag is highlighted up front to match oldPosition1 starting
                    // at 0; strips 2 and 3 do the same with their own counters.
                    data.get(0).setSelected(true);
                    classifyAdapter1.setList(data);
                }
            }
        });
    }

    //分类2数据
    private void getClassify2(String hashId) {
        String url = "http://resource.example/api/tag/getChildTagList/" + hashId;
        Map<String, String> param = StkResApi.createParamMap(1, 10);
        StkResApi.getChildTagList(this, url, param, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess && data != null && data.size() != 0) {
                    data.get(0).setSelected(true);
                    classifyAdapter2.setList(data);
                }
            }
        });
    }

    //分类3数据
    private void getClassify3(String hashId) {
        String url = "http://resource.example/api/tag/getChildTagList/" + hashId;
        Map<String, String> param = StkResApi.createParamMap(1, 10);
        StkResApi.getChildTagList(this, url, param, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess && data != null && data.size() != 0) {
                    data.get(0).setSelected(true);
                    // Only this strip seeds selHashId, so the first movie page loads for strip 3's
                    // first tag. The refresh layout gets its header, footer and listener only once
                    // this response succeeds.
                    selHashId = data.get(0).getHashid();
                    classifyAdapter3.setList(data);
                    getData();
                    mDataBinding.refreshMovie.setRefreshHeader(new StkRefreshHeader(mContext));
                    mDataBinding.refreshMovie.setRefreshFooter(new StkRefreshFooter(mContext));
                    mDataBinding.refreshMovie.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            // The refresh indicator closes at once, not when the data arrives.
                            // Setting page back to 1 makes getData replace the whole list.
                            refreshLayout.finishRefresh();
                            page = 1;
                            getData();
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // Load-more also closes at once and asks for the next page to be
                            // appended. For example, if page 3 fails, getData steps page back to
                            // 2, so the next pull asks for 3 again.
                            refreshLayout.finishLoadMore();
                            page++;
                            getData();
                        }
                    });
                }
            }
        });
    }

    //分类下资源数据
    final void getData() {
        // Requests page number page under selHashId with a size argument of 12. Each item carries
        // MyStkResMovieExtra, which supplies the actor list for the detail screen.
        String url = "http://resource.example/api/tag/getTagResourceList/" + selHashId;
        Map<String, String> param = StkResApi.createParamMap(page, 12);
        HttpRequestHelper.request(this, url, param, false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                if (isSuccess && data != null && data.size() != 0) {
                    // page is read when the response arrives. Page 1 replaces the grid, and any
                    // later page is appended after the rows already shown.
                    if (page == 1) {
                        movieAdapter.setList(data);
                    } else {
                        movieAdapter.addData(data);
                    }
                } else if (page > 1) {
                    // A later page that failed or came back empty is asked for again next time.
                    page--;
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // Fetching categories is the only start-up call; movies load once the category chain
        // reaches getClassify3.
        getClassify();
    }
}
