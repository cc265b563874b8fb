/*
 * Exposes the views of the activity_add_update_counter layout as public fields and offers static
 * ways to obtain them. These either inflate that layout, attached or detached, or wrap a view
 * already inflated from it. All factory paths end in inflateInternal or bind with this layout's
 * resource id. Their result is the concrete binding the library creates for that id. The included
 * toolbar is a nested binding, tied to this one in the constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

public abstract class ActivityAddUpdateCounterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etGoalDate;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LinearLayout llCustomDate;

  @NonNull
  public final RecyclerView rvGoalDuration;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Binding of the included toolbar layout, not a view; its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvStartCountdown;

  protected ActivityAddUpdateCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etGoalDate, AppCompatEditText etTitle,
      LinearLayout llCustomDate, RecyclerView rvGoalDuration, RecyclerView rvImages,
      ToolbarBinding toolLayout, AppCompatTextView tvStartCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoalDate = etGoalDate;
    this.etTitle = etTitle;
    this.llCustomDate = llCustomDate;
    this.rvGoalDuration = rvGoalDuration;
    this.rvImages = rvImages;
    this.toolLayout = toolLayout;
    // Makes this binding the container of the toolbar binding, so a rebind requested by the
    // toolbar goes through this parent.
    setContainedBinding(this.toolLayout);
    this.tvStartCountdown = tvStartCountdown;
  }

  @NonNull
  public static ActivityAddUpdateCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is used only for layout params, and the caller must
    // attach the root.
    return ViewDataBinding.<ActivityAddUpdateCounterBinding>inflateInternal(inflater, R.layout.activity_add_update_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that has no parent layout params.
    return ViewDataBinding.<ActivityAddUpdateCounterBinding>inflateInternal(inflater, R.layout.activity_add_update_counter, null, false, component);
  }

  public static ActivityAddUpdateCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddUpdateCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of an activity_add_update_counter layout, since the result is
    // cast to this type.
    return (ActivityAddUpdateCounterBinding)bind(component, view, R.layout.activity_add_update_counter);
  }
}
