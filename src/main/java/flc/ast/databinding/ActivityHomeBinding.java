/*
 * Holds the five id-tagged views of activity_home as final fields. ActivityHomeBindingImpl fills
 * them once from the views that data binding finds in the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * The container that HomeActivity replaces with the current tab fragment.
     */
    @NonNull
    public final FrameLayout flHomeContent;
    @NonNull
    public final TextView tvHomeColl;
    @NonNull
    public final TextView tvHomeMore;
    @NonNull
    public final TextView tvHomeMovie;
    @NonNull
    public final TextView tvHomePlay;

    /**
     * The argument order must match the cast order in ActivityHomeBindingImpl, where bindings[1]
     * is flHomeContent and bindings[5] is tvHomePlay.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flHomeContent
            , TextView tvHomeColl
            , TextView tvHomeMore
            , TextView tvHomeMovie
            , TextView tvHomePlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContent = flHomeContent;
        this.tvHomeColl = tvHomeColl;
        this.tvHomeMore = tvHomeMore;
        this.tvHomeMovie = tvHomeMovie;
        this.tvHomePlay = tvHomePlay;
    }
}
