/*
 * Holds the views of the fragment_more layout in public final fields: a title, a menu icon, a
 * company row with logo and title, a streaks label, and two lists. The static factories inflate or
 * bind that layout through the data-binding runtime. The runtime then calls the protected
 * constructor with views that FragmentMoreBindingImpl has already located. The binding sets no
 * text, images or adapters itself, so callers fill in every view's content.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_more; each public field is a view or included binding from that layout.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    /**
     * Sits inside rlCompany in the layout order, next to tvCompanyTitle.
     */
    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    @NonNull
    public final AppCompatImageView ivMoreMenu;

    /**
     * Container for the company logo and title views.
     */
    @NonNull
    public final RelativeLayout rlCompany;

    /**
     * The binding attaches no adapter or layout manager to this list. The caller must supply both
     * before any items show.
     */
    @NonNull
    public final RecyclerView rvBadge;

    /**
     * Like rvBadge, this list has nothing attached by the binding.
     */
    @NonNull
    public final RecyclerView rvSettings;

    /**
     * Text is set only by callers. The binding declares no variables to fill it.
     */
    @NonNull
    public final AppCompatTextView tvAppStreaks;

    @NonNull
    public final AppCompatTextView tvCompanyTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in alphabetical field order, not layout order. The casts in
     * FragmentMoreBindingImpl must stay lined up with this signature, or a view lands in the wrong
     * field or throws ClassCastException.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatImageView ivMoreMenu, @NonNull RelativeLayout rlCompany, @NonNull RecyclerView rvBadge, @NonNull RecyclerView rvSettings, @NonNull AppCompatTextView tvAppStreaks, @NonNull AppCompatTextView tvCompanyTitle, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivMoreMenu = ivMoreMenu;
        this.rlCompany = rlCompany;
        this.rvBadge = rvBadge;
        this.rvSettings = rvSettings;
        this.tvAppStreaks = tvAppStreaks;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout params.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_more, with every id-bearing view resolved into
     * the fields above.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
