/*
 * Connects the inflated activity_add_update_medicine tree to the fields of its abstract parent and
 * drives the nested toolbar binding. mapBindings walks the tree once into a thirteen-slot array.
 * In it, slot 0 is the root, slot 1 the toolbar include, and slots 2 to 12 the views listed in
 * sViewsWithIds. The constructor casts those slots into fields and calls invalidateAll to schedule
 * the first pass. Changes are tracked as bits in mDirtyFlags. Each executeBindings pass clears the
 * bits and runs the toolbar's pending bindings, which is all the pass does.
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

public class ActivityAddUpdateMedicineBindingImpl extends ActivityAddUpdateMedicineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the toolbar include and eleven views with ids; mapBindings in
        // the constructor must be given the same count.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMedicineName, 2);
        // The check boxes fill slots 3 to 9 in weekday order, Monday (cbMon) at slot 3 through
        // Sunday (cbSun) at slot 9.
        sViewsWithIds.put(R.id.cbMon, 3);
        sViewsWithIds.put(R.id.cbTue, 4);
        sViewsWithIds.put(R.id.cbWed, 5);
        sViewsWithIds.put(R.id.cbThu, 6);
        sViewsWithIds.put(R.id.cbFri, 7);
        sViewsWithIds.put(R.id.cbsat, 8);
        sViewsWithIds.put(R.id.cbSun, 9);
        sViewsWithIds.put(R.id.rvReminderTime, 10);
        sViewsWithIds.put(R.id.etReminderMessage, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddUpdateMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of sequence. For
        // example, cbFri is slot 7, cbMon slot 3, cbSun slot 9 and etReminderMessage slot 11. The
        // 1 is the count of observed local fields, the toolbar being local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, and the toolbar is
                // invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        toolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any bit set or the toolbar still has work pending.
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
        // Accepts any variable id, ignoring both arguments.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner so its observers start and stop with this
        // screen.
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
        // Only BR._all, a change to the whole toolbar binding, sets bit 0x1 and requests a rebind;
        // other field ids return false.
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
            // Read and reset under the lock, so a change during the pass sets new bits for a later
            // pass. For example, the flags start as all ones, become 0x2 in the constructor,
            // become 0x3 after a toolbar _all change, and are 0 after this line.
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
