/*
 * Holds the three text views of R.layout.activity_success_premium as final public fields. The
 * subclass constructor sets each field once from its bindings array. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding. Unless a component is given, they use
 * DataBindingUtil's default one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_success_premium; each public field is a view or included binding from that layout.
 */
public abstract class ActivitySuccessPremiumBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvCouponName;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvPurchaseMsg;

    /**
     * Parameters follow the order of the field names: tvCouponName comes from bindings[2], tvNext
     * from bindings[3] and tvPurchaseMsg from bindings[1].
     */
    protected ActivitySuccessPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPurchaseMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponName = tvCouponName;
        this.tvNext = tvNext;
        this.tvPurchaseMsg = tvPurchaseMsg;
    }

    @NonNull
    public static ActivitySuccessPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuccessPremiumBinding>inflateInternal(inflater, R.layout.activity_success_premium, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuccessPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must place the returned root in a window or
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuccessPremiumBinding>inflateInternal(inflater, R.layout.activity_success_premium, null, false, component);
    }

    @NonNull
    public static ActivitySuccessPremiumBinding bind(@NonNull View view) {
        // For a view already inflated from activity_success_premium, this builds the binding
        // without inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind to this type.
        return (ActivitySuccessPremiumBinding)bind(component, view, R.layout.activity_success_premium);
    }
}
