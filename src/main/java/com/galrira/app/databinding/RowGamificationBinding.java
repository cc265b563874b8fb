/*
 * Gives typed access to the image and three text views of row_gamification and supplies static
 * factories to inflate or bind that layout. Short overloads add the default binding component and
 * forward to deprecated ones that pass the layout id to ViewDataBinding. The concrete subclass
 * builds a view array from four ids and hands the views to the protected constructor in
 * alphabetical field order. The root LinearLayout is not exposed here and is held only by the
 * subclass.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_gamification; each public field is a view or included binding from that layout.
 */
public abstract class RowGamificationBinding extends ViewDataBinding {

    /**
     * Image view found by its id. It sits in slot 1 of the mapped array.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Text view from slot 4. It is second among the constructor arguments because arguments follow
     * field names.
     */
    @NonNull
    public final AppCompatTextView tvCount;

    /**
     * Text view from slot 3 of the mapped array.
     */
    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Text view from slot 2 of the mapped array.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * All four views are stored once in final fields. The caller must pass them in name order:
     * ivImage, tvCount, tvDescription, tvTitle.
     */
    protected RowGamificationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters and the row is returned
        // without a parent.
        return ViewDataBinding.<RowGamificationBinding>inflateInternal(inflater, R.layout.row_gamification, root, attachToRoot, component);
    }

    @NonNull
    public static RowGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout parameters.
        return ViewDataBinding.<RowGamificationBinding>inflateInternal(inflater, R.layout.row_gamification, null, false, component);
    }

    @NonNull
    public static RowGamificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGamificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated row_gamification layout, or the cast to this
        // type is not guaranteed.
        return (RowGamificationBinding)bind(component, view, R.layout.row_gamification);
    }
}
