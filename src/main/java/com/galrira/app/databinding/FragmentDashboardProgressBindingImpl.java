/*
 * Concrete binding for fragment_dashboard_progress. On construction, mapBindings walks the
 * inflated tree once and fills a 39-slot array using two static tables. Slot 0 holds the root
 * scroll view, slot 1 the inner LinearLayout, slot 2 the included article binding, and slots 3 to
 * 38 the views with ids. The private constructor casts these slots into the abstract parent's
 * parameter order. The layout has no binding expressions, so the only state is the dirty-flag
 * word: invalidateAll and onChangeLlArticle set bits, and executeBindings clears them and then
 * runs the article binding's pass. Flag reads and writes are synchronized on this, because change
 * callbacks and rebind requests can come from other threads.
 */
package com.galrira.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardProgressBindingImpl extends FragmentDashboardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count. The setIncludes call records that the view in slot 1
        // contains one include of layout_article, and mapBindings stores that include's binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"layout_article"},
            new int[] {2},
            new int[] {com.galrira.app.R.layout.layout_article});
        // Maps each view id to its slot; for example, R.id.ivExe goes to slot 17, which the
        // private constructor casts and passes as the ivExe argument. These indices must match the
        // casts below, or views land in the wrong fields or fail to cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrira.app.R.id.llQuotes, 3);
        sViewsWithIds.put(com.galrira.app.R.id.tvQuotes, 4);
        sViewsWithIds.put(com.galrira.app.R.id.tvAuthorName, 5);
        sViewsWithIds.put(com.galrira.app.R.id.tvAppStreaks, 6);
        sViewsWithIds.put(com.galrira.app.R.id.tvAddVital, 7);
        sViewsWithIds.put(com.galrira.app.R.id.llMood, 8);
        sViewsWithIds.put(com.galrira.app.R.id.pbMood, 9);
        sViewsWithIds.put(com.galrira.app.R.id.tvMood, 10);
        sViewsWithIds.put(com.galrira.app.R.id.llWater, 11);
        sViewsWithIds.put(com.galrira.app.R.id.ivWater, 12);
        sViewsWithIds.put(com.galrira.app.R.id.tvWater, 13);
        sViewsWithIds.put(com.galrira.app.R.id.llSleep, 14);
        sViewsWithIds.put(com.galrira.app.R.id.tvSleep, 15);
        sViewsWithIds.put(com.galrira.app.R.id.llExercise, 16);
        sViewsWithIds.put(com.galrira.app.R.id.ivExe, 17);
        sViewsWithIds.put(com.galrira.app.R.id.tvExercise, 18);
        sViewsWithIds.put(com.galrira.app.R.id.rlEmptyGratitude, 19);
        sViewsWithIds.put(com.galrira.app.R.id.tvEnterGratitude, 20);
        sViewsWithIds.put(com.galrira.app.R.id.rlGratitudeData, 21);
        sViewsWithIds.put(com.galrira.app.R.id.tvRecent, 22);
        sViewsWithIds.put(com.galrira.app.R.id.rvGratitude, 23);
        sViewsWithIds.put(com.galrira.app.R.id.llFood, 24);
        sViewsWithIds.put(com.galrira.app.R.id.tvFood, 25);
        sViewsWithIds.put(com.galrira.app.R.id.sbFood, 26);
        sViewsWithIds.put(com.galrira.app.R.id.llProductive, 27);
        sViewsWithIds.put(com.galrira.app.R.id.rbProductive, 28);
        sViewsWithIds.put(com.galrira.app.R.id.tvProductive, 29);
        sViewsWithIds.put(com.galrira.app.R.id.llRelaxed, 30);
        sViewsWithIds.put(com.galrira.app.R.id.tvRelaxed, 31);
        sViewsWithIds.put(com.galrira.app.R.id.llSocial, 32);
        sViewsWithIds.put(com.galrira.app.R.id.pbSocial, 33);
        sViewsWithIds.put(com.galrira.app.R.id.tvSocial, 34);
        sViewsWithIds.put(com.galrira.app.R.id.rlPeriod, 35);
        sViewsWithIds.put(com.galrira.app.R.id.ivPeriodImage, 36);
        sViewsWithIds.put(com.galrira.app.R.id.tvPeriodText, 37);
        sViewsWithIds.put(com.galrira.app.R.id.rvBehavior, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root NestedScrollView (slot 0) and this LinearLayout (slot 1) have no ids. They are kept
     * privately so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDashboardProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 39 so that mapBindings allocates one slot for each view it must record.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the included llArticle,
        // which uses local field id 0 and flag 0x1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.galrira.app.databinding.LayoutArticleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galrira.app.widgets.CircularProgress) bindings[9]
            , (com.galrira.app.widgets.CircularProgress) bindings[33]
            , (com.galrira.app.widgets.ratingbar.ScaleRatingBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; it is only needed while
        // slots are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as a tag on the root, so a later bind or DataBindingUtil.getBinding
        // on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than OR-ing it in, replaces any pending bits with
                // just 0x2, the flag for the layout as a whole.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well so that its own pass rebuilds everything.
        llArticle.invalidateAll();
        // Posts executeBindings for the next frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under the lock; the child keeps its own lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's pass is what
        // runs it.
        if (llArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted without storing anything and the
        // method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes lifecycle-aware data under the same
        // owner.
        llArticle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included article binding, is registered. Any other id returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlArticle((com.galrira.app.databinding.LayoutArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlArticle(com.galrira.app.databinding.LayoutArticleBinding LlArticle, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during the pass sets fresh bits for the next one. The snapshot is not read afterwards,
        // because there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work synchronously, as part of this pass.
        executeBindingsOn(llArticle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llArticle
        flag 1 (0x2L): null
    flag mapping end*/
}
