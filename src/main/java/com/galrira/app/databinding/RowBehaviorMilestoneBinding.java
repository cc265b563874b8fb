/*
 * Wraps the row_behavior_milestone layout: five public view fields, filled by a subclass
 * constructor, plus static inflate and bind factories that all resolve to that single layout id.
 * Callers use inflate to create new views, or bind to wrap views already inflated from the layout.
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

public abstract class RowBehaviorMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComplete;

  /**
   * Typed only as View, so the layout may use any view class here without the cast failing.
   */
  @NonNull
  public final View ivIncomplete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvInnerText;

  @NonNull
  public final AppCompatTextView tvPoints;

  /**
   * Assigns views exactly as passed; the subclass decides which found view goes to each parameter.
   */
  protected RowBehaviorMilestoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivComplete, View ivIncomplete, LinearLayout llMain,
      AppCompatTextView tvInnerText, AppCompatTextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.ivIncomplete = ivIncomplete;
    this.llMain = llMain;
    this.tvInnerText = tvInnerText;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static RowBehaviorMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBehaviorMilestoneBinding>inflateInternal(inflater, R.layout.row_behavior_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static RowBehaviorMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, leaving the caller to add the returned root to
    // a container.
    return ViewDataBinding.<RowBehaviorMilestoneBinding>inflateInternal(inflater, R.layout.row_behavior_milestone, null, false, component);
  }

  public static RowBehaviorMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehaviorMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout through the base class and casts the result to this
    // type.
    return (RowBehaviorMilestoneBinding)bind(component, view, R.layout.row_behavior_milestone);
  }
}
