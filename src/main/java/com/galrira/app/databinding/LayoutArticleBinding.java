/*
 * Gives typed access to the article layout's image, title and root container. It also offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Every public factory ends in one of two deprecated overloads that take a binding component, and
 * the plain versions fill that in with DataBindingUtil's default. The concrete subclass supplies
 * the views through the protected constructor.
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
 * Binding for R.layout.layout_article; each public field is a view or included binding from that layout.
 */
public abstract class LayoutArticleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivArticle;

    @NonNull
    public final RelativeLayout rlArticle;

    /**
     * rlArticle is also the layout's root view; the implementation takes it from slot 0 of the
     * mapped bindings.
     */
    @NonNull
    public final AppCompatTextView tvArticleTitle;

    /**
     * Only a subclass calls this, after it has found these views in the inflated tree;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected LayoutArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivArticle, @NonNull RelativeLayout rlArticle, @NonNull AppCompatTextView tvArticleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArticle = ivArticle;
        this.rlArticle = rlArticle;
        this.tvArticleTitle = tvArticleTitle;
    }

    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true; with a null root, the root view's layout parameters are left unresolved.
        return ViewDataBinding.<LayoutArticleBinding>inflateInternal(inflater, R.layout.layout_article, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached and the caller must add
        // getRoot() to a container.
        return ViewDataBinding.<LayoutArticleBinding>inflateInternal(inflater, R.layout.layout_article, null, false, component);
    }

    @NonNull
    public static LayoutArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutArticleBinding)bind(component, view, R.layout.layout_article);
    }
}
