/*
 * Gives typed access to the nine views of the onboarding bottom-dialog layout, plus the static
 * entry points that create or attach such a binding. Callers either inflate the layout, which
 * builds the view tree and the binding together, or bind a view that is already inflated. Every
 * path ends in a ViewDataBinding helper keyed by R.layout.fragment_onboarding_bottom_dialog. The
 * subclass constructor then fills the final view fields once.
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
 * Binding for R.layout.fragment_onboarding_bottom_dialog; each public field is a view or included binding from that layout.
 */
public abstract class FragmentOnboardingBottomDialogBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so it stays the same instance for
     * the binding's whole life.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivTab1;

    @NonNull
    public final AppCompatImageView ivTab2;

    @NonNull
    public final AppCompatImageView ivTab3;

    @NonNull
    public final AppCompatImageView ivTab4;

    @NonNull
    public final AppCompatImageView ivTab5;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The nine views arrive in alphabetical order of field name, not layout order. The subclass
     * casts them from its slot array, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentOnboardingBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTab1, @NonNull AppCompatImageView ivTab2, @NonNull AppCompatImageView ivTab3, @NonNull AppCompatImageView ivTab4, @NonNull AppCompatImageView ivTab5, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
        this.tvDescription = tvDescription;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the app-wide default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static FragmentOnboardingBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through untouched, while the non-deprecated overloads
     * always pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_onboarding_bottom_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentOnboardingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_onboarding_bottom_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, again using the default component.
     */
    @NonNull
    public static FragmentOnboardingBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnboardingBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnboardingBottomDialogBinding)bind(component, view, R.layout.fragment_onboarding_bottom_dialog);
    }
}
