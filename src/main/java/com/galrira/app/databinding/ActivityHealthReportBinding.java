/*
 * Declares the typed view fields for the health-report layout and the static entry points that
 * inflate or bind it. Each factory resolves to ViewDataBinding's inflateInternal or bind with the
 * activity_health_report layout id, and the concrete subclass supplies the views. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

public abstract class ActivityHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ToolbarBinding toolLayout;

  /**
   * Takes views already located by the subclass; the two included bindings are registered as
   * contained so that their rebinds are driven through this binding.
   */
  protected ActivityHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, LayoutEmptyBinding llEmpty, ProgressBar pbLoader,
      RecyclerView rvReports, SwipeRefreshLayout swipeToRefreshLayout,
      ToolbarBinding toolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llEmpty = llEmpty;
    setContainedBinding(this.llEmpty);
    this.pbLoader = pbLoader;
    this.rvReports = rvReports;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolLayout = toolLayout;
    setContainedBinding(this.toolLayout);
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply.
   */
  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast assumes the view came from activity_health_report.
   */
  public static ActivityHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthReportBinding)bind(component, view, R.layout.activity_health_report);
  }
}
