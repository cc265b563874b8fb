/*
 * Declares the typed view handles of the settings layout and the static ways to get them, either
 * by inflating a new view tree or by binding one that already exists. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_setting, which build the concrete subclass and pass each view into the
 * constructor. The two-argument forms supply DataBindingUtil's default component, and the
 * deprecated forms take it as an argument.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_setting; each public field is a view or included binding from that layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    /**
     * This is the binding of the included toolbar_dashboard layout rather than a view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarDashboardBinding llToolbar;

    @NonNull
    public final TableRow trAccountSetting;

    @NonNull
    public final TableRow trBehaviorCounter;

    @NonNull
    public final TableRow trDepartment;

    @NonNull
    public final TableRow trGamification;

    @NonNull
    public final TableRow trGratitudes;

    @NonNull
    public final TableRow trHelplines;

    @NonNull
    public final TableRow trMedicineTracker;

    @NonNull
    public final TableRow trMindfullness;

    @NonNull
    public final TableRow trPastVitals;

    @NonNull
    public final TableRow trPeriodTracker;

    @NonNull
    public final TableRow trPlayKeepie;

    @NonNull
    public final TableRow trSubscriptionPlan;

    @NonNull
    public final AppCompatTextView tvDesignation;

    @NonNull
    public final AppCompatTextView tvExpireSubscriptionDay;

    @NonNull
    public final AppCompatTextView tvPoints;

    /**
     * Typed as a plain View rather than a widget, so callers get only View methods on it.
     */
    @NonNull
    public final View viewPeriodTracker;

    /**
     * Subclasses pass every view already cast, in the alphabetical order of the fields, and
     * _localFieldCount tells the base how many observable slots to track.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivCompanyLogo, @NonNull ToolbarDashboardBinding llToolbar, @NonNull TableRow trAccountSetting, @NonNull TableRow trBehaviorCounter, @NonNull TableRow trDepartment, @NonNull TableRow trGamification, @NonNull TableRow trGratitudes, @NonNull TableRow trHelplines, @NonNull TableRow trMedicineTracker, @NonNull TableRow trMindfullness, @NonNull TableRow trPastVitals, @NonNull TableRow trPeriodTracker, @NonNull TableRow trPlayKeepie, @NonNull TableRow trSubscriptionPlan, @NonNull AppCompatTextView tvDesignation, @NonNull AppCompatTextView tvExpireSubscriptionDay, @NonNull AppCompatTextView tvPoints, @NonNull View viewPeriodTracker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivCompanyLogo = ivCompanyLogo;
        this.llToolbar = llToolbar;
        // Makes this binding the toolbar binding's container, so a rebind that the toolbar
        // requests is forwarded here instead of being scheduled on its own.
        setContainedBinding(this.llToolbar);
        this.trAccountSetting = trAccountSetting;
        this.trBehaviorCounter = trBehaviorCounter;
        this.trDepartment = trDepartment;
        this.trGamification = trGamification;
        this.trGratitudes = trGratitudes;
        this.trHelplines = trHelplines;
        this.trMedicineTracker = trMedicineTracker;
        this.trMindfullness = trMindfullness;
        this.trPastVitals = trPastVitals;
        this.trPeriodTracker = trPeriodTracker;
        this.trPlayKeepie = trPlayKeepie;
        this.trSubscriptionPlan = trSubscriptionPlan;
        this.tvDesignation = tvDesignation;
        this.tvExpireSubscriptionDay = tvExpireSubscriptionDay;
        this.tvPoints = tvPoints;
        this.viewPeriodTracker = viewPeriodTracker;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_setting under root and returns the binding;
        // attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new tree gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from R.layout.fragment_setting, such as a
        // fragment's existing root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the general binding type, so the result is cast
        // to this type.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
