/*
 * Concrete binding for the gratitude entry layout. mapBindings fills nine slots from the view
 * tree: 0 the root LinearLayout, 1 the included toolbar, 2 to 8 the views listed in sViewsWithIds.
 * The layout has no variables, so state is just two dirty bits, 0x1 for a toolbar change and 0x2
 * for a full invalidation, and each binding pass only re-executes the toolbar's bindings.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.BR;

public class ActivityAddGratitudeBindingImpl extends ActivityAddGratitudeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries, one per slot; the toolbar include is found inside the root, slot 0, and
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.galrira.app.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, e.g. etFirstGratitude slot 2 and tvSave slot 8.
        sViewsWithIds.put(com.galrira.app.R.id.etFirstGratitude, 2);
        sViewsWithIds.put(com.galrira.app.R.id.llPremium, 3);
        sViewsWithIds.put(com.galrira.app.R.id.etSecondGratitude, 4);
        sViewsWithIds.put(com.galrira.app.R.id.etThirdGratitude, 5);
        sViewsWithIds.put(com.galrira.app.R.id.etFourthGratitude, 6);
        sViewsWithIds.put(com.galrira.app.R.id.etFifthGratitude, 7);
        sViewsWithIds.put(com.galrira.app.R.id.tvSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGratitudeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddGratitudeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameters: etFifthGratitude is slot 7 yet
        // comes first; 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2 and schedules the first full
                // pass; a later toolbar change ORs in 0x1.
                mDirtyFlags = 0x2L;
        }
        toolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set or the toolbar still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
        toolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar, the only observed field.
            case 0 :
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarBinding ToolLayout, int fieldId) {
        // Only a whole-object change marks the toolbar bit; any other field id returns false.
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
        // Snapshot and reset under the lock, so a change during the pass leaves a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only work in a pass.
        executeBindingsOn(toolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
