/*
 * Exposes the six views of layout_bottomsheet_helpline as final non-null fields and supplies the
 * static inflate and bind entry points. The views are two LinearLayout containers, a banner image,
 * a CircleImageView, a RecyclerView and a text view. Each entry point resolves to inflateInternal
 * or the library's bind, keyed by that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;
import com.galrira.app.widgets.CircleImageView;

/**
 * Binding for R.layout.layout_bottomsheet_helpline; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetHelplineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final CircleImageView ivMainImage;

    /**
     * llIfBannerImage and llIfNoBannerImage are separate containers. The binding sets no
     * visibility on either, so callers decide which one shows.
     */
    @NonNull
    public final LinearLayout llIfBannerImage;

    @NonNull
    public final LinearLayout llIfNoBannerImage;

    @NonNull
    public final RecyclerView rvHelplineItem;

    @NonNull
    public final AppCompatTextView tvHelplineName;

    /**
     * Six views come in alphabetical field order, ivBanner through tvHelplineName. Both
     * LinearLayout parameters share a type, so only their position keeps them apart.
     */
    protected LayoutBottomsheetHelplineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBanner, @NonNull CircleImageView ivMainImage, @NonNull LinearLayout llIfBannerImage, @NonNull LinearLayout llIfNoBannerImage, @NonNull RecyclerView rvHelplineItem, @NonNull AppCompatTextView tvHelplineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivMainImage = ivMainImage;
        this.llIfBannerImage = llIfBannerImage;
        this.llIfNoBannerImage = llIfNoBannerImage;
        this.rvHelplineItem = rvHelplineItem;
        this.tvHelplineName = tvHelplineName;
    }

    @NonNull
    public static LayoutBottomsheetHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root is used only to build layout
        // params for the top view.
        return ViewDataBinding.<LayoutBottomsheetHelplineBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_helpline, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetHelplineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the layout params of the XML root are not
        // applied.
        return ViewDataBinding.<LayoutBottomsheetHelplineBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_helpline, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetHelplineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetHelplineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for the root view of this layout, since the lookup is keyed by
        // its layout id.
        return (LayoutBottomsheetHelplineBinding)bind(component, view, R.layout.layout_bottomsheet_helpline);
    }
}
