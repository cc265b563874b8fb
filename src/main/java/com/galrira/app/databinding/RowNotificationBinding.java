/*
 * Holds typed references to six views of the row_notification layout and supplies static factories
 * that create it, either by inflating that layout or by wrapping a view already inflated from it.
 * Every factory ends in ViewDataBinding, which builds the concrete subclass. The overloads that
 * take no component simply pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_notification; each public field is a view or included binding from that layout.
 */
public abstract class RowNotificationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivNotificationTypeImage;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Called only from the concrete subclass, which has already located each view. The fields are
     * final, so a caller may keep a reference to any of them for as long as the binding lives.
     */
    protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivNotificationTypeImage, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivNext = ivNext;
        this.ivNotificationTypeImage = ivNotificationTypeImage;
        this.llMain = llMain;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the new row is added to root; with it false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the row gets no layout parameters from a container until
     * one adds it.
     */
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
    }

    @NonNull
    public static RowNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
    }
}
