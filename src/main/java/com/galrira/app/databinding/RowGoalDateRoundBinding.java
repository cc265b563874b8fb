/*
 * Gives typed access to the three text views of the row_goal_date_round layout: achieved, date and
 * title. The static inflate overloads all reach inflateInternal with R.layout.row_goal_date_round.
 * The bind overloads cast the binding that ViewDataBinding.bind returns for that layout, and the
 * forms without a component pass DataBindingUtil's default. The protected constructor stores the
 * views in the order a subclass passes them, so a subclass must supply tvAchieved, tvDate and
 * tvTitle in that order.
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
 * Binding for R.layout.row_goal_date_round; each public field is a view or included binding from that layout.
 */
public abstract class RowGoalDateRoundBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvAchieved;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * All three parameters share one type, so the compiler cannot catch a swapped argument, and
     * this order is the contract with the subclass.
     */
    protected RowGoalDateRoundBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvAchieved, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAchieved = tvAchieved;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowGoalDateRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGoalDateRoundBinding>inflateInternal(inflater, R.layout.row_goal_date_round, root, attachToRoot, component);
    }

    @NonNull
    public static RowGoalDateRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row comes back detached and the
        // caller adds it where needed.
        return ViewDataBinding.<RowGoalDateRoundBinding>inflateInternal(inflater, R.layout.row_goal_date_round, null, false, component);
    }

    @NonNull
    public static RowGoalDateRoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateRoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGoalDateRoundBinding)bind(component, view, R.layout.row_goal_date_round);
    }
}
