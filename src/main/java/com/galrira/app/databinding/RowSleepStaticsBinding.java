/*
 * Holds typed references to the views of the row_sleep_statics layout and gives static ways to get
 * an instance of it. The layout has a LinearLayout root and one text view. The inflate overloads
 * and bind overloads all pass R.layout.row_sleep_statics to ViewDataBinding together with a
 * binding component. When the caller gives none, DataBindingUtil's default component is used.
 * Instances come from a subclass that maps the inflated tree into these fields.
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

/**
 * Binding for R.layout.row_sleep_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowSleepStaticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvSleep;

    /**
     * Both view fields are final and are set once here, and _localFieldCount is the number of
     * observable fields ViewDataBinding will track.
     */
    protected RowSleepStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvSleep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.tvSleep = tvSleep;
    }

    @NonNull
    public static RowSleepStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // root view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSleepStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSleepStaticsBinding>inflateInternal(inflater, R.layout.row_sleep_statics, root, attachToRoot, component);
    }

    @NonNull
    public static RowSleepStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSleepStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<RowSleepStaticsBinding>inflateInternal(inflater, R.layout.row_sleep_statics, null, false, component);
    }

    @NonNull
    public static RowSleepStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSleepStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view that was already inflated from row_sleep_statics, and the
        // cast relies on that layout id.
        return (RowSleepStaticsBinding)bind(component, view, R.layout.row_sleep_statics);
    }
}
