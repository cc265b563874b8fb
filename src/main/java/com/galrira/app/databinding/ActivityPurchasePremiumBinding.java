/*
 * Abstract binding for R.layout.activity_purchase_premium. It gathers the coupon entry and result
 * views, the plan list, purchase and cancellation texts, the layout containers and two included
 * bindings. Callers create or attach it only through the static inflate and bind methods, which
 * resolve that layout id and return the concrete binding. The constructor stores every reference
 * it is handed and registers the empty-state and toolbar bindings as contained bindings. All
 * references are final and annotated non-null, so they stay fixed for the binding's lifetime.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_purchase_premium; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPurchasePremiumBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCouponApply;

    @NonNull
    public final AppCompatEditText etCouponCode;

    @NonNull
    public final AppCompatImageView ivRemoveCoupon;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llData;

    /**
     * An included binding rather than a view, linked to this binding in the constructor.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llPurchaseInfo;

    @NonNull
    public final RecyclerView rvPlan;

    /**
     * The second included binding, also linked as contained.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvActivePlan;

    @NonNull
    public final AppCompatTextView tvCancelSubsciption;

    @NonNull
    public final AppCompatTextView tvCancelSubsciptionMsg;

    @NonNull
    public final AppCompatTextView tvCouponErrorMessage;

    @NonNull
    public final AppCompatTextView tvCouponName;

    @NonNull
    public final AppCompatTextView tvCouponSuccessMessage;

    @NonNull
    public final AppCompatTextView tvDiscountPlan;

    @NonNull
    public final AppCompatTextView tvPlanValidity;

    @NonNull
    public final AppCompatTextView tvProceedToPayment;

    @NonNull
    public final AppCompatTextView tvPurchaseMsg;

    @NonNull
    public final AppCompatTextView tvSelectPlan;

    @NonNull
    public final AppCompatTextView tvUpgradePlan;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewHide;

    /**
     * The 23 view and binding arguments arrive in field order, and _localFieldCount, which counts
     * observed fields, goes to the base.
     */
    protected ActivityPurchasePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnCouponApply, @NonNull AppCompatEditText etCouponCode, @NonNull AppCompatImageView ivRemoveCoupon, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull LinearLayout llMain, @NonNull LinearLayout llPurchaseInfo, @NonNull RecyclerView rvPlan, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvActivePlan, @NonNull AppCompatTextView tvCancelSubsciption, @NonNull AppCompatTextView tvCancelSubsciptionMsg, @NonNull AppCompatTextView tvCouponErrorMessage, @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvCouponSuccessMessage, @NonNull AppCompatTextView tvDiscountPlan, @NonNull AppCompatTextView tvPlanValidity, @NonNull AppCompatTextView tvProceedToPayment, @NonNull AppCompatTextView tvPurchaseMsg, @NonNull AppCompatTextView tvSelectPlan, @NonNull AppCompatTextView tvUpgradePlan, @NonNull View viewHide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCouponApply = btnCouponApply;
        this.etCouponCode = etCouponCode;
        this.ivRemoveCoupon = ivRemoveCoupon;
        this.llCoupon = llCoupon;
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Makes this binding the parent of llEmpty, so llEmpty's rebind requests go through this
        // binding.
        setContainedBinding(this.llEmpty);
        this.llMain = llMain;
        this.llPurchaseInfo = llPurchaseInfo;
        this.rvPlan = rvPlan;
        this.toolLayout = toolLayout;
        // Makes the same link for the toolbar binding.
        setContainedBinding(this.toolLayout);
        this.tvActivePlan = tvActivePlan;
        this.tvCancelSubsciption = tvCancelSubsciption;
        this.tvCancelSubsciptionMsg = tvCancelSubsciptionMsg;
        this.tvCouponErrorMessage = tvCouponErrorMessage;
        this.tvCouponName = tvCouponName;
        this.tvCouponSuccessMessage = tvCouponSuccessMessage;
        this.tvDiscountPlan = tvDiscountPlan;
        this.tvPlanValidity = tvPlanValidity;
        this.tvProceedToPayment = tvProceedToPayment;
        this.tvPurchaseMsg = tvPurchaseMsg;
        this.tvSelectPlan = tvSelectPlan;
        this.tvUpgradePlan = tvUpgradePlan;
        this.viewHide = viewHide;
    }

    /**
     * Uses the default component. attachToRoot true adds the inflated view to root; false only
     * borrows root's layout params.
     */
    @NonNull
    public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component object and passes it on together with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchasePremiumBinding>inflateInternal(inflater, R.layout.activity_purchase_premium, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, using the default component.
     */
    @NonNull
    public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPurchasePremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchasePremiumBinding>inflateInternal(inflater, R.layout.activity_purchase_premium, null, false, component);
    }

    /**
     * Binds an existing inflated view, using the default component.
     */
    @NonNull
    public static ActivityPurchasePremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPurchasePremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have been inflated from R.layout.activity_purchase_premium.
        return (ActivityPurchasePremiumBinding)bind(component, view, R.layout.activity_purchase_premium);
    }
}
