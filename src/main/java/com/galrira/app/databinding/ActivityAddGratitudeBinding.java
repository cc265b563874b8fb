/*
 * Typed binding for the activity_add_gratitude layout: five text inputs, a premium container, the
 * included toolbar's binding and a save label, all as non-null final fields. Static inflate
 * methods build a fresh view tree and bind methods attach to one already inflated, both through
 * ViewDataBinding, using the default component when the caller gives none; the generated subclass
 * resolves each view.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public abstract class ActivityAddGratitudeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFifthGratitude;

  @NonNull
  public final AppCompatEditText etFirstGratitude;

  @NonNull
  public final AppCompatEditText etFourthGratitude;

  @NonNull
  public final AppCompatEditText etSecondGratitude;

  @NonNull
  public final AppCompatEditText etThirdGratitude;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Parameters arrive in alphabetical order, which is not the order of the layout's binding slots;
   * the subclass maps each to its slot.
   */
  protected ActivityAddGratitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFifthGratitude, AppCompatEditText etFirstGratitude,
      AppCompatEditText etFourthGratitude, AppCompatEditText etSecondGratitude,
      AppCompatEditText etThirdGratitude, LinearLayout llPremium, ToolbarBinding toolLayout,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFifthGratitude = etFifthGratitude;
    this.etFirstGratitude = etFirstGratitude;
    this.etFourthGratitude = etFourthGratitude;
    this.etSecondGratitude = etSecondGratitude;
    this.etThirdGratitude = etThirdGratitude;
    this.llPremium = llPremium;
    this.toolLayout = toolLayout;
    // Makes the toolbar a child binding so its rebind requests are routed through this one.
    setContainedBinding(this.toolLayout);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddGratitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGratitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityAddGratitudeBinding>inflateInternal(inflater, R.layout.activity_add_gratitude, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGratitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGratitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the root view is returned detached.
    return ViewDataBinding.<ActivityAddGratitudeBinding>inflateInternal(inflater, R.layout.activity_add_gratitude, null, false, component);
  }

  public static ActivityAddGratitudeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGratitudeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the given view to this type.
    return (ActivityAddGratitudeBinding)bind(component, view, R.layout.activity_add_gratitude);
  }
}
