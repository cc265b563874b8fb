/*
 * Lists the views of the row_more_item layout as typed fields, including a plain View for
 * viewBadge, and offers static inflate and bind factories. The public overloads look up
 * DataBindingUtil's default component and forward to deprecated overloads, which call the library
 * with R.layout.row_more_item. bind wraps views that already exist instead of creating them.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_more_item; each public field is a view or included binding from that layout.
 */
public abstract class RowMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivFunctionImage;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final AppCompatTextView tvFunctionName;

    @NonNull
    public final AppCompatTextView tvPoints;

    /**
     * Typed as plain View, so only View methods, such as setting visibility, apply without a cast.
     */
    @NonNull
    public final View viewBadge;

    /**
     * The five views arrive in parameter order, which here follows the field names alphabetically,
     * not the slot order the subclass finds them in.
     */
    protected RowMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivFunctionImage, @NonNull RelativeLayout rlBg, @NonNull AppCompatTextView tvFunctionName, @NonNull AppCompatTextView tvPoints, @NonNull View viewBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFunctionImage = ivFunctionImage;
        this.rlBg = rlBg;
        this.tvFunctionName = tvFunctionName;
        this.tvPoints = tvPoints;
        this.viewBadge = viewBadge;
    }

    @NonNull
    public static RowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to create for
        // it.
        return ViewDataBinding.<RowMoreItemBinding>inflateInternal(inflater, R.layout.row_more_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root element's layout_ attributes are ignored.
        return ViewDataBinding.<RowMoreItemBinding>inflateInternal(inflater, R.layout.row_more_item, null, false, component);
    }

    @NonNull
    public static RowMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's base result; the view should be the root of
        // row_more_item.
        return (RowMoreItemBinding)bind(component, view, R.layout.row_more_item);
    }
}
