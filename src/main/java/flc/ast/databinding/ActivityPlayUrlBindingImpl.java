/*
 * Builds the video-address binding from an inflated tree whose root is a NestedScrollView. Fifteen
 * view ids map to slots 1 to 15, mapBindings fills a sixteen-entry array, and the constructor
 * casts each slot to the type the superclass constructor expects. Nothing is observed, so the only
 * state is one dirty-flag word. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import shuaiwei.yingpin.cang.R;

public class ActivityPlayUrlBindingImpl extends ActivityPlayUrlBinding  {

    /**
     * Each slot number fixes which superclass parameter a view feeds, so this table and the cast
     * list in the constructor must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.currentTimeText, 2);
        // Slot 3 feeds the deleteButton field although its id is ivPlayUrlDelete, because fields
        // follow superclass parameter order, not ids. Slots 6, 9 and 10 pair ids and fields the
        // same way.
        sViewsWithIds.put(R.id.ivPlayUrlDelete, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.playerContainer, 5);
        sViewsWithIds.put(R.id.ivVideoPlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.recordRecycler, 8);
        sViewsWithIds.put(R.id.ivVideoScreen, 9);
        sViewsWithIds.put(R.id.ivPlayUrlStart, 10);
        sViewsWithIds.put(R.id.statPlay, 11);
        sViewsWithIds.put(R.id.statPlayList, 12);
        sViewsWithIds.put(R.id.totalTimeText, 13);
        sViewsWithIds.put(R.id.urlInput, 14);
        sViewsWithIds.put(R.id.videoView, 15);
    }

    public ActivityPlayUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen entries: slot 0 for the root and one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPlayUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[7]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (StkEvent1Container) bindings[11]
            , (StkEvent5Container) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (VideoView) bindings[15]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every view field already assigned.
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
            // No variable is declared, so every id is reported as set while nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
