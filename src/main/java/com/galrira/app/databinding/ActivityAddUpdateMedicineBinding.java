/*
 * Gives typed access to the views of the activity_add_update_medicine layout and static factories
 * that inflate that layout or bind an existing view of it. These views are seven day check boxes,
 * two text inputs, a reminder list, a save button and a nested toolbar binding. Each factory
 * resolves to inflateInternal or bind with this layout's resource id, and casts the result to this
 * type. The constructor stores each view and registers the toolbar binding as a child, so the
 * toolbar rebinds along with this one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

public abstract class ActivityAddUpdateMedicineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbFri;

  @NonNull
  public final AppCompatCheckBox cbMon;

  @NonNull
  public final AppCompatCheckBox cbSun;

  @NonNull
  public final AppCompatCheckBox cbThu;

  @NonNull
  public final AppCompatCheckBox cbTue;

  @NonNull
  public final AppCompatCheckBox cbWed;

  @NonNull
  public final AppCompatCheckBox cbsat;

  @NonNull
  public final AppCompatEditText etMedicineName;

  @NonNull
  public final AppCompatEditText etReminderMessage;

  @NonNull
  public final RecyclerView rvReminderTime;

  /**
   * Nested binding of the included toolbar, so its views come from that binding's fields rather
   * than from this class.
   */
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Takes the seven check boxes in field order (Fri, Mon, Sun, Thu, Tue, Wed, sat), which differs
   * from their order in the layout. A subclass must pass each view in the matching argument
   * position.
   */
  protected ActivityAddUpdateMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbFri, AppCompatCheckBox cbMon,
      AppCompatCheckBox cbSun, AppCompatCheckBox cbThu, AppCompatCheckBox cbTue,
      AppCompatCheckBox cbWed, AppCompatCheckBox cbsat, AppCompatEditText etMedicineName,
      AppCompatEditText etReminderMessage, RecyclerView rvReminderTime, ToolbarBinding toolLayout,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFri = cbFri;
    this.cbMon = cbMon;
    this.cbSun = cbSun;
    this.cbThu = cbThu;
    this.cbTue = cbTue;
    this.cbWed = cbWed;
    this.cbsat = cbsat;
    this.etMedicineName = etMedicineName;
    this.etReminderMessage = etReminderMessage;
    this.rvReminderTime = rvReminderTime;
    this.toolLayout = toolLayout;
    // Ties the toolbar binding to this parent, so the toolbar's rebind requests are handled
    // through this binding.
    setContainedBinding(this.toolLayout);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddUpdateMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params, and the caller must add the
    // root to the hierarchy.
    return ViewDataBinding.<ActivityAddUpdateMedicineBinding>inflateInternal(inflater, R.layout.activity_add_update_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUpdateMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityAddUpdateMedicineBinding>inflateInternal(inflater, R.layout.activity_add_update_medicine, null, false, component);
  }

  public static ActivityAddUpdateMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddUpdateMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_update_medicine layout; the returned
    // binding is cast to this type.
    return (ActivityAddUpdateMedicineBinding)bind(component, view, R.layout.activity_add_update_medicine);
  }
}
