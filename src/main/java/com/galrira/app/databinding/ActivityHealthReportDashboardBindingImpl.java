/*
 * Wires the dashboard layout: mapBindings collects 11 slots from the view tree, and the
 * constructor casts them into the base fields. The dirty-flag methods keep the toolbar and
 * empty-state includes in step with this binding. Invalidation, change callbacks and the
 * executeBindings pass all work on mDirtyFlags under a lock on this object.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrira.app.R;

public class ActivityHealthReportDashboardBindingImpl extends ActivityHealthReportDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two LinearLayouts holding the includes, 2 and 3 the include
        // bindings, and 4 to 10 the id views, eleven in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // The frame container goes to slot 10, the last slot the array holds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.llDateRange, 6);
        sViewsWithIds.put(R.id.tvDashboardType, 7);
        sViewsWithIds.put(R.id.tvChange, 8);
        sViewsWithIds.put(R.id.tvReportHeaderText, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHealthReportDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[10] is cast first because frameLayout leads the base parameter list; the local
     * field count of 2 covers the two includes.
     */
    private ActivityHealthReportDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galrira.app.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the full-pass bit 0x4, cascades the invalidation to both includes, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolLayout.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, and the children are asked only if this binding is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolLayout.hasPendingBindings()) {
            return true;
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no declared variables, any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolLayout.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on local field id: 0 goes to the empty-state handler, 1 to the toolbar handler,
     * and anything else yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.galrira.app.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) ORs in 0x1; starting from 0, the flags become 0x1.
     */
    private boolean onChangeLlEmpty(com.galrira.app.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarBinding ToolLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and then zeroes the flags in one locked step, then executes the toolbar before the
     * empty-state include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolLayout);
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): toolLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
