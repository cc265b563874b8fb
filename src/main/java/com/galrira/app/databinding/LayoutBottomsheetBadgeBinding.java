/*
 * Gives typed access to the badge layout's two images and three text views. It exposes static
 * factories that inflate the layout or bind an existing view of it. Public overloads without a
 * component delegate to deprecated ones using DataBindingUtil.getDefaultComponent(). Those then
 * call ViewDataBinding's inflateInternal or bind with R.layout.layout_bottomsheet_badge.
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
 * Binding for R.layout.layout_bottomsheet_badge; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetBadgeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBadgeImage;

    @NonNull
    public final AppCompatImageView ivBadgeType;

    @NonNull
    public final AppCompatTextView tvBadgeName;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvPoints;

    /**
     * The subclass passes views already cast to these types, in the order ivBadgeImage,
     * ivBadgeType, tvBadgeName, tvDesc, tvPoints, which matches its slots 1 to 5.
     */
    protected LayoutBottomsheetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBadgeImage, @NonNull AppCompatImageView ivBadgeType, @NonNull AppCompatTextView tvBadgeName, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadgeImage = ivBadgeImage;
        this.ivBadgeType = ivBadgeType;
        this.tvBadgeName = tvBadgeName;
        this.tvDesc = tvDesc;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static LayoutBottomsheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; pass the intended parent
        // even when not attaching so that LayoutInflater can resolve the root's layout parameters.
        return ViewDataBinding.<LayoutBottomsheetBadgeBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_badge, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes.
        return ViewDataBinding.<LayoutBottomsheetBadgeBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_badge, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the binding found for it is cast to this
        // type.
        return (LayoutBottomsheetBadgeBinding)bind(component, view, R.layout.layout_bottomsheet_badge);
    }
}
