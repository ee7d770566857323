/*
 * Shows one movie's cover, name, actors and description, lets the user collect it, and lists six
 * related movies from a tag resource list. The movie arrives through the static myBean, which
 * callers fill before starting the screen. initData copies it into shownBean and onResume writes
 * it back, so myBean points at this screen's movie again after a related movie opened on top is
 * closed. Collection state is a JSON list of MyCollBean in preferences under MY_COLL: isColl reads
 * it, addColl appends and cancelColl removes by id. The more link hands the bean's length field,
 * which holds the item URL, to MovieDetailsActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ActorAdapter;
import flc.ast.adapter.HomeInfoAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMovieInfoBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import http.HttpRequestHelper;

import com.google.gson.reflect.TypeToken;

import shuaiwei.yingpin.cang.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import callback.ResultCallback;

public class MovieInfoActivity extends BaseAc<ActivityMovieInfoBinding> {
    /**
     * Set by the opener just before startActivity. The click handlers and all three collection
     * helpers act on whatever bean this holds at that moment.
     */
    public static MyCollBean myBean;
    /** The movie this screen shows; handed back to myBean when the screen comes to the front. */
    private MyCollBean shownBean;
    private ActorAdapter actorAdapter;
    /**
     * Backs the two-column grid of related movies. Its item clicks open another instance of this
     * screen.
     */
    private HomeInfoAdapter movieAdapter;
    /**
     * True when this movie's id is in the MY_COLL list. isColl sets it on load, and each tap on
     * the collect icon flips it together with the sc or wsc drawable.
     */
    private boolean isColl = false;


    @Override
    public int onCreate() {
        return R.layout.activity_movie_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener for both views, and onClickCallback below switches
        // on their ids.
        mDataBinding.ivMovieInfoColl.setOnClickListener(this);
        mDataBinding.tvMovieInfoMore.setOnClickListener(this);
        mDataBinding.rvActor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        actorAdapter = new ActorAdapter();
        mDataBinding.rvActor.setAdapter(actorAdapter);
        mDataBinding.rvMovie.setLayoutManager(new GridLayoutManager(mContext, 2));
        movieAdapter = new HomeInfoAdapter();
        mDataBinding.rvMovie.setAdapter(movieAdapter);
        // Only the related grid gets an item listener, so onItemClickCallback never sees actor
        // taps.
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this, returning from a related movie's screen would leave myBean on that movie.
        // Collecting or opening the details here would then act on the wrong movie.
        myBean = shownBean;
    }

    @Override
    public void initData() {
        // Copied before the null check, so a screen opened with no movie later restores null
        // rather than another screen's bean.
        shownBean = myBean;
        // With no bean, no view is filled in and the related list is never requested.
        if (myBean == null) return;
        Glide.with(this).load(myBean.imgUrl).into(mDataBinding.ivMovieInfoCover);
        mDataBinding.tvMovieInfoName.setText(myBean.name);
        List<MyStkResMovieExtra.MyActorBean> actorBeanList = myBean.actorList;
        // Three or more actors show the first three joined by " · ". Fewer show only the first,
        // and none leave the line empty.
        if (actorBeanList.size() >= 3) {
            mDataBinding.tvMovieInfoActor.setText(new StringBuilder().append(actorBeanList.get(0).name).append(" · ").append(actorBeanList.get(1).name).append(" · ").append(actorBeanList.get(2).name));
        } else {
            mDataBinding.tvMovieInfoActor.setText(actorBeanList.isEmpty() ? "" : actorBeanList.get(0).name);
        }
        mDataBinding.tvMovieInfoDesc.setText(myBean.desc);
        // The horizontal row gets the whole actor list, while the text line above shows at most
        // three names.
        actorAdapter.setList(actorBeanList);
        // isColl matches on myBean's id, so it runs only after the bean is known. getData then
        // fills the grid once the request answers.
        isColl();
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == movieAdapter) {
            StkResBeanExtraData<MyStkResMovieExtra> item = movieAdapter.getItem(position);
            // Builds the bean the same way MovieMoreActivity does. The item's URL goes into
            // length, so the more link works on the new screen too.
            MyCollBean myCollBean = new MyCollBean();
            myCollBean.setId(item.getId());
            myCollBean.name = item.getName();
            myCollBean.desc = item.getDesc();
            myCollBean.length = item.getUrl();
            myCollBean.imgUrl = item.getThumbUrl();
            myCollBean.actorList = item.getExtraData().actorList;
            myBean = myCollBean;
            // A new copy of this same screen is started on top of this one. onResume restores
            // myBean here when that copy closes.
            startActivity(MovieInfoActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMovieInfoColl:
                // The flag and icon change first, then the stored list is rewritten. For example,
                // a movie shown as collected turns to wsc and its entries are removed from
                // MY_COLL.
                if (isColl) {
                    isColl = false;
                    mDataBinding.ivMovieInfoColl.setImageResource(R.drawable.wsc);
                    cancelColl();
                } else {
                    isColl = true;
                    mDataBinding.ivMovieInfoColl.setImageResource(R.drawable.sc);
                    addColl();
                }
                break;
            case R.id.tvMovieInfoMore:
                // A bean without a URL leaves the more link doing nothing.
                if (TextUtils.isEmpty(myBean.length)) return;
                // Set before the start because MovieDetailsActivity reads it only in initData.
                MovieDetailsActivity.webUrl = myBean.length;
                startActivity(MovieDetailsActivity.class);
                break;
        }
    }

    /**
     * Starts from the not-collected icon, then scans the stored list. Any entry with a matching id
     * switches both the flag and the icon to collected. A missing preference, a null parse result
     * or an empty list leaves the movie not collected.
     */
    private void isColl() {
        isColl = false;
        mDataBinding.ivMovieInfoColl.setImageResource(R.drawable.wsc);
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<MyCollBean> collBeanList = GsonUtils.fromJson(collStr, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (collBeanList != null && collBeanList.size() > 0) {
                for (MyCollBean collBean : collBeanList) {
                    if (collBean.getId() == myBean.getId()) {
                        isColl = true;
                        mDataBinding.ivMovieInfoColl.setImageResource(R.drawable.sc);
                    }
                }
            }
        }
    }

    /**
     * Appends the current bean to the stored list and writes it back as JSON. If nothing is
     * stored, or the stored list parses empty, a new one-item list is written instead. Example:
     * stored [A, B] becomes [A, B, current].
     */
    private void addColl() {
        List<MyCollBean> addCollList = new ArrayList<>();
        addCollList.add(myBean);
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<MyCollBean> collBeanList = GsonUtils.fromJson(collStr, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (collBeanList != null && collBeanList.size() > 0) {
                collBeanList.addAll(addCollList);
                collStr = GsonUtils.toJson(collBeanList);
            } else {
                collStr = GsonUtils.toJson(addCollList);
            }
        } else {
            collStr = GsonUtils.toJson(addCollList);
        }
        SPUtil.putString(mContext, "MY_COLL", collStr);
    }

    /**
     * Removes every stored entry whose id equals the current bean's and writes the remainder back.
     * Example: [A, X, X, B] with current X becomes [A, B]. With nothing stored, or an empty parsed
     * list, nothing is written.
     */
    private void cancelColl() {
        String collStr = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(collStr)) {
            List<MyCollBean> collBeanList = GsonUtils.fromJson(collStr, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (collBeanList != null && collBeanList.size() > 0) {
                for (int i = 0; i < collBeanList.size(); i++) {
                    // Removing shifts the following items down one index, so i steps back with it.
                    if (collBeanList.get(i).getId() == myBean.getId()) {
                        collBeanList.remove(i--);
                    }
                }
                collStr = GsonUtils.toJson(collBeanList);
                SPUtil.putString(mContext, "MY_COLL", collStr);
            }
        }
    }

    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/IvUSmFYWM3F";
        // Asks for the first page of six items. A failed, null or empty result leaves the grid as
        // it was.
        HttpRequestHelper.request(null, url, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> movieBeanList) {
                if (success && movieBeanList != null && movieBeanList.size() != 0) {
                    movieAdapter.setList(movieBeanList);
                }
            }
        });
    }
}
