/*
 * Abstract data-binding holder for the fragment_health_report_progress layout. It exposes two
 * RecyclerViews, a statistics container and a header text view. The inflate and bind factories all
 * resolve to this layout resource through ViewDataBinding, which creates the concrete subclass and
 * passes in the views it found; the constructor only stores them. Fields can be read as soon as
 * inflate or bind returns.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

public abstract class FragmentHealthReportProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final RecyclerView rvVitals;

  @NonNull
  public final AppCompatTextView tvOtherStatistics;

  /**
   * Parameters are in alphabetical field order. rvStatistics and rvVitals share a type, so
   * swapping their arguments would compile and silently exchange the two lists.
   */
  protected FragmentHealthReportProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStatistics, RecyclerView rvStatistics,
      RecyclerView rvVitals, AppCompatTextView tvOtherStatistics) {
    // The local field count is the number of observed objects the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatistics = llStatistics;
    this.rvStatistics = rvStatistics;
    this.rvVitals = rvVitals;
    this.tvOtherStatistics = tvOtherStatistics;
  }

  @NonNull
  public static FragmentHealthReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout params for the returned tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_report_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthReportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_report_progress, null, false, component);
  }

  public static FragmentHealthReportProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthReportProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were already inflated from fragment_health_report_progress and narrows the
    // general result to this class.
    return (FragmentHealthReportProgressBinding)bind(component, view, R.layout.fragment_health_report_progress);
  }
}
