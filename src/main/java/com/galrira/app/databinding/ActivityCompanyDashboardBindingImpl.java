/*
 * Wires the company dashboard layout, which has 35 views with ids and an included company toolbar,
 * onto the fields of ActivityCompanyDashboardBinding. mapBindings fills a 37-slot array from the
 * include table and the id table. The private constructor casts each slot to its view type,
 * including custom CircularProgress and ScaleRatingBar widgets, and hands them to the parent. A
 * dirty-flag word shared by invalidateAll, onFieldChange, hasPendingBindings and executeBindings
 * keeps the company toolbar rebinding with this layout.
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

public class ActivityCompanyDashboardBindingImpl extends ActivityCompanyDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root LinearLayout, 1 the toolbar_company include declared inside it,
        // and 2 to 36 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_company"},
            new int[] {1},
            new int[] {R.layout.toolbar_company});
        // Every id must get a distinct slot from 2 to 36. A slot reused here would leave one field
        // pointing at another view, and a slot of 37 or more falls outside the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llApproval, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.tvGenderFilter, 5);
        sViewsWithIds.put(R.id.tvdepartmentFilter, 6);
        sViewsWithIds.put(R.id.llDateRange, 7);
        sViewsWithIds.put(R.id.tvDateRange, 8);
        sViewsWithIds.put(R.id.tvChange, 9);
        sViewsWithIds.put(R.id.llQuotes, 10);
        sViewsWithIds.put(R.id.tvQuoteCategory, 11);
        sViewsWithIds.put(R.id.tvQuotes, 12);
        sViewsWithIds.put(R.id.tvAuthorName, 13);
        sViewsWithIds.put(R.id.llMood, 14);
        sViewsWithIds.put(R.id.pbMood, 15);
        sViewsWithIds.put(R.id.tvMood, 16);
        sViewsWithIds.put(R.id.llSleep, 17);
        sViewsWithIds.put(R.id.tvSleep, 18);
        sViewsWithIds.put(R.id.llWater, 19);
        sViewsWithIds.put(R.id.ivWater, 20);
        sViewsWithIds.put(R.id.tvWater, 21);
        sViewsWithIds.put(R.id.llExercise, 22);
        sViewsWithIds.put(R.id.ivExe, 23);
        sViewsWithIds.put(R.id.tvExercise, 24);
        sViewsWithIds.put(R.id.llFood, 25);
        sViewsWithIds.put(R.id.sbFood, 26);
        sViewsWithIds.put(R.id.tvFood, 27);
        sViewsWithIds.put(R.id.llProductive, 28);
        sViewsWithIds.put(R.id.rbProductive, 29);
        sViewsWithIds.put(R.id.tvProductive, 30);
        sViewsWithIds.put(R.id.llRelaxed, 31);
        sViewsWithIds.put(R.id.tvRelaxed, 32);
        sViewsWithIds.put(R.id.llSocial, 33);
        sViewsWithIds.put(R.id.pbSocial, 34);
        sViewsWithIds.put(R.id.tvSocial, 35);
        sViewsWithIds.put(R.id.rvStatistics, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 here must equal the IncludedLayouts size and exceed every slot index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. bindings[23] is the
        // view with id ivExe and bindings[20] is ivWater, so a new view needs both a put above and
        // a cast here at its parameter position. The leading 1 reserves observed slot 0 for
        // toolLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (com.galrira.app.widgets.CircularProgress) bindings[15]
            , (com.galrira.app.widgets.CircularProgress) bindings[34]
            , (com.galrira.app.widgets.ratingbar.ScaleRatingBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (com.galrira.app.databinding.ToolbarCompanyBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id, so it is held privately and its mapping tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag word at 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any pending toolbar bit is dropped, since the pass
                // covers the toolbar anyway.
                mDirtyFlags = 0x2L;
        }
        // ToolbarCompanyBinding keeps its own flags, so it is invalidated separately.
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
        // The toolbar's pending work counts here because executeBindings runs it.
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is cast to ToolbarCompanyBinding, not ToolbarBinding, to match the
                // included layout; other slots return false.
                return onChangeToolLayout((com.galrira.app.databinding.ToolbarCompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolLayout(com.galrira.app.databinding.ToolbarCompanyBinding ToolLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Whole-object toolbar changes set bit 0. For example, 0x2 after invalidateAll
                    // becomes 0x3, and executeBindings resets it to 0.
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
            // Reading and zeroing under one lock keeps a change raised during the toolbar's pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run; the dashboard's own views receive no values in
        // this pass.
        executeBindingsOn(toolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
