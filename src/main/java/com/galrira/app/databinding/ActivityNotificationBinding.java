/*
 * Gives typed access to the notification screen's views: a data container, an empty-state include,
 * a progress bar, the notification list, a swipe-to-refresh wrapper and a toolbar include. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_notification. The returned object is the concrete binding that the data
 * binding runtime creates for that layout. Subclasses resolve every view before calling the
 * constructor, so each field is final and set exactly once.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_notification; each public field is a view or included binding from that layout.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView rvNotification;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final ToolbarBinding toolLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Included bindings are
     * passed to setContainedBinding so they are tied to this binding as their parent, while plain
     * views need no such call.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // The empty-state include is registered at once after assignment, and the toolbar include
        // below is registered the same way.
        setContainedBinding(this.llEmpty);
        this.pbLoader = pbLoader;
        this.rvNotification = rvNotification;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.toolLayout = toolLayout;
        setContainedBinding(this.toolLayout);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed as Object and is handed on unchanged as the DataBindingComponent that
        // binding adapters receive; it may be null.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from R.layout.activity_notification,
        // because the result is cast straight to this type.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
