/*
 * Implements the medicine tracker binding. It maps the two included layouts and four view ids to
 * slots in an eight-entry array, then hands those slots to the abstract parent. A single
 * dirty-flag word, guarded by synchronized(this), records changes from the empty-state binding in
 * bit 0x1, changes from the toolbar in bit 0x2, and full invalidation in bit 0x4. Invalidation,
 * pending checks, the lifecycle owner and rebinds all fan out to both nested bindings. No view
 * values are written here: executeBindings clears the flags and runs the nested bindings.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrira.app.R;

public class ActivityMedicineTrackerBindingImpl extends ActivityMedicineTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two LinearLayouts, 2 and 3 the included bindings, and 4 to
        // 7 the id-mapped views, matching the indexes the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits inside the view at slot 0 and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The empty-state include sits inside the view at slot 1 and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.rvMedicine, 6);
        sViewsWithIds.put(R.id.tvAddMedicine, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMedicineTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array; the private constructor
        // then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: llEmpty is field 0 and toolLayout is field 1, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.galrira.app.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on both container views; setRootTag below then records this binding on
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag word with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no field behind it, so it marks a full rebind without claiming that
                // either child changed; the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolLayout.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the same lock the writers use; pending work in either
            // child also counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner, so their observers follow one lifecycle.
        toolLayout.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is llEmpty and 1 is toolLayout; any other id reports no change.
                return onChangeLlEmpty((com.galrira.app.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.galrira.app.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Only fieldId 0 marks this binding dirty, here with bit 0x1. Any other id returns false,
        // so the base does not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
        }
        private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarBinding ToolLayout, int fieldId) {
            // Same rule for the toolbar, which sets bit 0x2 instead.
            if (fieldId == 0) {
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
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass.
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
