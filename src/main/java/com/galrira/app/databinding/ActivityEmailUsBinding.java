/*
 * Exposes the email-us screen's message field, its send text, and its included toolbar, which is
 * held as a ToolbarBinding rather than a view. It also provides static inflate and bind helpers
 * for R.layout.activity_email_us, which take the default component from DataBindingUtil when none
 * is given.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_email_us; each public field is a view or included binding from that layout.
 */
public abstract class ActivityEmailUsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etMessage;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvSend;

    /**
     * Fields follow the parameters in the order etMessage, toolLayout, tvSend. setContainedBinding
     * links the toolbar right after assignment so that its rebind requests reach this binding.
     */
    protected ActivityEmailUsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etMessage, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.toolLayout = toolLayout;
        setContainedBinding(this.toolLayout);
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityEmailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to LayoutInflater unchanged.
        return ViewDataBinding.<ActivityEmailUsBinding>inflateInternal(inflater, R.layout.activity_email_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated tree is detached, and the caller has to add getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityEmailUsBinding>inflateInternal(inflater, R.layout.activity_email_us, null, false, component);
    }

    @NonNull
    public static ActivityEmailUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing activity_email_us root, with its toolbar binding
        // filled from the included layout.
        return (ActivityEmailUsBinding)bind(component, view, R.layout.activity_email_us);
    }
}
