/*
 * Declares the typed handle for the refer-a-friend screen: a nested toolbar binding plus four text
 * views, with static factories that either inflate R.layout.activity_refer_friend or attach to a
 * view that already exists. Both routes go through ViewDataBinding, which builds the concrete
 * subclass and passes the views into the protected constructor. The overloads without a component
 * fill in DataBindingUtil's default component.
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
 * Binding for R.layout.activity_refer_friend; each public field is a view or included binding from that layout.
 */
public abstract class ActivityReferFriendBinding extends ViewDataBinding {

    /**
     * A nested binding for the included toolbar, not a view; its own fields reach the toolbar's
     * views.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvEarnedText;

    @NonNull
    public final AppCompatTextView tvReferCode;

    @NonNull
    public final AppCompatTextView tvReferText;

    @NonNull
    public final AppCompatTextView tvShare;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the nested toolbar binding
     * occupies one of those fields.
     */
    protected ActivityReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvEarnedText, @NonNull AppCompatTextView tvReferCode, @NonNull AppCompatTextView tvReferText, @NonNull AppCompatTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolLayout = toolLayout;
        // Makes this binding the parent of the toolbar binding, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolLayout);
        this.tvEarnedText = tvEarnedText;
        this.tvReferCode = tvReferCode;
        this.tvReferText = tvReferText;
        this.tvShare = tvShare;
    }

    @NonNull
    public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this when a parent ViewGroup is known, so the root's layout params are resolved
        // against that parent; attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, null, false, component);
    }

    @NonNull
    public static ActivityReferFriendBinding bind(@NonNull View view) {
        // For a view already inflated from activity_refer_friend; the layout id passed down
        // selects which binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReferFriendBinding)bind(component, view, R.layout.activity_refer_friend);
    }
}
