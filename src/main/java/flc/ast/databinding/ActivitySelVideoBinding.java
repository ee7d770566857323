/*
 * Gives the video-selection layout's StkRecycleView list and its no-data TextView as non-null
 * final fields. Both are set once by the protected constructor, which a subclass calls after
 * finding the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvVideoList;
    @NonNull
    public final TextView tvNoData;

    protected ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRecycleView rvVideoList
            , TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVideoList = rvVideoList;
        this.tvNoData = tvNoData;
    }
}
