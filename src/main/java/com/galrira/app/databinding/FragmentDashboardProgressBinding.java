/*
 * Abstract data-binding holder for the fragment_dashboard_progress layout. It exposes every view
 * with an id as a public final field, and the included article layout as its own binding in
 * llArticle. All the static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. Those calls build the concrete subclass from
 * the inflated tree, and that subclass passes the found views to this constructor, which only
 * stores them. Callers inflate or bind first and then read the fields; the layout declares no
 * variables to set.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract class FragmentDashboardProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExe;

  @NonNull
  public final AppCompatImageView ivPeriodImage;

  @NonNull
  public final AppCompatImageView ivWater;

  /**
   * Holds the generated binding of the included layout_article rather than a view; reach its root
   * view and child views through this binding.
   */
  @NonNull
  public final LayoutArticleBinding llArticle;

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
  public final RelativeLayout rlEmptyGratitude;

  @NonNull
  public final RelativeLayout rlGratitudeData;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final RecyclerView rvBehavior;

  @NonNull
  public final RecyclerView rvGratitude;

  @NonNull
  public final AppCompatSeekBar sbFood;

  @NonNull
  public final AppCompatTextView tvAddVital;

  @NonNull
  public final AppCompatTextView tvAppStreaks;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvEnterGratitude;

  @NonNull
  public final AppCompatTextView tvExercise;

  @NonNull
  public final AppCompatTextView tvFood;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvPeriodText;

  @NonNull
  public final AppCompatTextView tvProductive;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final AppCompatTextView tvRelaxed;

  @NonNull
  public final AppCompatTextView tvSleep;

  @NonNull
  public final AppCompatTextView tvSocial;

  @NonNull
  public final AppCompatTextView tvWater;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass fills them from its
   * slot array in the same order. Several parameters share a type (nine LinearLayouts, fifteen
   * text views), so swapping two of them still compiles but wires the wrong view into a field.
   */
  protected FragmentDashboardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExe, AppCompatImageView ivPeriodImage, AppCompatImageView ivWater,
      LayoutArticleBinding llArticle, LinearLayout llExercise, LinearLayout llFood, LinearLayout llMood,
      LinearLayout llProductive, LinearLayout llQuotes, LinearLayout llRelaxed, LinearLayout llSleep,
      LinearLayout llSocial, LinearLayout llWater, CircularProgress pbMood, CircularProgress pbSocial,
      ScaleRatingBar rbProductive, RelativeLayout rlEmptyGratitude, RelativeLayout rlGratitudeData,
      RelativeLayout rlPeriod, RecyclerView rvBehavior, RecyclerView rvGratitude, AppCompatSeekBar sbFood,
      AppCompatTextView tvAddVital, AppCompatTextView tvAppStreaks, AppCompatTextView tvAuthorName,
      AppCompatTextView tvEnterGratitude, AppCompatTextView tvExercise, AppCompatTextView tvFood,
      AppCompatTextView tvMood, AppCompatTextView tvPeriodText, AppCompatTextView tvProductive,
      AppCompatTextView tvQuotes, AppCompatTextView tvRecent, AppCompatTextView tvRelaxed,
      AppCompatTextView tvSleep, AppCompatTextView tvSocial, AppCompatTextView tvWater) {
    // _localFieldCount tells the base class how many observed objects to track; the subclass
    // passes 1, the included article binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExe = ivExe;
    this.ivPeriodImage = ivPeriodImage;
    this.ivWater = ivWater;
    this.llArticle = llArticle;
    // Registers this binding as the container of the included binding, so the child's rebind
    // requests go through this parent instead of being scheduled on their own.
    setContainedBinding(this.llArticle);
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
    this.rlEmptyGratitude = rlEmptyGratitude;
    this.rlGratitudeData = rlGratitudeData;
    this.rlPeriod = rlPeriod;
    this.rvBehavior = rvBehavior;
    this.rvGratitude = rvGratitude;
    this.sbFood = sbFood;
    this.tvAddVital = tvAddVital;
    this.tvAppStreaks = tvAppStreaks;
    this.tvAuthorName = tvAuthorName;
    this.tvEnterGratitude = tvEnterGratitude;
    this.tvExercise = tvExercise;
    this.tvFood = tvFood;
    this.tvMood = tvMood;
    this.tvPeriodText = tvPeriodText;
    this.tvProductive = tvProductive;
    this.tvQuotes = tvQuotes;
    this.tvRecent = tvRecent;
    this.tvRelaxed = tvRelaxed;
    this.tvSleep = tvSleep;
    this.tvSocial = tvSocial;
    this.tvWater = tvWater;
  }

  @NonNull
  public static FragmentDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil and returns the binding built for its root. When
    // attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout root are not resolved
    // against a container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag make the returned root view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_progress, null, false, component);
  }

  public static FragmentDashboardProgressBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_dashboard_progress, for example by a
    // fragment's own inflate call; the binding is built over the existing views and nothing is
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // narrowed to this type here.
    return (FragmentDashboardProgressBinding)bind(component, view, R.layout.fragment_dashboard_progress);
  }
}
