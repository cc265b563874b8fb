/*
 * Abstract data-binding holder for the fragment_health_report_graph layout. It exposes eight check
 * boxes, a SuitLines graph, a statistics list with its container and header, and a plain View. The
 * inflate and bind factories all resolve to the same layout resource through ViewDataBinding. The
 * framework's concrete subclass builds the instance and passes in the views it found, and the
 * constructor only assigns them. There are no included layouts or variables, so the fields are
 * ready to use as soon as inflate or bind returns.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;
import com.galrira.app.widgets.graph.suitlines.SuitLines;

public abstract class FragmentHealthReportGraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbExcercise;

  @NonNull
  public final AppCompatCheckBox cbFood;

  @NonNull
  public final AppCompatCheckBox cbMood;

  @NonNull
  public final AppCompatCheckBox cbProductive;

  @NonNull
  public final AppCompatCheckBox cbRelaxed;

  @NonNull
  public final AppCompatCheckBox cbSleep;

  @NonNull
  public final AppCompatCheckBox cbSocial;

  @NonNull
  public final AppCompatCheckBox cbWater;

  @NonNull
  public final LinearLayout llGraphData;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final SuitLines suitlines;

  @NonNull
  public final AppCompatTextView tvOtherStatistics;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewEdit;

  /**
   * Parameters are in alphabetical field order, and the subclass passes its slots in that order.
   * The eight check boxes share a type, so two swapped arguments would compile but attach the
   * wrong box to a field.
   */
  protected FragmentHealthReportGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbExcercise, AppCompatCheckBox cbFood,
      AppCompatCheckBox cbMood, AppCompatCheckBox cbProductive, AppCompatCheckBox cbRelaxed,
      AppCompatCheckBox cbSleep, AppCompatCheckBox cbSocial, AppCompatCheckBox cbWater,
      LinearLayout llGraphData, LinearLayout llStatistics, RecyclerView rvStatistics,
      SuitLines suitlines, AppCompatTextView tvOtherStatistics, View viewEdit) {
    // The subclass passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExcercise = cbExcercise;
    this.cbFood = cbFood;
    this.cbMood = cbMood;
    this.cbProductive = cbProductive;
    this.cbRelaxed = cbRelaxed;
    this.cbSleep = cbSleep;
    this.cbSocial = cbSocial;
    this.cbWater = cbWater;
    this.llGraphData = llGraphData;
    this.llStatistics = llStatistics;
    this.rvStatistics = rvStatistics;
    this.suitlines = suitlines;
    this.tvOtherStatistics = tvOtherStatistics;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static FragmentHealthReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil. With attachToRoot set to false, root only
    // supplies layout params and the caller must add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_report_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthReportGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, which leaves the returned tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_report_graph, null, false, component);
  }

  public static FragmentHealthReportGraphBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_health_report_graph, without inflating
    // it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthReportGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the layout id is narrowed to this class.
    return (FragmentHealthReportGraphBinding)bind(component, view, R.layout.fragment_health_report_graph);
  }
}
