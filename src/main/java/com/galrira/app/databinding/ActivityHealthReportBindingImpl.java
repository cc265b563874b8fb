/*
 * Concrete binding for the health-report layout: mapBindings fills an 8-slot array from the
 * inflated tree, and the constructor casts slots into the base class's typed fields. With no
 * variables, executeBindings only forwards to the toolbar and empty-state includes. onFieldChange
 * and invalidateAll set bits in mDirtyFlags, and hasPendingBindings reports them together with the
 * children's own state.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrira.app.R;

public class ActivityHealthReportBindingImpl extends ActivityHealthReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar binding, 3 the
        // empty-state binding, and 4 to 7 the id-mapped views; the count must equal the one given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Each entry sends a view id to its slot, and the constructor reads slots 4 to 7 through
        // these entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.rvReports, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHealthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, so bindings[5] comes first as
     * llData.
     */
    private ActivityHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.galrira.app.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 sets only the catch-all flag; the includes are invalidated
                // separately below, before a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        toolLayout.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own flag is set or either include still has pending bindings; false only when
     * all three are clean.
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
     * No variables exist here, so every id returns true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwarded so the includes observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolLayout.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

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
    private boolean onChangeLlEmpty(com.galrira.app.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 from the toolbar sets bit 0x2; after invalidateAll that turns 0x4 into 0x6,
     * and other ids are ignored.
     */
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
     * The local snapshot is taken and the field zeroed in one locked step, so bits set during the
     * pass trigger a new one; the includes then run synchronously.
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
