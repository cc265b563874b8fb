/*
 * Exposes seven views of the row_behavior_homescreen layout as final fields and gives four inflate
 * overloads and two bind overloads to create them. The non-deprecated inflate overloads and the
 * one-argument bind add the default binding component and delegate to their deprecated
 * counterparts, which call the library with R.layout.row_behavior_homescreen.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;

public abstract class RowBehaviorHomescreenBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding keeps the same view objects
   * for its lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBehaviorType;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final CircularProgress pbProgress;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, not slot numbers; the subclass casts each
   * slot to the matching parameter type.
   */
  protected RowBehaviorHomescreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBehaviorType, AppCompatImageView ivComplete,
      CircularProgress pbProgress, RelativeLayout rlMain, RelativeLayout rlProgress,
      AppCompatTextView tvPercentage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBehaviorType = ivBehaviorType;
    this.ivComplete = ivComplete;
    this.pbProgress = pbProgress;
    this.rlMain = rlMain;
    this.rlProgress = rlProgress;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowBehaviorHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here so the inflated views get layout parameters from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBehaviorHomescreenBinding>inflateInternal(inflater, R.layout.row_behavior_homescreen, root, attachToRoot, component);
  }

  @NonNull
  public static RowBehaviorHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters and is
    // not added anywhere.
    return ViewDataBinding.<RowBehaviorHomescreenBinding>inflateInternal(inflater, R.layout.row_behavior_homescreen, null, false, component);
  }

  public static RowBehaviorHomescreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehaviorHomescreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component and layout id to the base bind and casts the result to this type.
    return (RowBehaviorHomescreenBinding)bind(component, view, R.layout.row_behavior_homescreen);
  }
}
