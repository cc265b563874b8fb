/*
 * Gives typed access to eight views of the row_behaviour_image layout, among them a CardView,
 * three image views, a DynamicSquareLayout and a text view. Its static inflate overloads create
 * the views from that layout and its bind overloads attach to views already inflated from it; both
 * routes hand the layout id to ViewDataBinding and cast the result back to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.DynamicSquareLayout;

public abstract class RowBehaviourImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvimage;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Declared as DynamicSquareLayout, so the layout element for llMain must be that class or a
   * subclass of it.
   */
  @NonNull
  public final DynamicSquareLayout llMain;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Parameter order is alphabetical by field name; the subclass supplies each view cast to the
   * matching type.
   */
  protected RowBehaviourImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvimage, AppCompatImageView ivAddImage, AppCompatImageView ivDelete,
      AppCompatImageView ivImage, DynamicSquareLayout llMain, RelativeLayout mainView,
      RelativeLayout rlBg, AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvimage = cvimage;
    this.ivAddImage = ivAddImage;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.mainView = mainView;
    this.rlBg = rlBg;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static RowBehaviourImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the non-null root provides layout parameters whether
    // or not the row is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBehaviourImageBinding>inflateInternal(inflater, R.layout.row_behaviour_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowBehaviourImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBehaviourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBehaviourImageBinding>inflateInternal(inflater, R.layout.row_behaviour_image, null, false, component);
  }

  public static RowBehaviourImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_behaviour_image using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehaviourImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBehaviourImageBinding)bind(component, view, R.layout.row_behaviour_image);
  }
}
