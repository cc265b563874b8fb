/*
 * Concrete binding for the account settings layout. mapBindings scans the inflated tree into eight
 * slots: 0 is the root LinearLayout, 1 the included toolbar's binding, and 2 to 7 the views listed
 * in sViewsWithIds. There are no layout variables, so state is only two dirty bits, 0x1 when the
 * toolbar reports a change and 0x2 for a full invalidation, and a binding pass only rebinds the
 * toolbar.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.BR;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include found under slot 0, the root, goes to slot 1 and is inflated from the
        // toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.galrira.app.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, e.g. trEmailUs to slot 5.
        sViewsWithIds.put(com.galrira.app.R.id.trEditProfile, 2);
        sViewsWithIds.put(com.galrira.app.R.id.trNotificationSetting, 3);
        sViewsWithIds.put(com.galrira.app.R.id.trPrivacy, 4);
        sViewsWithIds.put(com.galrira.app.R.id.trEmailUs, 5);
        sViewsWithIds.put(com.galrira.app.R.id.trTermsAndPrivacy, 6);
        sViewsWithIds.put(com.galrira.app.R.id.tvAppVersion, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar as field 0. Arguments follow the parent's parameter order,
        // not slot order: trEmailUs is slot 5 but the third view argument.
        super(bindingComponent, root, 1
            , (com.galrira.app.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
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
                // The field starts with all bits set, so the binding counts as pending until this
                // overwrites it with 0x2; a toolbar change then makes it 0x3 and executeBindings
                // resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change sets bit 0x1; other field ids return false and cause no
        // rebind.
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
        // Flags are read and cleared under the lock, so a change arriving during the pass sets
        // bits for the next one.
        synchronized(this) {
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
