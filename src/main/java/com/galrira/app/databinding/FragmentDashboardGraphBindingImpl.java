/*
 * Fills the graph binding's fields from one walk of the inflated tree and keeps its single
 * included binding, llArticle, in step with it. Static tables tell mapBindings the slot in a
 * 25-entry array for every view, and the constructor casts those slots into the superclass fields.
 * A dirty-flag bitmask, guarded by synchronizing on this binding, tracks pending work:
 * onFieldChange sets bit 0x1 for the include, invalidateAll sets 0x2, and executeBindings clears
 * both before running llArticle.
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

public class FragmentDashboardGraphBindingImpl extends FragmentDashboardGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the NestedScrollView root, 1 the inner LinearLayout, 2 the included
        // article binding, and 3 to 24 the 22 views with ids, so 3 + 22 = 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The layout_article include sits inside the view at slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_article"},
            new int[] {2},
            new int[] {R.layout.layout_article});
        sViewsWithIds = new SparseIntArray();
        // Every slot here must match the index the private constructor casts for that field. For
        // example, cbExcercise maps to 14 and is read from bindings[14].
        sViewsWithIds.put(R.id.llQuotes, 3);
        sViewsWithIds.put(R.id.tvQuotes, 4);
        sViewsWithIds.put(R.id.tvAuthorName, 5);
        sViewsWithIds.put(R.id.tvAppStreaks, 6);
        sViewsWithIds.put(R.id.tvAddVital, 7);
        sViewsWithIds.put(R.id.tvNoGraphData, 8);
        sViewsWithIds.put(R.id.llGraphData, 9);
        sViewsWithIds.put(R.id.suitlines, 10);
        sViewsWithIds.put(R.id.cbMood, 11);
        sViewsWithIds.put(R.id.cbSleep, 12);
        sViewsWithIds.put(R.id.cbWater, 13);
        sViewsWithIds.put(R.id.cbExcercise, 14);
        sViewsWithIds.put(R.id.cbFood, 15);
        sViewsWithIds.put(R.id.cbRelaxed, 16);
        sViewsWithIds.put(R.id.cbProductive, 17);
        sViewsWithIds.put(R.id.cbSocial, 18);
        sViewsWithIds.put(R.id.rlEmptyGratitude, 19);
        sViewsWithIds.put(R.id.rlGratitudeData, 20);
        sViewsWithIds.put(R.id.rvGratitude, 21);
        sViewsWithIds.put(R.id.rlPeriod, 22);
        sViewsWithIds.put(R.id.tvPeriodText, 23);
        sViewsWithIds.put(R.id.rvBehavior, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDashboardGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives only id 0, which onFieldChange sends to llArticle. The casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.galrira.app.databinding.LayoutArticleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.galrira.app.widgets.graph.suitlines.SuitLines) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag used to find this view while slots were mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first bind, which is what first runs llArticle's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, the bit tied to no include;
                // llArticle is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        llArticle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; llArticle is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llArticle.hasPendingBindings()) {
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
        // Passes the same owner on so the included binding follows this binding's lifecycle.
        llArticle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlArticle((com.galrira.app.databinding.LayoutArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlArticle(com.galrira.app.databinding.LayoutArticleBinding LlArticle, int fieldId) {
        // A BR._all notice from llArticle sets bit 0x1 and returns true so the base class requests
        // a rebind; a narrower field id returns false.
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
            // Reads and zeroes the flags in one locked step, so bits set during the bind survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound by expression, so binding is only llArticle's pending
        // work.
        executeBindingsOn(llArticle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llArticle
        flag 1 (0x2L): null
    flag mapping end*/
}
