/*
 * Exposes a journal row with a day, a date and a title on a root LinearLayout, plus the static
 * ways to inflate R.layout.row_journal or bind an existing tree from it. The concrete subclass
 * finds the four views in one pass and hands them to the protected constructor, which stores them
 * in final fields. All the public overloads resolve through ViewDataBinding helpers keyed by the
 * layout id, which return the implementation typed as this class.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_journal; each public field is a view or included binding from that layout.
 */
public abstract class RowJournalBinding extends ViewDataBinding {

    /**
     * Root of the row, supplied from slot 0.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * Supplied from slot 2, though it is the second view parameter here.
     */
    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * Supplied from slot 1.
     */
    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters run llMain, tvDate, tvDay, tvTitle, so the subclass passes slots 0, 2, 1, 3 in
     * that order.
     */
    protected RowJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component; passing a component explicitly is the deprecated
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot true adds the row to it as
        // well.
        return ViewDataBinding.<RowJournalBinding>inflateInternal(inflater, R.layout.row_journal, root, attachToRoot, component);
    }

    @NonNull
    public static RowJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, no attachment, and no layout parameters resolved against a
        // container.
        return ViewDataBinding.<RowJournalBinding>inflateInternal(inflater, R.layout.row_journal, null, false, component);
    }

    @NonNull
    public static RowJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowJournalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_journal for the cast to hold.
        return (RowJournalBinding)bind(component, view, R.layout.row_journal);
    }
}
