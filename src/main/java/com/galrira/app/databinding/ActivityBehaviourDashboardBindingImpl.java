/*
 * Binds the behaviour dashboard layout: static tables map each view id and each include to a slot
 * in a 26-entry array, and the constructor fills that array from the view tree and passes the
 * slots up as typed fields. Rebinding is driven by a bit mask of dirty flags guarded by the
 * instance lock. invalidateAll and the change callbacks set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then has the two included bindings run their own pending
 * work. setVariable keeps nothing, so each pass only reaches the includes.
 */
package com.galrira.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.BR;
import com.galrira.app.R;

public class ActivityBehaviourDashboardBindingImpl extends ActivityBehaviourDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count of the bindings array: slots 0 and 1 hold the outer LinearLayouts
        // kept as mboundView0 and mboundView1, slots 2 and 3 the includes, and slots 4 to 25 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0 contains the toolbar include, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Slot 1 contains the layout_empty include, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Maps each view id to its slot; for example R.id.rvTasks goes to slot 10, which the
        // private constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgType, 4);
        sViewsWithIds.put(R.id.rbAchieve, 5);
        sViewsWithIds.put(R.id.rbRefrain, 6);
        sViewsWithIds.put(R.id.rbCountDown, 7);
        sViewsWithIds.put(R.id.llDashboard, 8);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 9);
        sViewsWithIds.put(R.id.rvTasks, 10);
        sViewsWithIds.put(R.id.llEmptyBehavior, 11);
        sViewsWithIds.put(R.id.tvStart, 12);
        sViewsWithIds.put(R.id.llAchieve, 13);
        sViewsWithIds.put(R.id.ivAchieve, 14);
        sViewsWithIds.put(R.id.tvAchieveTitle, 15);
        sViewsWithIds.put(R.id.tvAchieveDesc, 16);
        sViewsWithIds.put(R.id.llRefrain, 17);
        sViewsWithIds.put(R.id.ivRefrain, 18);
        sViewsWithIds.put(R.id.tvRefrainTitle, 19);
        sViewsWithIds.put(R.id.tvRefrainDesc, 20);
        sViewsWithIds.put(R.id.llCountDown, 21);
        sViewsWithIds.put(R.id.ivCounter, 22);
        sViewsWithIds.put(R.id.tvCounterTitle, 23);
        sViewsWithIds.put(R.id.tvCounterDesc, 24);
        sViewsWithIds.put(R.id.tvAddCounter, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBehaviourDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array; the private
        // constructor reads it by fixed index, so the static tables and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBehaviourDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to toolLayout and slot 1 to llEmpty, the same ids
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galrira.app.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.galrira.app.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can return this
        // instance.
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: only flag 2 (0x4), which has no variable behind it,
                // remains, so 0x3 becomes 0x4, and hasPendingBindings reports true until the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own flags, so they are invalidated separately before the rebind
        // is requested.
        toolLayout.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are asked afterwards, outside it.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include is a separate binding, so the owner is forwarded to both explicitly.
        toolLayout.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from the constructor's count of 2; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.galrira.app.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarBinding ToolLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit; for example, flags 0x0 become 0x1. Any
        // other field id returns false and leaves the flags unchanged.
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
                    // Bit 1 (0x2); if toolLayout also changed, the flags now read 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives during the pass sets fresh
        // bits for the next one rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn child binding components
        executeBindingsOn(toolLayout);
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolLayout
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
