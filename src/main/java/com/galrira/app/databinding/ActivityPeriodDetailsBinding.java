/*
 * Gives typed access to the period-details screen: a MaterialCalendarView, the toolbar include,
 * three table rows (period start, end and not started) and five text labels, including expected
 * and history. The static overloads inflate or bind R.layout.activity_period_details through the
 * data binding runtime. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_period_details; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPeriodDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final TableRow trPeriodEnd;

    @NonNull
    public final TableRow trPeriodNotStart;

    @NonNull
    public final TableRow trPeriodStart;

    @NonNull
    public final AppCompatTextView tvExpected;

    @NonNull
    public final AppCompatTextView tvHistory;

    @NonNull
    public final AppCompatTextView tvPeriodEnd;

    @NonNull
    public final AppCompatTextView tvPeriodNotStart;

    @NonNull
    public final AppCompatTextView tvPeriodStart;

    /**
     * Receives every view already resolved by the subclass, in alphabetical field order. Rows and
     * labels share types, so the order of the caller's arguments alone decides which view each
     * field holds.
     */
    protected ActivityPeriodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialCalendarView calendarView, @NonNull ToolbarBinding toolLayout, @NonNull TableRow trPeriodEnd, @NonNull TableRow trPeriodNotStart, @NonNull TableRow trPeriodStart, @NonNull AppCompatTextView tvExpected, @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvPeriodEnd, @NonNull AppCompatTextView tvPeriodNotStart, @NonNull AppCompatTextView tvPeriodStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.toolLayout = toolLayout;
        // The toolbar is the only included binding, so it is the only field registered as a
        // contained binding; the calendar, rows and labels are plain views.
        setContainedBinding(this.toolLayout);
        this.trPeriodEnd = trPeriodEnd;
        this.trPeriodNotStart = trPeriodNotStart;
        this.trPeriodStart = trPeriodStart;
        this.tvExpected = tvExpected;
        this.tvHistory = tvHistory;
        this.tvPeriodEnd = tvPeriodEnd;
        this.tvPeriodNotStart = tvPeriodNotStart;
        this.tvPeriodStart = tvPeriodStart;
    }

    @NonNull
    public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload passes the Object component unchanged to inflateInternal, along
        // with this layout's resource id.
        return ViewDataBinding.<ActivityPeriodDetailsBinding>inflateInternal(inflater, R.layout.activity_period_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the root view is detached and has no container
        // layout params.
        return ViewDataBinding.<ActivityPeriodDetailsBinding>inflateInternal(inflater, R.layout.activity_period_details, null, false, component);
    }

    @NonNull
    public static ActivityPeriodDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated R.layout.activity_period_details, since the
        // result is cast straight to this type.
        return (ActivityPeriodDetailsBinding)bind(component, view, R.layout.activity_period_details);
    }
}
