/*
 * Gives typed access to the row_goal_item layout: the completion icon, the root LinearLayout
 * llMain, the custom AnimateHorizontalProgressBar, and the progress and title text views.
 * Instances come from the static inflate overloads, which reach inflateInternal with
 * R.layout.row_goal_item, or from the bind overloads, which cast the binding that
 * ViewDataBinding.bind returns for that layout. Overloads without a component supply
 * DataBindingUtil's default. The protected constructor stores the views once, in the order a
 * subclass supplies them.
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
import com.galrira.app.widgets.AnimateHorizontalProgressBar;

/**
 * Binding for R.layout.row_goal_item; each public field is a view or included binding from that layout.
 */
public abstract class RowGoalItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCompleted;

    /**
     * llMain is the layout's root view, the same object that the base class holds as its root.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * pbGoal is typed as the app's own widget, so the layout must declare that class for the cast
     * in the subclass constructor to succeed.
     */
    @NonNull
    public final AnimateHorizontalProgressBar pbGoal;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * tvProgress and tvTitle share the AppCompatTextView type, so swapping their arguments would
     * still compile but put each view in the other's field.
     */
    protected RowGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivCompleted, @NonNull LinearLayout llMain, @NonNull AnimateHorizontalProgressBar pbGoal, @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompleted = ivCompleted;
        this.llMain = llMain;
        this.pbGoal = pbGoal;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGoalItemBinding>inflateInternal(inflater, R.layout.row_goal_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowGoalItemBinding>inflateInternal(inflater, R.layout.row_goal_item, null, false, component);
    }

    @NonNull
    public static RowGoalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGoalItemBinding)bind(component, view, R.layout.row_goal_item);
    }
}
