/*
 * Typed binding for the activity_account_setting layout: public final fields give direct access to
 * the included toolbar's binding, five table rows and a version label. The static inflate methods
 * build a new view tree and the bind methods wrap one already inflated, both through
 * ViewDataBinding with the default binding component when none is given; the concrete subclass
 * resolves the views.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolLayout;

  @NonNull
  public final TableRow trEditProfile;

  @NonNull
  public final TableRow trEmailUs;

  @NonNull
  public final TableRow trNotificationSetting;

  @NonNull
  public final TableRow trPrivacy;

  @NonNull
  public final TableRow trTermsAndPrivacy;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolLayout, TableRow trEditProfile, TableRow trEmailUs,
      TableRow trNotificationSetting, TableRow trPrivacy, TableRow trTermsAndPrivacy,
      AppCompatTextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolLayout = toolLayout;
    // Registers the toolbar as a child binding so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolLayout);
    this.trEditProfile = trEditProfile;
    this.trEmailUs = trEmailUs;
    this.trNotificationSetting = trNotificationSetting;
    this.trPrivacy = trPrivacy;
    this.trTermsAndPrivacy = trTermsAndPrivacy;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot have the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the library's result to this type.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
