/*
 * Exposes the refer-a-friend dialog layout as typed fields: one image view and three text views
 * for title, description and the refer action. Static inflate and bind methods let callers create
 * the binding either from a LayoutInflater or from an already-inflated view. Both routes resolve
 * to the generated implementation through ViewDataBinding using
 * R.layout.layout_refer_a_friend_dialog. The subclass finds each view and passes it into the
 * protected constructor, which stores it in a final field.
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
 * Binding for R.layout.layout_refer_a_friend_dialog; each public field is a view or included binding from that layout.
 */
public abstract class LayoutReferAFriendDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvRefer;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The subclass supplies the views in this argument order, which is alphabetical by field name
     * rather than by the order the views appear in the layout. A caller of this constructor must
     * match it.
     */
    protected LayoutReferAFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvRefer, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvRefer = tvRefer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutReferAFriendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReferAFriendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true the inflated layout is added to root,
        // following LayoutInflater.
        return ViewDataBinding.<LayoutReferAFriendDialogBinding>inflateInternal(inflater, R.layout.layout_refer_a_friend_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReferAFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment by routing to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReferAFriendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not applied to a parent until the
        // caller attaches the view.
        return ViewDataBinding.<LayoutReferAFriendDialogBinding>inflateInternal(inflater, R.layout.layout_refer_a_friend_dialog, null, false, component);
    }

    @NonNull
    public static LayoutReferAFriendDialogBinding bind(@NonNull View view) {
        // Useful when the view was inflated elsewhere, for example by a dialog, and only needs its
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReferAFriendDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_refer_a_friend_dialog; the
        // resource id selects the binding class.
        return (LayoutReferAFriendDialogBinding)bind(component, view, R.layout.layout_refer_a_friend_dialog);
    }
}
