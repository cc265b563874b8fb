/*
 * Declares the typed view references for R.layout.row_suggested_goal and the static ways to obtain
 * them. The inflate overloads create the view tree through inflateInternal, while bind wraps a
 * view that already exists. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones that take it. Subclasses
 * fill the three final fields in their constructor, so they are set once and never reassigned.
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
 * Binding for R.layout.row_suggested_goal; each public field is a view or included binding from that layout.
 */
public abstract class RowSuggestedGoalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvClickToAdd;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are
     * assigned only after super has set up the root.
     */
    protected RowSuggestedGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvClickToAdd, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.tvClickToAdd = tvClickToAdd;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowSuggestedGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSuggestedGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated row is added to root. With
        // root null, only the returned binding holds the view tree.
        return ViewDataBinding.<RowSuggestedGoalBinding>inflateInternal(inflater, R.layout.row_suggested_goal, root, attachToRoot, component);
    }

    @NonNull
    public static RowSuggestedGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSuggestedGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent with attachToRoot false, so the caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.<RowSuggestedGoalBinding>inflateInternal(inflater, R.layout.row_suggested_goal, null, false, component);
    }

    @NonNull
    public static RowSuggestedGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSuggestedGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSuggestedGoalBinding)bind(component, view, R.layout.row_suggested_goal);
    }
}
