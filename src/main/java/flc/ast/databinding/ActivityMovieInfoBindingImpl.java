/*
 * Binds activity_movie_info. A static table maps ten view ids to slots 1 to 10, mapBindings walks
 * the inflated tree once and fills an eleven-slot array, and the private constructor casts each
 * slot to its field type. The root here is a NestedScrollView, so slot 0 is cast to that type. No
 * variables or observable fields exist, so the dirty-flag cycle carries no data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieInfoBindingImpl extends ActivityMovieInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match its cast in the private constructor. For example, slot 5 is
        // cast to StkRecycleView for rvActor, and slot 7 to TextView for tvMovieInfoActor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event5Container, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMovieInfoColl, 3);
        sViewsWithIds.put(R.id.ivMovieInfoCover, 4);
        sViewsWithIds.put(R.id.rvActor, 5);
        sViewsWithIds.put(R.id.rvMovie, 6);
        sViewsWithIds.put(R.id.tvMovieInfoActor, 7);
        sViewsWithIds.put(R.id.tvMovieInfoDesc, 8);
        sViewsWithIds.put(R.id.tvMovieInfoMore, 9);
        sViewsWithIds.put(R.id.tvMovieInfoName, 10);
    }

    public ActivityMovieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten tagged views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
            // Nothing is stored, and every id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed; the super call passed 0 as the local field
        // count.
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
