/*
 * Holds the views of the fragment_my_journal layout: a share row with its icon, a data container
 * with two journal lists and two action labels, a swipe-to-refresh wrapper, and two included
 * sub-layouts, a dashboard toolbar and an empty-state panel. The static factories inflate or bind
 * the layout through the data-binding runtime. The runtime then passes pre-located views and child
 * bindings into the protected constructor. The constructor stores them and makes this binding the
 * container of both includes, so their rebinds pass through it.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_my_journal; each public field is a view or included binding from that layout.
 */
public abstract class FragmentMyJournalBinding extends ViewDataBinding {

    /**
     * Icon inside the share row, separate from rlShare, so a listener on one does not cover the
     * other.
     */
    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Container for the journal lists. Callers switch between it and llEmpty.
     */
    @NonNull
    public final LinearLayout llData;

    /**
     * A binding object, not a View. Reach its views through its own fields or getRoot().
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    /**
     * Included toolbar exposed as a binding. Its views are reached through it.
     */
    @NonNull
    public final ToolbarDashboardBinding llToolbar;

    @NonNull
    public final RelativeLayout rlShare;

    /**
     * The binding attaches no adapter or layout manager to either list. The caller supplies both.
     */
    @NonNull
    public final RecyclerView rvMyJournals;

    @NonNull
    public final RecyclerView rvSuggestedJournals;

    /**
     * The binding adds no refresh listener. The caller adds one and resets the refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final AppCompatTextView tvAddJournal;

    @NonNull
    public final AppCompatTextView tvUpgradeNow;

    /**
     * Parameters are in alphabetical field order, not layout order. The implementation's casts
     * must follow this signature exactly, or a view goes into the wrong field.
     */
    protected FragmentMyJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull ToolbarDashboardBinding llToolbar, @NonNull RelativeLayout rlShare, @NonNull RecyclerView rvMyJournals, @NonNull RecyclerView rvSuggestedJournals, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull AppCompatTextView tvAddJournal, @NonNull AppCompatTextView tvUpgradeNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Makes this binding the container of the empty-state include, so that child's rebind
        // requests are passed up to this parent.
        setContainedBinding(this.llEmpty);
        this.llToolbar = llToolbar;
        // Links the toolbar the same way, so both includes rebind together with the fragment.
        setContainedBinding(this.llToolbar);
        this.rlShare = rlShare;
        this.rvMyJournals = rvMyJournals;
        this.rvSuggestedJournals = rvSuggestedJournals;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.tvAddJournal = tvAddJournal;
        this.tvUpgradeNow = tvUpgradeNow;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout params.
     */
    @NonNull
    public static FragmentMyJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyJournalBinding>inflateInternal(inflater, R.layout.fragment_my_journal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout root are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentMyJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyJournalBinding>inflateInternal(inflater, R.layout.fragment_my_journal, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_my_journal, with the views and both include
     * bindings resolved into the fields above.
     */
    @NonNull
    public static FragmentMyJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyJournalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyJournalBinding)bind(component, view, R.layout.fragment_my_journal);
    }
}
