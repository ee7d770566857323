/*
 * Exposes four id-tagged views of activity_movie_more as final fields, each set once in the
 * constructor: an StkEvent1Container, a back control typed as TextView, a SmartRefreshLayout and
 * an StkRecycleView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvMovieMore;

    /**
     * The order must match slots 1 to 4 of ActivityMovieMoreBindingImpl, with refreshLayout third
     * and rvMovieMore fourth.
     */
    protected ActivityMovieMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , TextView ivBack
            , SmartRefreshLayout refreshLayout
            , StkRecycleView rvMovieMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvMovieMore = rvMovieMore;
    }
}
