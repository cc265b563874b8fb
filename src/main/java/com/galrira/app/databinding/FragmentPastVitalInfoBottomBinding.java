/*
 * Holds typed references to the thirty views of the past-vital-info bottom layout, plus the static
 * factories that inflate or bind that layout. The views are four image views, twelve
 * LinearLayouts, two CircularProgress widgets, a ScaleRatingBar, a seek bar and ten text views.
 * Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_past_vital_info_bottom. The subclass supplies every view once through the
 * protected constructor.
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
 * Binding for R.layout.fragment_past_vital_info_bottom; each public field is a view or included binding from that layout.
 */
public abstract class FragmentPastVitalInfoBottomBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only in the constructor, so it is one fixed instance for
     * the binding's lifetime; the annotations mark none of them as nullable.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLeftArrow;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final AppCompatImageView ivWater;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llExercise;

    @NonNull
    public final LinearLayout llFood;

    /**
     * The subclass fills llMain from slot 0, so it holds the layout's root view, the same view the
     * binding was built on.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMood;

    @NonNull
    public final LinearLayout llProductive;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llRelaxed;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llSocial;

    @NonNull
    public final LinearLayout llWater;

    /**
     * CircularProgress and ScaleRatingBar are the app's own widgets, so their behaviour is defined
     * in their own classes, not by this binding.
     */
    @NonNull
    public final CircularProgress pbMood;

    @NonNull
    public final CircularProgress pbSocial;

    @NonNull
    public final ScaleRatingBar rbProductive;

    /**
     * This binding sets no progress or listener on the seek bar, because executeBindings in the
     * subclass writes nothing to any view.
     */
    @NonNull
    public final AppCompatSeekBar sbFood;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvExercise;

    @NonNull
    public final AppCompatTextView tvFood;

    @NonNull
    public final AppCompatTextView tvMood;

    @NonNull
    public final AppCompatTextView tvPastVitalInfo;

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
     * Parameters come in alphabetical order of field name, which the subclass matches by
     * reordering its slots. For example, llMain is the ninth argument but comes from slot 0.
     */
    protected FragmentPastVitalInfoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivWater, @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llExercise, @NonNull LinearLayout llFood, @NonNull LinearLayout llMain, @NonNull LinearLayout llMood, @NonNull LinearLayout llProductive, @NonNull LinearLayout llProgress, @NonNull LinearLayout llRelaxed, @NonNull LinearLayout llSleep, @NonNull LinearLayout llSocial, @NonNull LinearLayout llWater, @NonNull CircularProgress pbMood, @NonNull CircularProgress pbSocial, @NonNull ScaleRatingBar rbProductive, @NonNull AppCompatSeekBar sbFood, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvExercise, @NonNull AppCompatTextView tvFood, @NonNull AppCompatTextView tvMood, @NonNull AppCompatTextView tvPastVitalInfo, @NonNull AppCompatTextView tvProductive, @NonNull AppCompatTextView tvRelaxed, @NonNull AppCompatTextView tvSleep, @NonNull AppCompatTextView tvSocial, @NonNull AppCompatTextView tvWater) {
        // _localFieldCount is passed straight on; the subclass passes 0 because this layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.ivWater = ivWater;
        this.llData = llData;
        this.llEmpty = llEmpty;
        this.llExercise = llExercise;
        this.llFood = llFood;
        this.llMain = llMain;
        this.llMood = llMood;
        this.llProductive = llProductive;
        this.llProgress = llProgress;
        this.llRelaxed = llRelaxed;
        this.llSleep = llSleep;
        this.llSocial = llSocial;
        this.llWater = llWater;
        this.pbMood = pbMood;
        this.pbSocial = pbSocial;
        this.rbProductive = rbProductive;
        this.sbFood = sbFood;
        this.tvDate = tvDate;
        this.tvExercise = tvExercise;
        this.tvFood = tvFood;
        this.tvMood = tvMood;
        this.tvPastVitalInfo = tvPastVitalInfo;
        this.tvProductive = tvProductive;
        this.tvRelaxed = tvRelaxed;
        this.tvSleep = tvSleep;
        this.tvSocial = tvSocial;
        this.tvWater = tvWater;
    }

    /**
     * Uses the app-wide default component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentPastVitalInfoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through untouched, while the non-deprecated overloads
     * always pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentPastVitalInfoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPastVitalInfoBottomBinding>inflateInternal(inflater, R.layout.fragment_past_vital_info_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so LayoutInflater applies no container layout params, and the
     * caller must attach the returned view.
     */
    @NonNull
    public static FragmentPastVitalInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPastVitalInfoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPastVitalInfoBottomBinding>inflateInternal(inflater, R.layout.fragment_past_vital_info_bottom, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentPastVitalInfoBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPastVitalInfoBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPastVitalInfoBottomBinding)bind(component, view, R.layout.fragment_past_vital_info_bottom);
    }
}
