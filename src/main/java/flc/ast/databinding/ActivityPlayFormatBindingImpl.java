/*
 * Binds the play-format screen's layout to its views. A static table maps each view id to a slot
 * in an object array. The constructor has mapBindings fill that array from the inflated tree, then
 * hands slots 1 to 15 to the superclass, cast to their widget types. No variables or observed
 * fields are bound, so the only state is a dirty-flag word. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPlayFormatBindingImpl extends ActivityPlayFormatBinding  {

    /**
     * Keys are view ids and values are slot indices in the array that mapBindings fills. Slot 0 is
     * kept for the root, so the table numbers from 1 to 15 and the array needs 16 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from the stark.common.api R class, while every other entry uses the app's
        // own R class. The container view in the layout must carry that id for slot 1 to be found.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivBack, 2);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivVideoPlay, 3);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.ivVideoScreen, 4);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.sbVideo, 5);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatFbl, 6);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatLeft, 7);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatMl, 8);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatName, 9);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatRight, 10);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatStart, 11);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvPlayFormatZl, 12);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvVideoCurrent, 13);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.tvVideoTotal, 14);
        sViewsWithIds.put(shuaiwei.yingpin.cang.R.id.videoView, 15);
    }

    public ActivityPlayFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot, 15, plus one, so it has to grow whenever a view is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table and the superclass constructor's
        // parameter order. A view whose type differs from its cast fails here with a
        // ClassCastException. The leading 0 is the local field count, which fits onFieldChange
        // having nothing to observe.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (SeekBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (VideoView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and bit 0 is the only flag this class
                // sets.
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
            // Returns true for any id and keeps nothing, since this class has no variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is all a rebind does here. hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
