/*
 * Holds typed references to the row_mood_statics layout: its root llMain, the pbMood
 * CircularProgress and the tvMood text. Callers get an instance from inflate, which creates the
 * views, or from bind, which wraps an existing root. Both routes add DataBindingUtil's default
 * component and end in library calls keyed by R.layout.row_mood_statics.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;

/**
 * Binding for R.layout.row_mood_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowMoodStaticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    /**
     * CircularProgress is an app widget, so swapping its type in the layout means changing this
     * field and the subclass's cast together.
     */
    @NonNull
    public final CircularProgress pbMood;

    @NonNull
    public final AppCompatTextView tvMood;

    /**
     * llMain is the layout's root, since the subclass passes slot 0 for it.
     */
    protected RowMoodStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull CircularProgress pbMood, @NonNull AppCompatTextView tvMood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.pbMood = pbMood;
        this.tvMood = tvMood;
    }

    @NonNull
    public static RowMoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new row to root straight away; false leaves adding it to the
        // caller.
        return ViewDataBinding.<RowMoodStaticsBinding>inflateInternal(inflater, R.layout.row_mood_statics, root, attachToRoot, component);
    }

    @NonNull
    public static RowMoodStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowMoodStaticsBinding>inflateInternal(inflater, R.layout.row_mood_statics, null, false, component);
    }

    @NonNull
    public static RowMoodStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoodStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated row_mood_statics layout; the result is cast from
        // the library's base type.
        return (RowMoodStaticsBinding)bind(component, view, R.layout.row_mood_statics);
    }
}
