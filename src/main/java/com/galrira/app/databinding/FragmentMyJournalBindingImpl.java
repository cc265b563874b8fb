/*
 * Binds the my-journal fragment layout, where the root holds an included toolbar layout and an
 * inner LinearLayout holds an included empty-state layout, with eight more views looked up by id.
 * The public constructor maps the view tree once into a 12-slot array, and the private one hands
 * each slot to the parent class and marks everything dirty. Dirty state lives in mDirtyFlags under
 * this binding's lock. The change callbacks set bits in it, and executeBindings clears it and
 * rebinds both included layouts.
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

public class FragmentMyJournalBindingImpl extends FragmentMyJournalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument is the index of the view that contains the include: 0 is the root and
        // 1 is mboundView1. The toolbar binding lands in slot 2 and the empty-state binding in
        // slot 3.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_dashboard"},
            new int[] {2},
            new int[] {R.layout.toolbar_dashboard});
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Views found by id take slots 4 to 11, after the two tagged layouts and the two includes.
        // Each slot must match the cast index in the private constructor, e.g. R.id.ivShare at 7
        // is cast to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.rlShare, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.rvMyJournals, 8);
        sViewsWithIds.put(R.id.tvAddJournal, 9);
        sViewsWithIds.put(R.id.tvUpgradeNow, 10);
        sViewsWithIds.put(R.id.rvSuggestedJournals, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: local id 0 is the toolbar binding and 1 is the
        // empty-state binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galrira.app.databinding.LayoutEmptyBinding) bindings[3]
            , (com.galrira.app.databinding.ToolbarDashboardBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // 0x4 bit, which still counts as pending.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; only if they are clear are the toolbar
            // and then the empty-state binding asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (llEmpty.hasPendingBindings()) {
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
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.galrira.app.databinding.ToolbarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.galrira.app.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.galrira.app.databinding.ToolbarDashboardBinding LlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any narrower field id returns
        // false. Example: the toolbar reports BR._all, mDirtyFlags goes from 0 to 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.galrira.app.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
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
        // Flags are read and zeroed in one locked step, so a change that arrives during the rebind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included layouts are rebound on every pass, whatever bits were set.
        executeBindingsOn(llToolbar);
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
