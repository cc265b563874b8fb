/*
 * Holds typed references to the views of the activity_gratitude_diary layout, so screen code
 * reaches them without id lookups. Its static factories either inflate that layout or attach to a
 * root that is already inflated, and each one ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, then casts the result to this type. Two fields, llEmpty and toolLayout,
 * hold bindings for included layouts rather than views. The constructor registers both as
 * contained, so this binding drives their rebinds.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_gratitude_diary; each public field is a view or included binding from that layout.
 */
public abstract class ActivityGratitudeDiaryBinding extends ViewDataBinding {

    /**
     * Binding of an included layout rather than a view; the constructor registers it with
     * setContainedBinding.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final LinearLayout llIfData;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView rvGratitude;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    /**
     * Also an included layout's binding, registered as contained just like llEmpty.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvEnterTodaysGratitude;

    @NonNull
    public final AppCompatTextView tvNextGratitudeTommorrow;

    @NonNull
    public final View viewLine;

    /**
     * Only subclasses call this, after they have located every view; _localFieldCount tells the
     * base class how many observed fields it tracks. Each included binding must be non-null,
     * because setContainedBinding is called on it right after it is assigned.
     */
    protected ActivityGratitudeDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LayoutEmptyBinding llEmpty, @NonNull LinearLayout llIfData, @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvGratitude, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvEnterTodaysGratitude, @NonNull AppCompatTextView tvNextGratitudeTommorrow, @NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        setContainedBinding(this.llEmpty);
        this.llIfData = llIfData;
        this.pbLoader = pbLoader;
        this.rvGratitude = rvGratitude;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.toolLayout = toolLayout;
        setContainedBinding(this.toolLayout);
        this.tvEnterTodaysGratitude = tvEnterTodaysGratitude;
        this.tvNextGratitudeTommorrow = tvNextGratitudeTommorrow;
        this.viewLine = viewLine;
    }

    /**
     * With a parent, layout params are built from it, and attachToRoot true also adds the root
     * view to that parent; the default binding component is used.
     */
    @NonNull
    public static ActivityGratitudeDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes unchanged to inflateInternal, which inflates
     * R.layout.activity_gratitude_diary and casts the result.
     */
    @Deprecated
    @NonNull
    public static ActivityGratitudeDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGratitudeDiaryBinding>inflateInternal(inflater, R.layout.activity_gratitude_diary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityGratitudeDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGratitudeDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGratitudeDiaryBinding>inflateInternal(inflater, R.layout.activity_gratitude_diary, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_gratitude_diary layout.
     */
    @NonNull
    public static ActivityGratitudeDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGratitudeDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGratitudeDiaryBinding)bind(component, view, R.layout.activity_gratitude_diary);
    }
}
