/*
 * Gives typed access to the new-journal screen: the title and etDecription edit fields, the
 * last-update and save text views, and the nested toolbar binding. The static inflate and bind
 * factories pass R.layout.activity_new_journal and a binding component to ViewDataBinding, which
 * builds the implementing subclass. The constructor stores the views and registers the toolbar as
 * a contained binding, so the toolbar rebinds through this one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

public abstract class ActivityNewJournalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etDecription;

    @NonNull
    public final AppCompatEditText etTitle;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvLastUpdate;

    @NonNull
    public final AppCompatTextView tvSave;

    protected ActivityNewJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatEditText etDecription, @NonNull AppCompatEditText etTitle,
            @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvLastUpdate,
            @NonNull AppCompatTextView tvSave) {
        // The base constructor runs first, recording the component, the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDecription = etDecription;
        this.etTitle = etTitle;
        this.toolLayout = toolLayout;
        // Makes this binding the toolbar binding's container, so the toolbar defers its rebinds to
        // this parent.
        setContainedBinding(this.toolLayout);
        this.tvLastUpdate = tvLastUpdate;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree is returned
        // unattached.
        return ViewDataBinding.<ActivityNewJournalBinding>inflateInternal(inflater, R.layout.activity_new_journal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewJournalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached root with no parent-derived layout parameters.
        return ViewDataBinding.<ActivityNewJournalBinding>inflateInternal(inflater, R.layout.activity_new_journal, null, false, component);
    }

    @NonNull
    public static ActivityNewJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewJournalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_new_journal layout for the cast to succeed.
        return (ActivityNewJournalBinding)bind(component, view, R.layout.activity_new_journal);
    }
}
