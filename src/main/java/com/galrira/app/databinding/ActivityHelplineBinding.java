/*
 * Declares the typed views for the helpline layout, plus the static factories. Its toolbar include
 * uses ToolbarHelplineBinding rather than the shared ToolbarBinding. Inflate overloads reach
 * ViewDataBinding's inflateInternal with the activity_helpline layout id, and bind casts an
 * existing view's binding; a concrete subclass supplies the actual views.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

public abstract class ActivityHelplineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rvHelpline;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ToolbarHelplineBinding toolLayout;

  /**
   * The two include bindings are registered as contained right after assignment, so a rebind they
   * request is routed through this binding.
   */
  protected ActivityHelplineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, LayoutEmptyBinding llEmpty, RecyclerView rvHelpline,
      SwipeRefreshLayout swipeToRefreshLayout, ToolbarHelplineBinding toolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llEmpty = llEmpty;
    setContainedBinding(this.llEmpty);
    this.rvHelpline = rvHelpline;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolLayout = toolLayout;
    setContainedBinding(this.toolLayout);
  }

  /**
   * Default-component overload; when attachToRoot is false, the root only supplies layout params.
   */
  @NonNull
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelplineBinding>inflateInternal(inflater, R.layout.activity_helpline, root, attachToRoot, component);
  }

  /**
   * Parentless inflate for callers that attach the root themselves.
   */
  @NonNull
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelplineBinding>inflateInternal(inflater, R.layout.activity_helpline, null, false, component);
  }

  /**
   * Casts the binding for an existing view, which must come from activity_helpline.
   */
  public static ActivityHelplineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelplineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelplineBinding)bind(component, view, R.layout.activity_helpline);
  }
}
