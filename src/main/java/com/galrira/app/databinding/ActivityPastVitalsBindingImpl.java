/*
 * Concrete binding for the past-vitals screen. Its CoordinatorLayout root directly holds two
 * includes, which mapBindings places in a three-slot array. The container include is local field 0
 * (dirty bit 0x1) and the bottom sheet is local field 1 (bit 0x2), with 0x4 standing for a full
 * invalidation. Every invalidation, pending check, lifecycle owner change and execution goes to
 * the container first and then to the bottom sheet.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrira.app.BR;
import com.galrira.app.R;

public class ActivityPastVitalsBindingImpl extends ActivityPastVitalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the CoordinatorLayout root, 1 the container include and 2 the
        // bottom-sheet include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes are children of the root (parent index 0) and are listed in layout order,
        // which is what puts the container in slot 1 and the bottom sheet in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_past_vital_info_container", "fragment_past_vital_info_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.layout_past_vital_info_container, R.layout.fragment_past_vital_info_bottom});
        // No view outside the includes has an id, so there is no id table and mapBindings receives
        // null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPastVitalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPastVitalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. The superclass takes llBottomSheet first, so slot 2
        // is passed before slot 1.
        super(bindingComponent, root, 2
            , (com.galrira.app.databinding.FragmentPastVitalInfoBottomBinding) bindings[2]
            , (com.galrira.app.databinding.LayoutPastVitalInfoContainerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit is set; each include's own bit is redundant because
                // both are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        llContainer.invalidateAll();
        llBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if its own flags are non-zero or either include has unexecuted bindings;
        // the container is checked before the bottom sheet.
        if (llContainer.hasPendingBindings()) {
            return true;
        }
        if (llBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContainer.setLifecycleOwner(lifecycleOwner);
        llBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers pair with the dirty bits: 0 is the container (0x1) and 1 is the bottom
        // sheet (0x2). For example, changes to both give 0x3 until executeBindings resets the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onChangeLlContainer((com.galrira.app.databinding.LayoutPastVitalInfoContainerBinding) object, fieldId);
            case 1 :
                return onChangeLlBottomSheet((com.galrira.app.databinding.FragmentPastVitalInfoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContainer(com.galrira.app.databinding.LayoutPastVitalInfoContainerBinding LlContainer, int fieldId) {
        // A change to a single property of the container returns false and leaves the flags as
        // they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBottomSheet(com.galrira.app.databinding.FragmentPastVitalInfoBottomBinding LlBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so that a change arriving mid-execution sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so executing means running the container's pending
        // bindings and then the bottom sheet's.
        executeBindingsOn(llContainer);
        executeBindingsOn(llBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContainer
        flag 1 (0x2L): llBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
