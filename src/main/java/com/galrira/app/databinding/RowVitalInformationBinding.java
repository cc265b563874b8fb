/*
 * Declares typed references to the five child views of R.layout.row_vital_information: ivIcon,
 * tvTitle, tvPercentage, an AnimateHorizontalProgressBar and a seek bar, along with static
 * factories. inflate creates a new view tree through inflateInternal using the layout id, and bind
 * wraps an existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent to the deprecated overload. No field points to the root
 * container; getRoot() returns it.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.AnimateHorizontalProgressBar;

/**
 * Binding for R.layout.row_vital_information; each public field is a view or included binding from that layout.
 */
public abstract class RowVitalInformationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * AnimateHorizontalProgressBar is the app's own widget type, so the layout must use that class
     * at this id for the subclass cast to succeed.
     */
    @NonNull
    public final AnimateHorizontalProgressBar pbProgress;

    @NonNull
    public final AppCompatSeekBar sbProgress;

    @NonNull
    public final AppCompatTextView tvPercentage;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in alphabetical field order, so callers must line up ivIcon, pbProgress,
     * sbProgress, tvPercentage and tvTitle exactly. All are final and set once.
     */
    protected RowVitalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivIcon, @NonNull AnimateHorizontalProgressBar pbProgress, @NonNull AppCompatSeekBar sbProgress, @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.pbProgress = pbProgress;
        this.sbProgress = sbProgress;
        this.tvPercentage = tvPercentage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowVitalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowVitalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowVitalInformationBinding>inflateInternal(inflater, R.layout.row_vital_information, root, attachToRoot, component);
    }

    @NonNull
    public static RowVitalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowVitalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller adds getRoot() to its
        // container.
        return ViewDataBinding.<RowVitalInformationBinding>inflateInternal(inflater, R.layout.row_vital_information, null, false, component);
    }

    @NonNull
    public static RowVitalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowVitalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout.
        return (RowVitalInformationBinding)bind(component, view, R.layout.row_vital_information);
    }
}
