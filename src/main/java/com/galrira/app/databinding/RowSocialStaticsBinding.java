/*
 * Holds typed references to the views of the row_social_statics layout and gives static ways to
 * get an instance of it. The layout has a LinearLayout root, a CircularProgress and a text view.
 * Each inflate or bind overload passes R.layout.row_social_statics to ViewDataBinding along with a
 * binding component. When the caller gives none, DataBindingUtil's default component is used. A
 * subclass fills the three final fields from the inflated view tree.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;

/**
 * Binding for R.layout.row_social_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowSocialStaticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    /**
     * Typed as the app's CircularProgress widget, so the layout must declare that exact class for
     * the pbSocial id.
     */
    @NonNull
    public final CircularProgress pbSocial;

    @NonNull
    public final AppCompatTextView tvSocial;

    /**
     * Every view field is set only here, and _localFieldCount tells ViewDataBinding how many
     * observable fields it should watch.
     */
    protected RowSocialStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull CircularProgress pbSocial, @NonNull AppCompatTextView tvSocial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.pbSocial = pbSocial;
        this.tvSocial = tvSocial;
    }

    @NonNull
    public static RowSocialStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If a parent is given, its layout params apply to the row, and with attachToRoot false
        // the caller adds the view afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSocialStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSocialStaticsBinding>inflateInternal(inflater, R.layout.row_social_statics, root, attachToRoot, component);
    }

    @NonNull
    public static RowSocialStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSocialStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root's layout params do not come from a
        // container.
        return ViewDataBinding.<RowSocialStaticsBinding>inflateInternal(inflater, R.layout.row_social_statics, null, false, component);
    }

    @NonNull
    public static RowSocialStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSocialStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from row_social_statics, and the cast
        // depends on that layout id.
        return (RowSocialStaticsBinding)bind(component, view, R.layout.row_social_statics);
    }
}
