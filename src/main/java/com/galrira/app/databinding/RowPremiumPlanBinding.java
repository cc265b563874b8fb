/*
 * Holds typed references to eight views of the row_premium_plan layout (two LinearLayouts, an
 * image view and five text views). Static factories either inflate that layout or wrap a view
 * already inflated from it. The factories all go through ViewDataBinding; those that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which make the
 * real call.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_premium_plan; each public field is a view or included binding from that layout.
 */
public abstract class RowPremiumPlanBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelection;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSelection;

    @NonNull
    public final AppCompatTextView tvActive;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvDiscountPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters arrive in alphabetical order of field name, which the concrete subclass must
     * match when it passes its array slots. Swapping two same-typed views here would still compile
     * but would bind the wrong view.
     */
    protected RowPremiumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivSelection, @NonNull LinearLayout llMain, @NonNull LinearLayout llSelection, @NonNull AppCompatTextView tvActive, @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelection = ivSelection;
        this.llMain = llMain;
        this.llSelection = llSelection;
        this.tvActive = tvActive;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the row to root immediately; false uses root, possibly null, only for
     * layout parameters.
     */
    @NonNull
    public static RowPremiumPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPremiumPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumPlanBinding>inflateInternal(inflater, R.layout.row_premium_plan, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static RowPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPremiumPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumPlanBinding>inflateInternal(inflater, R.layout.row_premium_plan, null, false, component);
    }

    /**
     * Wraps an existing row view without inflating again.
     */
    @NonNull
    public static RowPremiumPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result, so the view must come from row_premium_plan.
     */
    @Deprecated
    @NonNull
    public static RowPremiumPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPremiumPlanBinding)bind(component, view, R.layout.row_premium_plan);
    }
}
