/*
 * Holds typed references to the views of the activity_add_update_achieve layout, plus static
 * factories that produce them. A factory either inflates that layout or binds a view already
 * inflated from it. Every factory ends in one of two library calls, inflateInternal or bind,
 * always with this layout's resource id, and returns whatever concrete binding the library creates
 * for that id. The included toolbar is kept as its own nested binding and is registered in the
 * constructor so that it rebinds together with this one.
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

public abstract class ActivityAddUpdateAchieveBinding extends ViewDataBinding {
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
   * Nested binding for the included toolbar layout rather than a plain view, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvSubmit;

  protected ActivityAddUpdateAchieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etGoalDate, AppCompatEditText etTitle, LinearLayout llCustomDate,
      RecyclerView rvGoalDuration, RecyclerView rvImages, ToolbarBinding toolLayout,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoalDate = etGoalDate;
    this.etTitle = etTitle;
    this.llCustomDate = llCustomDate;
    this.rvGoalDuration = rvGoalDuration;
    this.rvImages = rvImages;
    this.toolLayout = toolLayout;
    // Registers the toolbar binding as a child of this one, so its rebinds are driven through this
    // parent.
    setContainedBinding(this.toolLayout);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddUpdateAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAddUpdateAchieveBinding>inflateInternal(inflater, R.layout.activity_add_update_achieve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAddUpdateAchieveBinding>inflateInternal(inflater, R.layout.activity_add_update_achieve, null, false, component);
  }

  public static ActivityAddUpdateAchieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddUpdateAchieveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_update_achieve layout for this cast to
    // hold.
    return (ActivityAddUpdateAchieveBinding)bind(component, view, R.layout.activity_add_update_achieve);
  }
}
