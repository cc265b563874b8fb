/*
 * Gives typed access to the row_gratitude layout: a nested RecyclerView, the date and day-name
 * text views, and a line view. The static inflate overloads reach inflateInternal with
 * R.layout.row_gratitude. The bind overloads cast the binding that ViewDataBinding.bind returns
 * for that layout, and overloads without a component use DataBindingUtil's default. The protected
 * constructor stores the four views once, in the order a subclass passes them.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_gratitude; each public field is a view or included binding from that layout.
 */
public abstract class RowGratitudeBinding extends ViewDataBinding {

    /**
     * rvSubGratitude is handed out as is. This class sets no adapter or layout manager, so the
     * caller must set both before the list can show items.
     */
    @NonNull
    public final RecyclerView rvSubGratitude;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDayName;

    @NonNull
    public final View viewLine;

    /**
     * tvDate and tvDayName share a type, so their order here must match the subclass's slot order,
     * or the two texts would land in each other's views.
     */
    protected RowGratitudeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvSubGratitude, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDayName, @NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubGratitude = rvSubGratitude;
        this.tvDate = tvDate;
        this.tvDayName = tvDayName;
        this.viewLine = viewLine;
    }

    @NonNull
    public static RowGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards attachToRoot to inflateInternal, and with a null root the flag has no effect.
        return ViewDataBinding.<RowGratitudeBinding>inflateInternal(inflater, R.layout.row_gratitude, root, attachToRoot, component);
    }

    @NonNull
    public static RowGratitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowGratitudeBinding>inflateInternal(inflater, R.layout.row_gratitude, null, false, component);
    }

    @NonNull
    public static RowGratitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGratitudeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGratitudeBinding)bind(component, view, R.layout.row_gratitude);
    }
}
