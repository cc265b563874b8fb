/*
 * Gives typed handles to the id'd views of the activity_intro layout, plus static factories that
 * inflate the layout or bind to a root already inflated from it. There are no included layouts
 * here, so every field is a plain view and the constructor only assigns them, registering nothing
 * as contained. All factories reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_intro. They differ only in whether a parent and a binding component are
 * supplied.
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
import androidx.viewpager.widget.ViewPager;

import com.galrira.app.R;
import com.galrira.app.widgets.wheel_picker.WheelPicker;

/**
 * Binding for R.layout.activity_intro; each public field is a view or included binding from that layout.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView ivThirdScreen1;

    @NonNull
    public final AppCompatImageView ivThirdScreen2;

    @NonNull
    public final LinearLayout llDummy;

    @NonNull
    public final LinearLayout llFirstScreen;

    @NonNull
    public final LinearLayout llSecondScreen;

    @NonNull
    public final LinearLayout llThirdScreen;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvPrevious;

    /**
     * An androidx ViewPager, distinct from the AppCompat views around it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The app's own WheelPicker widget, from its wheel_picker package.
     */
    @NonNull
    public final WheelPicker wpItem;

    /**
     * The arguments must come in exactly this order, which ActivityIntroBindingImpl mirrors by
     * reading its bindings slots. It passes 0 for _localFieldCount because nothing in this layout
     * is observed.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView ivThirdScreen1, @NonNull AppCompatImageView ivThirdScreen2, @NonNull LinearLayout llDummy, @NonNull LinearLayout llFirstScreen, @NonNull LinearLayout llSecondScreen, @NonNull LinearLayout llThirdScreen, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPrevious, @NonNull ViewPager viewPager, @NonNull WheelPicker wpItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivThirdScreen1 = ivThirdScreen1;
        this.ivThirdScreen2 = ivThirdScreen2;
        this.llDummy = llDummy;
        this.llFirstScreen = llFirstScreen;
        this.llSecondScreen = llSecondScreen;
        this.llThirdScreen = llThirdScreen;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
        this.viewPager = viewPager;
        this.wpItem = wpItem;
    }

    /**
     * Supplying a parent lets layout params come from it, and attachToRoot true also adds the
     * inflated root to that parent.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The supplied component replaces the default one; the inflated result is cast to
     * ActivityIntroBinding.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }

    /**
     * The result has no parent and is not attached, so the caller must add getRoot() to the screen
     * itself.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parent-less overload, but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_intro layout, and the default component
     * is used.
     */
    @NonNull
    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base class bind is keyed by R.layout.activity_intro, and its result is cast to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
    }
}
