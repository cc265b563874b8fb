/*
 * Gives typed access to the goal detail screen: title and description texts, a goal-date list, a
 * milestones container with its own list, and the toolbar include with its binding. The protected
 * constructor keeps each reference and registers the toolbar binding as contained by this one. The
 * static factories inflate activity_goal_detail or adopt an existing tree through
 * ViewDataBinding.inflateInternal or bind. They use DataBindingUtil.getDefaultComponent() whenever
 * the caller gives no component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_goal_detail; each public field is a view or included binding from that layout.
 */
public abstract class ActivityGoalDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMilestones;

    @NonNull
    public final RecyclerView rvGoalDate;

    @NonNull
    public final RecyclerView rvMilestone;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvGoalDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only toolLayout is a binding rather than a view, which is why it alone gets
     * setContainedBinding.
     */
    protected ActivityGoalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMilestones, @NonNull RecyclerView rvGoalDate, @NonNull RecyclerView rvMilestone, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvGoalDescription, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMilestones = llMilestones;
        this.rvGoalDate = rvGoalDate;
        this.rvMilestone = rvMilestone;
        this.toolLayout = toolLayout;
        // Links the toolbar binding to this one so its rebind requests go through this parent.
        setContainedBinding(this.toolLayout);
        this.tvGoalDescription = tvGoalDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach leaves the tree without a parent.
        return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, null, false, component);
    }

    @NonNull
    public static ActivityGoalDetailBinding bind(@NonNull View view) {
        // Behaves like the deprecated overload called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of an activity_goal_detail tree, as the cast requires.
        return (ActivityGoalDetailBinding)bind(component, view, R.layout.activity_goal_detail);
    }
}
