/*
 * Builds the past-vital-info bottom binding by mapping one view tree into a 30-slot array. The
 * root LinearLayout goes in slot 0, and twenty-nine views found by id go in slots 1 to 29. The
 * private constructor casts each slot to its view type and passes them in the parent's argument
 * order. The layout has no includes or observed fields, so the dirty flag only tracks whether the
 * first, empty binding pass has run.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public class FragmentPastVitalInfoBottomBindingImpl extends FragmentPastVitalInfoBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings needs only the id table below.
        sIncludes = null;
        // Slots follow the layout's order of views, not field order: ivRightArrow is slot 4
        // because tvDate at 3 sits between the arrows. A new id here needs a matching cast in the
        // private constructor and a larger size in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 1);
        sViewsWithIds.put(R.id.ivLeftArrow, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivRightArrow, 4);
        sViewsWithIds.put(R.id.tvPastVitalInfo, 5);
        sViewsWithIds.put(R.id.llProgress, 6);
        sViewsWithIds.put(R.id.llEmpty, 7);
        sViewsWithIds.put(R.id.llData, 8);
        sViewsWithIds.put(R.id.llMood, 9);
        sViewsWithIds.put(R.id.pbMood, 10);
        sViewsWithIds.put(R.id.tvMood, 11);
        sViewsWithIds.put(R.id.llSleep, 12);
        sViewsWithIds.put(R.id.tvSleep, 13);
        sViewsWithIds.put(R.id.llWater, 14);
        sViewsWithIds.put(R.id.ivWater, 15);
        sViewsWithIds.put(R.id.tvWater, 16);
        sViewsWithIds.put(R.id.llExercise, 17);
        sViewsWithIds.put(R.id.tvExercise, 18);
        sViewsWithIds.put(R.id.llFood, 19);
        sViewsWithIds.put(R.id.sbFood, 20);
        sViewsWithIds.put(R.id.tvFood, 21);
        sViewsWithIds.put(R.id.llRelaxed, 22);
        sViewsWithIds.put(R.id.tvRelaxed, 23);
        sViewsWithIds.put(R.id.llProductive, 24);
        sViewsWithIds.put(R.id.rbProductive, 25);
        sViewsWithIds.put(R.id.tvProductive, 26);
        sViewsWithIds.put(R.id.llSocial, 27);
        sViewsWithIds.put(R.id.pbSocial, 28);
        sViewsWithIds.put(R.id.tvSocial, 29);
    }

    public FragmentPastVitalInfoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root's slot 0 plus the ids in slots 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPastVitalInfoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast below must match the view type at its slot, e.g. slot 25 is
        // the ScaleRatingBar and slot 20 is the seek bar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (com.galrira.app.widgets.CircularProgress) bindings[10]
            , (com.galrira.app.widgets.CircularProgress) bindings[28]
            , (com.galrira.app.widgets.ratingbar.ScaleRatingBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // llMain was filled from slot 0, the root, so clearing its tag here does what the separate
        // mboundView0 field does in the other bindings.
        this.llMain.setTag(null);
        setRootTag(root);
        // Sets one pending bit so the first executeBindings runs, although that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1 rather than OR-ing into it.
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
        // Reading and zeroing the flags in one locked step leaves hasPendingBindings false
        // afterwards; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
