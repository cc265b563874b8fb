/*
 * Gives typed access to the views of the activity_company_dashboard layout, including app widgets
 * such as CircularProgress and ScaleRatingBar and a toolbar include held as its own binding.
 * Instances come only from the static inflate and bind methods, which pass the layout id to the
 * data binding library. The library picks the concrete subclass, which resolves every view and
 * hands it to the protected constructor. Fields are final and set once there, so they stay fixed
 * for the life of the binding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;
import com.galrira.app.widgets.ratingbar.ScaleRatingBar;

/**
 * Abstract: callers work with this type, while the library chooses the concrete class from the
 * layout id.
 */
public abstract class ActivityCompanyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExe;

  @NonNull
  public final AppCompatImageView ivWater;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDateRange;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llProductive;

  @NonNull
  public final LinearLayout llQuotes;

  @NonNull
  public final LinearLayout llRelaxed;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final CircularProgress pbMood;

  @NonNull
  public final CircularProgress pbSocial;

  @NonNull
  public final ScaleRatingBar rbProductive;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final AppCompatSeekBar sbFood;

  /**
   * Binding of the included company toolbar, not a view; the toolbar's views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarCompanyBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExercise;

  @NonNull
  public final AppCompatTextView tvFood;

  @NonNull
  public final AppCompatTextView tvGenderFilter;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvProductive;

  @NonNull
  public final AppCompatTextView tvQuoteCategory;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final AppCompatTextView tvRelaxed;

  @NonNull
  public final AppCompatTextView tvSleep;

  @NonNull
  public final AppCompatTextView tvSocial;

  @NonNull
  public final AppCompatTextView tvWater;

  @NonNull
  public final AppCompatTextView tvdepartmentFilter;

  /**
   * Parameters are matched by position to the subclass call, so swapping two arguments of the same
   * type, such as two AppCompatTextViews, still compiles but puts the wrong view in a field.
   */
  protected ActivityCompanyDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExe, AppCompatImageView ivWater,
      LinearLayout llApproval, LinearLayout llData, LinearLayout llDateRange,
      LinearLayout llExercise, LinearLayout llFood, LinearLayout llMood,
      LinearLayout llProductive, LinearLayout llQuotes, LinearLayout llRelaxed,
      LinearLayout llSleep, LinearLayout llSocial, LinearLayout llWater, CircularProgress pbMood,
      CircularProgress pbSocial, ScaleRatingBar rbProductive, RecyclerView rvStatistics,
      AppCompatSeekBar sbFood, ToolbarCompanyBinding toolLayout, AppCompatTextView tvAuthorName,
      AppCompatTextView tvChange, AppCompatTextView tvDateRange, AppCompatTextView tvDescription,
      AppCompatTextView tvExercise, AppCompatTextView tvFood, AppCompatTextView tvGenderFilter,
      AppCompatTextView tvMood, AppCompatTextView tvProductive, AppCompatTextView tvQuoteCategory,
      AppCompatTextView tvQuotes, AppCompatTextView tvRelaxed, AppCompatTextView tvSleep,
      AppCompatTextView tvSocial, AppCompatTextView tvWater, AppCompatTextView tvdepartmentFilter) {
    // The count of observed slots goes to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExe = ivExe;
    this.ivWater = ivWater;
    this.llApproval = llApproval;
    this.llData = llData;
    this.llDateRange = llDateRange;
    this.llExercise = llExercise;
    this.llFood = llFood;
    this.llMood = llMood;
    this.llProductive = llProductive;
    this.llQuotes = llQuotes;
    this.llRelaxed = llRelaxed;
    this.llSleep = llSleep;
    this.llSocial = llSocial;
    this.llWater = llWater;
    this.pbMood = pbMood;
    this.pbSocial = pbSocial;
    this.rbProductive = rbProductive;
    this.rvStatistics = rvStatistics;
    this.sbFood = sbFood;
    this.toolLayout = toolLayout;
    // toolLayout is the only included binding here, so it is the only one registered; its rebind
    // requests then go through this binding, which is why the call follows the assignment.
    setContainedBinding(this.toolLayout);
    this.tvAuthorName = tvAuthorName;
    this.tvChange = tvChange;
    this.tvDateRange = tvDateRange;
    this.tvDescription = tvDescription;
    this.tvExercise = tvExercise;
    this.tvFood = tvFood;
    this.tvGenderFilter = tvGenderFilter;
    this.tvMood = tvMood;
    this.tvProductive = tvProductive;
    this.tvQuoteCategory = tvQuoteCategory;
    this.tvQuotes = tvQuotes;
    this.tvRelaxed = tvRelaxed;
    this.tvSleep = tvSleep;
    this.tvSocial = tvSocial;
    this.tvWater = tvWater;
    this.tvdepartmentFilter = tvdepartmentFilter;
  }

  @NonNull
  public static ActivityCompanyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; with attachToRoot false, root only supplies layout
    // params, and the caller adds the returned root view.
    return ViewDataBinding.<ActivityCompanyDashboardBinding>inflateInternal(inflater, R.layout.activity_company_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the call below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view gets no parent layout params until the caller adds it to a container.
    return ViewDataBinding.<ActivityCompanyDashboardBinding>inflateInternal(inflater, R.layout.activity_company_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityCompanyDashboardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from this layout, since the lookup is
    // keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id decides
    // which concrete class is created.
    return (ActivityCompanyDashboardBinding)bind(component, view, R.layout.activity_company_dashboard);
  }
}
