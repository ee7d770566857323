/*
 * Binds the movie screen layout to FragmentMovieBinding. sViewsWithIds maps six view ids to slots
 * 1–6 of a seven-slot array whose slot 0 is the root LinearLayout, and the private constructor
 * passes those slots to the superclass as typed views. No variables are bound, so mDirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMovieBindingImpl extends FragmentMovieBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the array that mapBindings fills. The container id comes
        // from the library's R class and the other ids from the app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rvClassifyList1, 2);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rvClassifyList2, 3);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rvClassifyList3, 4);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.refreshMovie, 5);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rvMovieList, 6);
    }

    public FragmentMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the refresh layout
        // at slot 5 is passed before the three category lists at slots 2–4.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (SmartRefreshLayout) bindings[5]
            , (StkRecycleView) bindings[2]
            , (StkRecycleView) bindings[3]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by now, so this replaces its
        // all-ones value with 0x1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
