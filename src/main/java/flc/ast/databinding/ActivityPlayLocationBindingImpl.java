/*
 * Fills the play-location binding from an inflated layout whose root is a LinearLayout. The id
 * table gives each of nine views a slot, mapBindings collects them into a ten-entry array, and the
 * constructor casts slots 1 to 9 into the superclass fields. With no variables or observed fields,
 * rebinding only resets a dirty-flag word guarded by this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import shuaiwei.yingpin.cang.R;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding  {

    /**
     * Slots 1 to 9 must match the cast order in the private constructor, and slot 0 is taken by
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.ivVideoScreen, 5);
        sViewsWithIds.put(R.id.tvCurrentTime, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.videoProgress, 8);
        sViewsWithIds.put(R.id.videoView, 9);
    }

    public ActivityPlayLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds event1Container, slot 2 event5Container, and so on down to slot 9,
        // videoView, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (VideoView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind only once every field is in place.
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
        // Accepts every variable id by returning true without storing anything.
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
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
