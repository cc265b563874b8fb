/*
 * Gives typed access to the new-goal form. It covers the title, description and goal-date edit
 * fields, a goal-type radio group with short and long buttons, a block holding the milestone list,
 * two action text views and the nested toolbar binding. The static inflate and bind factories pass
 * R.layout.activity_new_goal and a binding component to ViewDataBinding, which builds the
 * implementing subclass. The constructor stores each view it is given and registers the toolbar as
 * a contained binding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

public abstract class ActivityNewGoalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etDescription;

    @NonNull
    public final AppCompatEditText etGoalDate;

    @NonNull
    public final AppCompatEditText etTitle;

    @NonNull
    public final LinearLayout llIfLongGoal;

    @NonNull
    public final AppCompatRadioButton rbLong;

    @NonNull
    public final AppCompatRadioButton rbShort;

    @NonNull
    public final RadioGroup rgGoalType;

    @NonNull
    public final RecyclerView rvMileStone;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvAddGoal;

    @NonNull
    public final AppCompatTextView tvAddMoreMilestone;

    /**
     * Parameters follow the fields in alphabetical order, and the subclass must pass its mapped
     * slots in exactly this order. For example, etDescription comes first but receives slot 3,
     * while etTitle comes third and receives slot 2.
     */
    protected ActivityNewGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etGoalDate,
            @NonNull AppCompatEditText etTitle, @NonNull LinearLayout llIfLongGoal,
            @NonNull AppCompatRadioButton rbLong, @NonNull AppCompatRadioButton rbShort,
            @NonNull RadioGroup rgGoalType, @NonNull RecyclerView rvMileStone,
            @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvAddGoal,
            @NonNull AppCompatTextView tvAddMoreMilestone) {
        // The base constructor runs first, recording the component, the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etGoalDate = etGoalDate;
        this.etTitle = etTitle;
        this.llIfLongGoal = llIfLongGoal;
        this.rbLong = rbLong;
        this.rbShort = rbShort;
        this.rgGoalType = rgGoalType;
        this.rvMileStone = rvMileStone;
        this.toolLayout = toolLayout;
        // Makes this binding the container of the toolbar binding, so the toolbar defers its
        // rebinds to this parent.
        setContainedBinding(this.toolLayout);
        this.tvAddGoal = tvAddGoal;
        this.tvAddMoreMilestone = tvAddMoreMilestone;
    }

    @NonNull
    public static ActivityNewGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree comes back
        // unattached.
        return ViewDataBinding.<ActivityNewGoalBinding>inflateInternal(inflater, R.layout.activity_new_goal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached root.
        return ViewDataBinding.<ActivityNewGoalBinding>inflateInternal(inflater, R.layout.activity_new_goal, null, false, component);
    }

    @NonNull
    public static ActivityNewGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_new_goal layout for this cast to hold.
        return (ActivityNewGoalBinding)bind(component, view, R.layout.activity_new_goal);
    }
}
