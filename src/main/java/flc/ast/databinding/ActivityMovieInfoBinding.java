/*
 * Exposes the ten id-tagged views of activity_movie_info as final fields: two StkRecycleView
 * lists, two ImageViews, an StkEvent5Container and five TextViews. They are assigned once in the
 * constructor from the views that ActivityMovieInfoBindingImpl finds, so callers read them
 * directly and never look them up by id again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * ivBack is a TextView, so casting it to ImageView would fail at run time.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivMovieInfoColl;
    @NonNull
    public final ImageView ivMovieInfoCover;
    @NonNull
    public final StkRecycleView rvActor;
    @NonNull
    public final StkRecycleView rvMovie;
    @NonNull
    public final TextView tvMovieInfoActor;
    @NonNull
    public final TextView tvMovieInfoDesc;
    @NonNull
    public final TextView tvMovieInfoMore;
    @NonNull
    public final TextView tvMovieInfoName;

    /**
     * Parameters arrive in slot order 1 to 10 from ActivityMovieInfoBindingImpl. Swapping two of
     * the same type, such as rvActor and rvMovie, would still compile but would give each field
     * the other list.
     */
    protected ActivityMovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent5Container event5Container
            , TextView ivBack
            , ImageView ivMovieInfoColl
            , ImageView ivMovieInfoCover
            , StkRecycleView rvActor
            , StkRecycleView rvMovie
            , TextView tvMovieInfoActor
            , TextView tvMovieInfoDesc
            , TextView tvMovieInfoMore
            , TextView tvMovieInfoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.ivMovieInfoColl = ivMovieInfoColl;
        this.ivMovieInfoCover = ivMovieInfoCover;
        this.rvActor = rvActor;
        this.rvMovie = rvMovie;
        this.tvMovieInfoActor = tvMovieInfoActor;
        this.tvMovieInfoDesc = tvMovieInfoDesc;
        this.tvMovieInfoMore = tvMovieInfoMore;
        this.tvMovieInfoName = tvMovieInfoName;
    }
}
