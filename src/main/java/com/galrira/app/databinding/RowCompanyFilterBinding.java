/*
 * Binds the row_company_filter layout to one public field, the AppCompatCheckBox cbFilter, and
 * provides static factories that inflate the layout or wrap a view already inflated from it.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public abstract class RowCompanyFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbFilter;

  /**
   * Stores the check box passed by the subclass; being final, the field never changes afterwards.
   */
  protected RowCompanyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilter = cbFilter;
  }

  @NonNull
  public static RowCompanyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCompanyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCompanyFilterBinding>inflateInternal(inflater, R.layout.row_company_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompanyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCompanyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<RowCompanyFilterBinding>inflateInternal(inflater, R.layout.row_company_filter, null, false, component);
  }

  public static RowCompanyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompanyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_company_filter; the base bind result is cast to this type.
    return (RowCompanyFilterBinding)bind(component, view, R.layout.row_company_filter);
  }
}
