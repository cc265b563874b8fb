/*
 * Maps the inflated activity_add_update_achieve tree onto the fields of its abstract binding and
 * keeps the nested toolbar binding in step with it. The constructor walks the tree once through
 * mapBindings into an eight-slot array, whose slots are numbered by the two static tables, and
 * then casts each slot into its field. Pending work is tracked as bits in mDirtyFlags:
 * invalidateAll and toolbar changes set bits, and requestRebind schedules a pass. executeBindings
 * then clears the bits and runs the toolbar's pending work, since it has no expressions of its own
 * to evaluate.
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

public class ActivityAddUpdateAchieveBindingImpl extends ActivityAddUpdateAchieveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // Slot 0, the root, includes the toolbar layout under the tag "toolbar", and that binding
        // lands in slot 1. Slots 2 to 7 hold the views with ids listed below.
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
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddUpdateAchieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateAchieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the toolbar as local field 0.
        // Arguments follow field order, not slot order, so etGoalDate takes slot 5 and etTitle
        // takes slot 2.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending toolbar bit 0x1 is replaced by 0x2; the
                // toolbar itself is invalidated on the next line.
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
        if (toolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every variable id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object toolbar change (BR._all) sets bit 0x1 and asks for a rebind; a
        // single-property change returns false.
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
            // Read and zeroed under the lock, so changes made during the pass set fresh bits for
            // the next one. For example, the flags are all-ones at start, 0x2 after the
            // constructor, 0x3 after a toolbar _all change, and 0 after this line.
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
