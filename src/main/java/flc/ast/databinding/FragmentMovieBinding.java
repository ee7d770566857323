/*
 * Holds the movie fragment's views, each as a non-null final field. These are an event container,
 * a SmartRefreshLayout, three StkRecycleView classification lists and the movie list. The
 * protected constructor stores them once, after passing the binding component, root and local
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMovieBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final SmartRefreshLayout refreshMovie;
    @NonNull
    public final StkRecycleView rvClassifyList1;
    @NonNull
    public final StkRecycleView rvClassifyList2;
    @NonNull
    public final StkRecycleView rvClassifyList3;
    @NonNull
    public final StkRecycleView rvMovieList;

    /**
     * Four parameters share the StkRecycleView type. A caller that swaps two classification lists,
     * or one of them with rvMovieList, still compiles but binds the wrong view.
     */
    protected FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , SmartRefreshLayout refreshMovie
            , StkRecycleView rvClassifyList1
            , StkRecycleView rvClassifyList2
            , StkRecycleView rvClassifyList3
            , StkRecycleView rvMovieList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshMovie = refreshMovie;
        this.rvClassifyList1 = rvClassifyList1;
        this.rvClassifyList2 = rvClassifyList2;
        this.rvClassifyList3 = rvClassifyList3;
        this.rvMovieList = rvMovieList;
    }
}
