/*
 * Gives typed access to the views of the medicine tracker screen: the data block and its list, the
 * refresh container, the add text view, and the nested toolbar and empty-state bindings. Callers
 * get an instance only through the static inflate and bind factories. Each factory passes
 * R.layout.activity_medicine_tracker and a binding component to ViewDataBinding, which builds the
 * implementing subclass. The constructor stores the views it receives and registers both nested
 * bindings as contained bindings, so their updates are driven through this one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

public abstract class ActivityMedicineTrackerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final RecyclerView rvMedicine;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvAddMedicine;

    protected ActivityMedicineTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull RecyclerView rvMedicine,
            @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolLayout,
            @NonNull AppCompatTextView tvAddMedicine) {
        // Java requires the base constructor to run first; it records the component, the root view
        // and how many locally observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Marks this binding as the container of the empty-state binding, so that child defers its
        // rebinds to this parent instead of scheduling its own.
        setContainedBinding(this.llEmpty);
        this.rvMedicine = rvMedicine;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.toolLayout = toolLayout;
        // Same registration for the toolbar; both nested bindings must be registered before the
        // subclass starts invalidating them.
        setContainedBinding(this.toolLayout);
        this.tvAddMedicine = tvAddMedicine;
    }

    @NonNull
    public static ActivityMedicineTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMedicineTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // returned unattached, as with LayoutInflater.
        return ViewDataBinding.<ActivityMedicineTrackerBinding>inflateInternal(inflater, R.layout.activity_medicine_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMedicineTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMedicineTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false together return a detached root with no parent-derived layout
        // parameters.
        return ViewDataBinding.<ActivityMedicineTrackerBinding>inflateInternal(inflater, R.layout.activity_medicine_tracker, null, false, component);
    }

    @NonNull
    public static ActivityMedicineTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMedicineTrackerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_medicine_tracker layout for this cast to hold.
        return (ActivityMedicineTrackerBinding)bind(component, view, R.layout.activity_medicine_tracker);
    }
}
