/*
 * Gives typed access to the notification settings screen: four CustomSwitchButton toggles (daily
 * vital, gratitude diary, journal entry, goals), four table rows, three time labels and the
 * toolbar include. Goals has a switch and a row but no time label field. The static overloads
 * inflate or bind R.layout.activity_notification_setting through the data binding runtime. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.galrira.app.R;
import com.galrira.app.widgets.CustomSwitchButton;

/**
 * Binding for R.layout.activity_notification_setting; each public field is a view or included binding from that layout.
 */
public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {

    @NonNull
    public final CustomSwitchButton csbDailyVital;

    @NonNull
    public final CustomSwitchButton csbGoals;

    @NonNull
    public final CustomSwitchButton csbGratitudeDiary;

    @NonNull
    public final CustomSwitchButton csbJournalEntry;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final TableRow trReminderDailyVital;

    @NonNull
    public final TableRow trReminderGoals;

    @NonNull
    public final TableRow trReminderGratitudeDiary;

    @NonNull
    public final TableRow trReminderJournalEntry;

    @NonNull
    public final AppCompatTextView tvGratitudeTime;

    @NonNull
    public final AppCompatTextView tvJournalTime;

    @NonNull
    public final AppCompatTextView tvVitalTime;

    /**
     * Receives every view already resolved by the subclass, with parameters in alphabetical field
     * order. Several parameters share a type, so a swapped index in the subclass would still
     * compile but bind the wrong view.
     */
    protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CustomSwitchButton csbDailyVital, @NonNull CustomSwitchButton csbGoals, @NonNull CustomSwitchButton csbGratitudeDiary, @NonNull CustomSwitchButton csbJournalEntry, @NonNull ToolbarBinding toolLayout, @NonNull TableRow trReminderDailyVital, @NonNull TableRow trReminderGoals, @NonNull TableRow trReminderGratitudeDiary, @NonNull TableRow trReminderJournalEntry, @NonNull AppCompatTextView tvGratitudeTime, @NonNull AppCompatTextView tvJournalTime, @NonNull AppCompatTextView tvVitalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csbDailyVital = csbDailyVital;
        this.csbGoals = csbGoals;
        this.csbGratitudeDiary = csbGratitudeDiary;
        this.csbJournalEntry = csbJournalEntry;
        this.toolLayout = toolLayout;
        // The toolbar is the only included binding here, so it is the only field registered as a
        // contained binding; the switches, rows and labels are plain views.
        setContainedBinding(this.toolLayout);
        this.trReminderDailyVital = trReminderDailyVital;
        this.trReminderGoals = trReminderGoals;
        this.trReminderGratitudeDiary = trReminderGratitudeDiary;
        this.trReminderJournalEntry = trReminderJournalEntry;
        this.tvGratitudeTime = tvGratitudeTime;
        this.tvJournalTime = tvJournalTime;
        this.tvVitalTime = tvVitalTime;
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload takes the component as Object and passes it unchanged to
        // inflateInternal along with this layout's resource id.
        return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and gets no
        // container layout params.
        return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
    }

    @NonNull
    public static ActivityNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated R.layout.activity_notification_setting, since
        // the result is cast directly to this type.
        return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
    }
}
