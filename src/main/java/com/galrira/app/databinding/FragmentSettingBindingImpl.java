/*
 * Connects the settings layout's views to FragmentSettingBinding and keeps the included toolbar
 * binding in step with this one. The public constructor lets mapBindings walk the inflated tree
 * into a 20-slot array using the include and id tables below, and the private constructor hands
 * those slots, cast, to the base. The only observed field is the toolbar binding, and a change it
 * reports sets a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the toolbar, so the two bindings refresh together.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the array size: slot 0 is the root, slot 1 the include, and slots 2 to 19
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits in the layout's root (slot 0), and its toolbar_dashboard binding is
        // stored in slot 1 using R.layout.toolbar_dashboard.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_dashboard"},
            new int[] {1},
            new int[] {R.layout.toolbar_dashboard});
        // Maps each child view id to its array slot; for example, R.id.ivBadge goes to slot 14,
        // which the private constructor passes as the base's ivBadge argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trPlayKeepie, 2);
        sViewsWithIds.put(R.id.trPastVitals, 3);
        sViewsWithIds.put(R.id.trDepartment, 4);
        sViewsWithIds.put(R.id.tvDesignation, 5);
        sViewsWithIds.put(R.id.ivCompanyLogo, 6);
        sViewsWithIds.put(R.id.trGamification, 7);
        sViewsWithIds.put(R.id.tvPoints, 8);
        sViewsWithIds.put(R.id.trHelplines, 9);
        sViewsWithIds.put(R.id.trGratitudes, 10);
        sViewsWithIds.put(R.id.trMedicineTracker, 11);
        sViewsWithIds.put(R.id.trBehaviorCounter, 12);
        sViewsWithIds.put(R.id.trPeriodTracker, 13);
        sViewsWithIds.put(R.id.ivBadge, 14);
        sViewsWithIds.put(R.id.viewPeriodTracker, 15);
        sViewsWithIds.put(R.id.trSubscriptionPlan, 16);
        sViewsWithIds.put(R.id.tvExpireSubscriptionDay, 17);
        sViewsWithIds.put(R.id.trAccountSetting, 18);
        sViewsWithIds.put(R.id.trMindfullness, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 covers the highest index in use, 19 for trMindfullness.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field, the toolbar binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.galrira.app.databinding.ToolbarDashboardBinding) bindings[1]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TableRow) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; the toolbar's bit 0x1 stays clear because the
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work queued even when this binding's own flags are clear, so both
        // are checked.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set and stores nothing, whatever the id or value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its observers share this binding's
        // lifecycle.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar, and its fieldId decides whether the change counts.
                return onChangeLlToolbar((com.galrira.app.databinding.ToolbarDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.galrira.app.databinding.ToolbarDashboardBinding LlToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 dirty; any other field id returns
        // false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass, because its rebind requests are
        // forwarded here instead of being scheduled separately.
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
