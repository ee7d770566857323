/*
 * Holds the play fragment's views as non-null final fields. These are two event containers, three
 * ImageViews, a RelativeLayout for the no-data state and a record list. The protected constructor
 * stores each reference once, after handing the binding component, root and local field count to
 * ViewDataBinding. Callers reach the views through these fields instead of searching the tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivPlayFormat;
    @NonNull
    public final ImageView ivPlayLocation;
    @NonNull
    public final ImageView ivPlayUrl;
    @NonNull
    public final RelativeLayout rlPlayNoData;
    @NonNull
    public final StkRecycleView rvRecordList;

    /**
     * ivPlayFormat, ivPlayLocation and ivPlayUrl are all ImageViews, so their order must match the
     * field order exactly or each field holds the wrong image.
     */
    protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , StkEvent5Container container5
            , ImageView ivPlayFormat
            , ImageView ivPlayLocation
            , ImageView ivPlayUrl
            , RelativeLayout rlPlayNoData
            , StkRecycleView rvRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivPlayFormat = ivPlayFormat;
        this.ivPlayLocation = ivPlayLocation;
        this.ivPlayUrl = ivPlayUrl;
        this.rlPlayNoData = rlPlayNoData;
        this.rvRecordList = rvRecordList;
    }
}
