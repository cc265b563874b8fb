/*
 * Holds typed references to five views of the row_behavior_dboard_item layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in the library's inflateInternal or bind with this one layout id, and a subclass fills the
 * fields through the protected constructor.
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
import com.galrira.app.widgets.CircularProgress;

public abstract class RowBehaviorDboardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CircularProgress pbProgress;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes views it has already found and cast; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected RowBehaviorDboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivComplete, LinearLayout llMain, CircularProgress pbProgress,
      AppCompatTextView tvPercentage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.llMain = llMain;
    this.pbProgress = pbProgress;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowBehaviorDboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root gives the layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorDboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBehaviorDboardItemBinding>inflateInternal(inflater, R.layout.row_behavior_dboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowBehaviorDboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviorDboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<RowBehaviorDboardItemBinding>inflateInternal(inflater, R.layout.row_behavior_dboard_item, null, false, component);
  }

  public static RowBehaviorDboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehaviorDboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, since the result is cast to this type.
    return (RowBehaviorDboardItemBinding)bind(component, view, R.layout.row_behavior_dboard_item);
  }
}
