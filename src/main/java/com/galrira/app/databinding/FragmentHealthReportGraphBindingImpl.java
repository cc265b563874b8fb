/*
 * Concrete binding for fragment_health_report_graph. In the public constructor, mapBindings fills
 * 15 slots from the id table: slot 0 is the root LinearLayout and slots 1 to 14 are the views with
 * ids. The private constructor casts those slots into the parent's parameter order. The layout has
 * no expressions, variables or included layouts, so the dirty-flag methods only set and clear a
 * single bit and schedule empty passes.
 */
package com.galrira.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHealthReportGraphBindingImpl extends FragmentHealthReportGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no include tags.
        sIncludes = null;
        // Each id maps to its slot, and the private constructor casts by the same indices; for
        // example, R.id.cbExcercise goes to slot 6 and becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrira.app.R.id.llGraphData, 1);
        sViewsWithIds.put(com.galrira.app.R.id.suitlines, 2);
        sViewsWithIds.put(com.galrira.app.R.id.cbMood, 3);
        sViewsWithIds.put(com.galrira.app.R.id.cbSleep, 4);
        sViewsWithIds.put(com.galrira.app.R.id.cbWater, 5);
        sViewsWithIds.put(com.galrira.app.R.id.cbExcercise, 6);
        sViewsWithIds.put(com.galrira.app.R.id.cbFood, 7);
        sViewsWithIds.put(com.galrira.app.R.id.cbRelaxed, 8);
        sViewsWithIds.put(com.galrira.app.R.id.cbProductive, 9);
        sViewsWithIds.put(com.galrira.app.R.id.cbSocial, 10);
        sViewsWithIds.put(com.galrira.app.R.id.viewEdit, 11);
        sViewsWithIds.put(com.galrira.app.R.id.llStatistics, 12);
        sViewsWithIds.put(com.galrira.app.R.id.tvOtherStatistics, 13);
        sViewsWithIds.put(com.galrira.app.R.id.rvStatistics, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHealthReportGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root plus the fourteen views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHealthReportGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable objects are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.galrira.app.widgets.graph.suitlines.SuitLines) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to locate the root; it is not needed once
        // the slots are filled.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the layout as a whole; requestRebind then
                // posts a pass for the next frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the pass that clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass, since no view properties are bound
        // to expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
