/*
 * Exposes the views of the activity_behaviour_dashboard layout as typed public fields, so callers
 * reach each view without looking it up by id. Instances come from the static inflate and bind
 * methods, all of which pass the layout id to the data binding library; the library builds the
 * concrete subclass, which resolves every view and hands it to the protected constructor. Two
 * fields hold the bindings of included layouts rather than plain views, and the constructor
 * registers both so this binding drives their rebinding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Abstract, so callers hold this type while the library picks the concrete class from the layout
 * id; all fields are final and fixed for the life of the instance.
 */
public abstract class ActivityBehaviourDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAchieve;

  @NonNull
  public final AppCompatImageView ivCounter;

  @NonNull
  public final AppCompatImageView ivRefrain;

  @NonNull
  public final LinearLayout llAchieve;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llDashboard;

  /**
   * Binding of an included layout, not a view; the views inside that include are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llEmptyBehavior;

  @NonNull
  public final LinearLayout llRefrain;

  @NonNull
  public final AppCompatRadioButton rbAchieve;

  @NonNull
  public final AppCompatRadioButton rbCountDown;

  @NonNull
  public final AppCompatRadioButton rbRefrain;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Binding of the included toolbar layout; its views are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvAchieveDesc;

  @NonNull
  public final AppCompatTextView tvAchieveTitle;

  @NonNull
  public final AppCompatTextView tvAddCounter;

  @NonNull
  public final AppCompatTextView tvCounterDesc;

  @NonNull
  public final AppCompatTextView tvCounterTitle;

  @NonNull
  public final AppCompatTextView tvRefrainDesc;

  @NonNull
  public final AppCompatTextView tvRefrainTitle;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * The subclass passes every view already resolved; _localFieldCount goes to the base class as
   * the number of observable slots the subclass tracks.
   */
  protected ActivityBehaviourDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAchieve, AppCompatImageView ivCounter,
      AppCompatImageView ivRefrain, LinearLayout llAchieve, LinearLayout llCountDown,
      LinearLayout llDashboard, LayoutEmptyBinding llEmpty, LinearLayout llEmptyBehavior,
      LinearLayout llRefrain, AppCompatRadioButton rbAchieve, AppCompatRadioButton rbCountDown,
      AppCompatRadioButton rbRefrain, RadioGroup rgType, RecyclerView rvTasks,
      SwipeRefreshLayout swipeToRefreshLayout, ToolbarBinding toolLayout,
      AppCompatTextView tvAchieveDesc, AppCompatTextView tvAchieveTitle,
      AppCompatTextView tvAddCounter, AppCompatTextView tvCounterDesc,
      AppCompatTextView tvCounterTitle, AppCompatTextView tvRefrainDesc,
      AppCompatTextView tvRefrainTitle, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchieve = ivAchieve;
    this.ivCounter = ivCounter;
    this.ivRefrain = ivRefrain;
    this.llAchieve = llAchieve;
    this.llCountDown = llCountDown;
    this.llDashboard = llDashboard;
    this.llEmpty = llEmpty;
    // Marks this binding as the container of the include, so a rebind the include requests is
    // routed through this binding; the call reads the field, so it must follow the assignment
    // above.
    setContainedBinding(this.llEmpty);
    this.llEmptyBehavior = llEmptyBehavior;
    this.llRefrain = llRefrain;
    this.rbAchieve = rbAchieve;
    this.rbCountDown = rbCountDown;
    this.rbRefrain = rbRefrain;
    this.rgType = rgType;
    this.rvTasks = rvTasks;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolLayout = toolLayout;
    // The toolbar include is registered the same way, again after its field is set.
    setContainedBinding(this.toolLayout);
    this.tvAchieveDesc = tvAchieveDesc;
    this.tvAchieveTitle = tvAchieveTitle;
    this.tvAddCounter = tvAddCounter;
    this.tvCounterDesc = tvCounterDesc;
    this.tvCounterTitle = tvCounterTitle;
    this.tvRefrainDesc = tvRefrainDesc;
    this.tvRefrainTitle = tvRefrainTitle;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityBehaviourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBehaviourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; with attachToRoot false, root only supplies layout
    // params and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityBehaviourDashboardBinding>inflateInternal(inflater, R.layout.activity_behaviour_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBehaviourDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the call below uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBehaviourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityBehaviourDashboardBinding>inflateInternal(inflater, R.layout.activity_behaviour_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityBehaviourDashboardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; it must come from this layout, because the lookup
    // below is keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBehaviourDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id decides
    // which concrete class the library creates.
    return (ActivityBehaviourDashboardBinding)bind(component, view, R.layout.activity_behaviour_dashboard);
  }
}
