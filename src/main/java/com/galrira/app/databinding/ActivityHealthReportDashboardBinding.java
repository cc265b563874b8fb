/*
 * Holds the typed views of the health-report dashboard layout, among them a frame container, a
 * date-range row and three text views, plus the toolbar and empty-state includes. The concrete
 * subclass finds the views and passes them in. Every static factory ends at ViewDataBinding's
 * inflateInternal or bind with the activity_health_report_dashboard layout id.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

public abstract class ActivityHealthReportDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDateRange;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDashboardType;

  @NonNull
  public final AppCompatTextView tvReportHeaderText;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must match; both included
   * bindings are marked as contained so their rebinds go through this binding.
   */
  protected ActivityHealthReportDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout llData,
      LinearLayout llDateRange, LayoutEmptyBinding llEmpty,
      SwipeRefreshLayout swipeToRefreshLayout, ToolbarBinding toolLayout,
      AppCompatTextView tvChange, AppCompatTextView tvDashboardType,
      AppCompatTextView tvReportHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llData = llData;
    this.llDateRange = llDateRange;
    this.llEmpty = llEmpty;
    setContainedBinding(this.llEmpty);
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolLayout = toolLayout;
    setContainedBinding(this.toolLayout);
    this.tvChange = tvChange;
    this.tvDashboardType = tvDashboardType;
    this.tvReportHeaderText = tvReportHeaderText;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityHealthReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthReportDashboardBinding>inflateInternal(inflater, R.layout.activity_health_report_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view unattached.
   */
  @NonNull
  public static ActivityHealthReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthReportDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthReportDashboardBinding>inflateInternal(inflater, R.layout.activity_health_report_dashboard, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the cast holds only if the view came from the dashboard layout.
   */
  public static ActivityHealthReportDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and passed straight to ViewDataBinding's bind
   * together with the dashboard layout id.
   */
  @Deprecated
  public static ActivityHealthReportDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHealthReportDashboardBinding)bind(component, view, R.layout.activity_health_report_dashboard);
  }
}
