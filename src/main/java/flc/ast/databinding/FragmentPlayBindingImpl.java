/*
 * Binds the play screen layout to FragmentPlayBinding. sViewsWithIds maps seven view ids to slots
 * 1–7 of an eight-slot array whose slot 0 is the root NestedScrollView, and the private
 * constructor casts those slots into the superclass's typed view fields. With no bound variables,
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivPlayLocation, 2);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivPlayUrl, 3);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivPlayFormat, 4);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rvRecordList, 5);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.rlPlayNoData, 6);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.container5, 7);
    }

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root, read back from slot 0, plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. container5 (slot 7) comes second, and the
        // three icons arrive as slots 4, 2 and 3, which hold ivPlayFormat, ivPlayLocation and
        // ivPlayUrl.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (StkRecycleView) bindings[5]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
            // The constructor sets mDirtyFlags to 0x1 through invalidateAll. A new binding
            // therefore reports pending work until its first executeBindings call.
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
