/*
 * Exposes the row_milestone layout's edit field and title as typed fields and offers static
 * factories: inflate builds fresh views, and bind wraps views already inflated. The non-deprecated
 * overloads only supply DataBindingUtil's default component and forward to the deprecated ones,
 * which pass R.layout.row_milestone to the library.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_milestone; each public field is a view or included binding from that layout.
 */
public abstract class RowMilestoneBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etMilestone;

    @NonNull
    public final AppCompatTextView tvMilestoneTitle;

    /**
     * Only the two named children get fields; the root view is reached through the parent class.
     */
    protected RowMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etMilestone, @NonNull AppCompatTextView tvMilestoneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMilestone = etMilestone;
        this.tvMilestoneTitle = tvMilestoneTitle;
    }

    @NonNull
    public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<RowMilestoneBinding>inflateInternal(inflater, R.layout.row_milestone, root, attachToRoot, component);
    }

    @NonNull
    public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout_ attributes are ignored by
        // LayoutInflater.
        return ViewDataBinding.<RowMilestoneBinding>inflateInternal(inflater, R.layout.row_milestone, null, false, component);
    }

    @NonNull
    public static RowMilestoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an inflated row_milestone layout. The cast
        // turns the library's general result into this type.
        return (RowMilestoneBinding)bind(component, view, R.layout.row_milestone);
    }
}
