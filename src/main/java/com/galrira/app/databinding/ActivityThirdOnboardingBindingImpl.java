/*
 * Builds the onboarding binding by mapping twenty-two ids into slots 1 to 22 of a 23-slot array,
 * with the root LinearLayout in slot 0. It then passes the typed views up in the parent's
 * parameter order. No observable fields, variables or expressions exist, so the only state is a
 * dirty bit mask under the instance lock. invalidateAll sets the mask and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.galrira.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public class ActivityThirdOnboardingBindingImpl extends ActivityThirdOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMood, 1);
        sViewsWithIds.put(R.id.pbMood, 2);
        sViewsWithIds.put(R.id.tvMood, 3);
        sViewsWithIds.put(R.id.llSleep, 4);
        sViewsWithIds.put(R.id.tvSleep, 5);
        sViewsWithIds.put(R.id.llWater, 6);
        sViewsWithIds.put(R.id.ivWater, 7);
        sViewsWithIds.put(R.id.tvWater, 8);
        sViewsWithIds.put(R.id.llExercise, 9);
        sViewsWithIds.put(R.id.tvExercise, 10);
        sViewsWithIds.put(R.id.llFood, 11);
        sViewsWithIds.put(R.id.sbFood, 12);
        sViewsWithIds.put(R.id.tvFood, 13);
        sViewsWithIds.put(R.id.llProductive, 14);
        sViewsWithIds.put(R.id.rbProductive, 15);
        sViewsWithIds.put(R.id.tvProductive, 16);
        sViewsWithIds.put(R.id.llRelaxed, 17);
        sViewsWithIds.put(R.id.tvRelaxed, 18);
        sViewsWithIds.put(R.id.llSocial, 19);
        sViewsWithIds.put(R.id.pbSocial, 20);
        sViewsWithIds.put(R.id.tvSocial, 21);
        // Slots run from 1 to 22 with no gaps; adding an id means giving it a new slot number and
        // raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.tvContinue, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityThirdOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 mapped ids; a slot at or beyond this size would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityThirdOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. Each cast picks the slot of the
        // matching id; for example llMood is bindings[1] even though it is the fourth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galrira.app.widgets.CircularProgress) bindings[2]
            , (com.galrira.app.widgets.CircularProgress) bindings[20]
            , (com.galrira.app.widgets.ratingbar.ScaleRatingBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind is queued only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag 0x1.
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
            // Ignores variable and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no case, and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; no view is updated afterwards
            // because the layout binds no expressions.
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
