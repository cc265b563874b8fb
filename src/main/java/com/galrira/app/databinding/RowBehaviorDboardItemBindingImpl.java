/*
 * Finds the row's views once with mapBindings, which puts the root at slot 0 and each view listed
 * in sViewsWithIds at its mapped slot, then hands the cast slots to the parent constructor. With
 * no variables or observed fields handled here, the other methods only track, under a lock on this
 * object, whether a rebind is pending; executeBindings clears that flag and updates no view.
 */
package com.galrira.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public class RowBehaviorDboardItemBindingImpl extends RowBehaviorDboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.tvPercentage maps to slot 2, which the private constructor casts to
        // AppCompatTextView for tvPercentage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbProgress, 1);
        sViewsWithIds.put(R.id.tvPercentage, 2);
        sViewsWithIds.put(R.id.ivComplete, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public RowBehaviorDboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBehaviorDboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galrira.app.widgets.CircularProgress) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // it can be found from that view.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; hasPendingBindings returns true until
                // executeBindings sets the flags to zero.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
