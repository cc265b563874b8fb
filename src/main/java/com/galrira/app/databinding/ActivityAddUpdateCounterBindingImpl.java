/*
 * Binds the views of the inflated activity_add_update_counter tree to the fields of its abstract
 * parent and drives the nested toolbar binding. The constructor finds every needed view in one
 * pass of mapBindings, into an eight-slot array laid out by sIncludes and sViewsWithIds, and then
 * invalidates itself. mDirtyFlags records what needs a rebind. executeBindings takes and clears
 * those bits under a lock, then runs any pending toolbar bindings, the only work each pass
 * performs.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galrira.app.BR;
import com.galrira.app.R;

public class ActivityAddUpdateCounterBindingImpl extends ActivityAddUpdateCounterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.rvGoalDuration, 3);
        sViewsWithIds.put(R.id.llCustomDate, 4);
        sViewsWithIds.put(R.id.etGoalDate, 5);
        sViewsWithIds.put(R.id.rvImages, 6);
        // Ids map to slots 2 to 7, after slot 0 for the root and slot 1 for the toolbar include.
        sViewsWithIds.put(R.id.tvStartCountdown, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddUpdateCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 passed here must equal the slot count of sIncludes, or the casts below index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order, not slot order: etGoalDate is slot 5, etTitle slot 2,
        // llCustomDate slot 4 and rvGoalDuration slot 3. The 1 says one local field, the toolbar,
        // is observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The plain tag on the root is cleared first, and then this binding is recorded on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the flag not tied to any field, which drops any
                // toolbar bit already pending.
                mDirtyFlags = 0x2L;
        }
        toolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending toolbar rebind makes this binding report pending
        // too.
        if (toolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar's observers follow this screen's lifecycle.
        toolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarBinding ToolLayout, int fieldId) {
        // Marks bit 0x1 only for BR._all; any other field id on the toolbar returns false without
        // touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags for 0 under the lock lets changes that race with the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
