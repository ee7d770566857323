/*
 * Exposes the five id-tagged views of activity_my_coll: emptyView, two event containers of
 * different classes, a back control typed as TextView, and the rvColl list. They are final and are
 * assigned once from the views that ActivityMyCollBindingImpl finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final StkRecycleView rvColl;

    /**
     * emptyView comes first here and takes slot 1. Reordering these parameters means reordering
     * the casts in ActivityMyCollBindingImpl as well.
     */
    protected ActivityMyCollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyView
            , StkEvent1Container event1Container
            , StkEvent5Container event5Container
            , TextView ivBack
            , StkRecycleView rvColl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.rvColl = rvColl;
    }
}
