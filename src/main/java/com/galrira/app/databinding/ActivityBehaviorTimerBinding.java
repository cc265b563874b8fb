/*
 * Exposes typed fields for the behavior timer layout: two image views, six text views, two
 * RecyclerViews, a LinearLayout and the included toolbar. Static factories either inflate
 * R.layout.activity_behavior_timer or bind an already inflated instance. Each factory resolves to
 * the concrete subclass through ViewDataBinding, and that subclass fills these fields through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_behavior_timer; each public field is a view or included binding from that layout.
 */
public abstract class ActivityBehaviorTimerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAchieved;

    @NonNull
    public final AppCompatImageView ivBehaviorImage;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RecyclerView rvMilestone;

    @NonNull
    public final RecyclerView rvTimer;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvCouldntAchieve;

    @NonNull
    public final AppCompatTextView tvCreate;

    @NonNull
    public final AppCompatTextView tvMilestoneTitle;

    @NonNull
    public final AppCompatTextView tvPausedFor;

    @NonNull
    public final AppCompatTextView tvTarget;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The parameters come in alphabetical field order. Several share a type, so a view passed in
     * the wrong position still compiles but lands in the wrong field.
     */
    protected ActivityBehaviorTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivAchieved, @NonNull AppCompatImageView ivBehaviorImage, @NonNull LinearLayout llMain, @NonNull RecyclerView rvMilestone, @NonNull RecyclerView rvTimer, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvCouldntAchieve, @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvMilestoneTitle, @NonNull AppCompatTextView tvPausedFor, @NonNull AppCompatTextView tvTarget, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAchieved = ivAchieved;
        this.ivBehaviorImage = ivBehaviorImage;
        this.llMain = llMain;
        this.rvMilestone = rvMilestone;
        this.rvTimer = rvTimer;
        this.toolLayout = toolLayout;
        // Linked right after assignment so that the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.toolLayout);
        this.tvCouldntAchieve = tvCouldntAchieve;
        this.tvCreate = tvCreate;
        this.tvMilestoneTitle = tvMilestoneTitle;
        this.tvPausedFor = tvPausedFor;
        this.tvTarget = tvTarget;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBehaviorTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityBehaviorTimerBinding>inflateInternal(inflater, R.layout.activity_behavior_timer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBehaviorTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, no layout parameters are taken from a container.
        return ViewDataBinding.<ActivityBehaviorTimerBinding>inflateInternal(inflater, R.layout.activity_behavior_timer, null, false, component);
    }

    @NonNull
    public static ActivityBehaviorTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing activity_behavior_timer view and casts
        // it to this type.
        return (ActivityBehaviorTimerBinding)bind(component, view, R.layout.activity_behavior_timer);
    }
}
