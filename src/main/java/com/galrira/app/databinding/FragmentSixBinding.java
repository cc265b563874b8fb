/*
 * Holds the two text views of the fragment_six layout and the static inflate and bind entry points
 * that produce the binding. All overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_six. The plain forms fill in DataBindingUtil's
 * default component, and the deprecated ones take it as an argument. The concrete subclass calls
 * the constructor with both views already found.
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
 * Binding for R.layout.fragment_six; each public field is a view or included binding from that layout.
 */
public abstract class FragmentSixBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvGreatWork;

    @NonNull
    public final AppCompatTextView tvStartAgain;

    /**
     * The views arrive in field order, tvGreatWork then tvStartAgain, and the base tracks
     * _localFieldCount observable slots.
     */
    protected FragmentSixBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvGreatWork, @NonNull AppCompatTextView tvStartAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGreatWork = tvGreatWork;
        this.tvStartAgain = tvStartAgain;
    }

    @NonNull
    public static FragmentSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSixBinding>inflateInternal(inflater, R.layout.fragment_six, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<FragmentSixBinding>inflateInternal(inflater, R.layout.fragment_six, null, false, component);
    }

    @NonNull
    public static FragmentSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSixBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a tree already inflated from R.layout.fragment_six; the cast narrows the
        // general binding that ViewDataBinding.bind returns.
        return (FragmentSixBinding)bind(component, view, R.layout.fragment_six);
    }
}
