/*
 * Exposes the twenty-two views that have ids in R.layout.activity_third_onboarding as final public
 * fields: eight LinearLayouts, nine AppCompatTextViews, two CircularProgress views, a
 * ScaleRatingBar, an AppCompatSeekBar and an AppCompatImageView. The subclass constructor fetches
 * each view from its bindings array and passes all of them here in one call. Fields are set once
 * and never reassigned. The static inflate and bind overloads send this layout id through
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;
import com.galrira.app.widgets.ratingbar.ScaleRatingBar;

/**
 * Binding for R.layout.activity_third_onboarding; each public field is a view or included binding from that layout.
 */
public abstract class ActivityThirdOnboardingBinding extends ViewDataBinding {

    /**
     * The only image view; it sits in bindings slot 7, between llWater in slot 6 and tvWater in
     * slot 8.
     */
    @NonNull
    public final AppCompatImageView ivWater;

    /**
     * The eight ll fields are LinearLayouts in slots 1, 4, 6, 9, 11, 14, 17 and 19. In slot order,
     * each one is followed by the views that share its suffix; for example llFood at 11 is
     * followed by sbFood at 12 and tvFood at 13.
     */
    @NonNull
    public final LinearLayout llExercise;

    @NonNull
    public final LinearLayout llFood;

    @NonNull
    public final LinearLayout llMood;

    @NonNull
    public final LinearLayout llProductive;

    @NonNull
    public final LinearLayout llRelaxed;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llSocial;

    @NonNull
    public final LinearLayout llWater;

    /**
     * pbMood and pbSocial share the CircularProgress type but come from slots 2 and 20.
     */
    @NonNull
    public final CircularProgress pbMood;

    @NonNull
    public final CircularProgress pbSocial;

    /**
     * Typed as ScaleRatingBar from com.galrira.app.widgets.ratingbar and taken from slot 15.
     */
    @NonNull
    public final ScaleRatingBar rbProductive;

    /**
     * AppCompatSeekBar taken from slot 12.
     */
    @NonNull
    public final AppCompatSeekBar sbFood;

    /**
     * tvContinue is the last mapped view, in slot 22, and no ll field precedes it with the same
     * suffix.
     */
    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvExercise;

    @NonNull
    public final AppCompatTextView tvFood;

    @NonNull
    public final AppCompatTextView tvMood;

    @NonNull
    public final AppCompatTextView tvProductive;

    @NonNull
    public final AppCompatTextView tvRelaxed;

    @NonNull
    public final AppCompatTextView tvSleep;

    @NonNull
    public final AppCompatTextView tvSocial;

    @NonNull
    public final AppCompatTextView tvWater;

    /**
     * Parameters are in alphabetical field order, which differs from slot order, so the subclass
     * passes bindings[7] first for ivWater and bindings[8] last for tvWater. A reordered argument
     * still compiles when the types match, so swapping two LinearLayouts or two text views would
     * put the wrong view in a field without any error.
     */
    protected ActivityThirdOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivWater, @NonNull LinearLayout llExercise, @NonNull LinearLayout llFood, @NonNull LinearLayout llMood, @NonNull LinearLayout llProductive, @NonNull LinearLayout llRelaxed, @NonNull LinearLayout llSleep, @NonNull LinearLayout llSocial, @NonNull LinearLayout llWater, @NonNull CircularProgress pbMood, @NonNull CircularProgress pbSocial, @NonNull ScaleRatingBar rbProductive, @NonNull AppCompatSeekBar sbFood, @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvExercise, @NonNull AppCompatTextView tvFood, @NonNull AppCompatTextView tvMood, @NonNull AppCompatTextView tvProductive, @NonNull AppCompatTextView tvRelaxed, @NonNull AppCompatTextView tvSleep, @NonNull AppCompatTextView tvSocial, @NonNull AppCompatTextView tvWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWater = ivWater;
        this.llExercise = llExercise;
        this.llFood = llFood;
        this.llMood = llMood;
        this.llProductive = llProductive;
        this.llRelaxed = llRelaxed;
        this.llSleep = llSleep;
        this.llSocial = llSocial;
        this.llWater = llWater;
        this.pbMood = pbMood;
        this.pbSocial = pbSocial;
        this.rbProductive = rbProductive;
        this.sbFood = sbFood;
        this.tvContinue = tvContinue;
        this.tvExercise = tvExercise;
        this.tvFood = tvFood;
        this.tvMood = tvMood;
        this.tvProductive = tvProductive;
        this.tvRelaxed = tvRelaxed;
        this.tvSleep = tvSleep;
        this.tvSocial = tvSocial;
        this.tvWater = tvWater;
    }

    @NonNull
    public static ActivityThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under the given root, honouring attachToRoot,
        // and returns the binding for the new tree.
        return ViewDataBinding.<ActivityThirdOnboardingBinding>inflateInternal(inflater, R.layout.activity_third_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the attach form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityThirdOnboardingBinding>inflateInternal(inflater, R.layout.activity_third_onboarding, null, false, component);
    }

    @NonNull
    public static ActivityThirdOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThirdOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from activity_third_onboarding, because the
        // result is cast to this type.
        return (ActivityThirdOnboardingBinding)bind(component, view, R.layout.activity_third_onboarding);
    }
}
