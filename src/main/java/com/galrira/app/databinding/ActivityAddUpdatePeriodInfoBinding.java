/*
 * Gives typed access to the views of the activity_add_update_period_info layout: a last-date
 * input, a date row, two lists, a header text, a next button and the included toolbar. Static
 * factories either inflate that layout or wrap a view already inflated from it. Every path ends in
 * inflateInternal or bind with this layout's resource id, and the result is the concrete binding
 * the library creates for that id. The toolbar is held as a nested binding and linked to this one
 * in the constructor.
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

public abstract class ActivityAddUpdatePeriodInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etLastDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvPeriodCycle;

  @NonNull
  public final RecyclerView rvPeriodDays;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through this binding's
   * own fields.
   */
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvHeaderMessage;

  @NonNull
  public final AppCompatTextView tvNext;

  protected ActivityAddUpdatePeriodInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etLastDate, LinearLayout llDate,
      RecyclerView rvPeriodCycle, RecyclerView rvPeriodDays, ToolbarBinding toolLayout,
      AppCompatTextView tvHeaderMessage, AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLastDate = etLastDate;
    this.llDate = llDate;
    this.rvPeriodCycle = rvPeriodCycle;
    this.rvPeriodDays = rvPeriodDays;
    this.toolLayout = toolLayout;
    // Declares this binding as the toolbar binding's container, so the toolbar's rebind requests
    // pass through this parent.
    setContainedBinding(this.toolLayout);
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAddUpdatePeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdatePeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only lends layout params, and the caller must still
    // add the returned root view.
    return ViewDataBinding.<ActivityAddUpdatePeriodInfoBinding>inflateInternal(inflater, R.layout.activity_add_update_period_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdatePeriodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdatePeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the root detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityAddUpdatePeriodInfoBinding>inflateInternal(inflater, R.layout.activity_add_update_period_info, null, false, component);
  }

  public static ActivityAddUpdatePeriodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddUpdatePeriodInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of an inflated activity_add_update_period_info layout, because
    // the result is cast to this type.
    return (ActivityAddUpdatePeriodInfoBinding)bind(component, view, R.layout.activity_add_update_period_info);
  }
}
