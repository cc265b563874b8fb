/*
 * Exposes the views of the fragment_dashboard_graph layout as public final fields: eight
 * checkboxes, a SuitLines view, two RecyclerViews, several layouts and text views, and one
 * included layout held as LayoutArticleBinding. Instances come only from the static inflate and
 * bind methods. These pass the layout id to ViewDataBinding and get back the subclass that fills
 * every field in its constructor. After that, no field changes.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;
import com.galrira.app.widgets.graph.suitlines.SuitLines;

/**
 * Binding for R.layout.fragment_dashboard_graph; each public field is a view or included binding from that layout.
 */
public abstract class FragmentDashboardGraphBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbExcercise;

    @NonNull
    public final AppCompatCheckBox cbFood;

    @NonNull
    public final AppCompatCheckBox cbMood;

    @NonNull
    public final AppCompatCheckBox cbProductive;

    @NonNull
    public final AppCompatCheckBox cbRelaxed;

    @NonNull
    public final AppCompatCheckBox cbSleep;

    @NonNull
    public final AppCompatCheckBox cbSocial;

    @NonNull
    public final AppCompatCheckBox cbWater;

    /**
     * Held as a binding, not a view. Its root view comes from getRoot(), and its inner views come
     * from its own fields.
     */
    @NonNull
    public final LayoutArticleBinding llArticle;

    @NonNull
    public final LinearLayout llGraphData;

    @NonNull
    public final LinearLayout llQuotes;

    @NonNull
    public final RelativeLayout rlEmptyGratitude;

    @NonNull
    public final RelativeLayout rlGratitudeData;

    @NonNull
    public final RelativeLayout rlPeriod;

    @NonNull
    public final RecyclerView rvBehavior;

    @NonNull
    public final RecyclerView rvGratitude;

    /**
     * Typed as the app's SuitLines class, so callers reach its own methods without a cast.
     */
    @NonNull
    public final SuitLines suitlines;

    @NonNull
    public final AppCompatTextView tvAddVital;

    @NonNull
    public final AppCompatTextView tvAppStreaks;

    @NonNull
    public final AppCompatTextView tvAuthorName;

    @NonNull
    public final AppCompatTextView tvNoGraphData;

    @NonNull
    public final AppCompatTextView tvPeriodText;

    @NonNull
    public final AppCompatTextView tvQuotes;

    /**
     * All 23 arguments must arrive in this order. Eight are AppCompatCheckBox and six are
     * AppCompatTextView, so a swap within either group still compiles but points a field at the
     * wrong view.
     */
    protected FragmentDashboardGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatCheckBox cbExcercise, @NonNull AppCompatCheckBox cbFood, @NonNull AppCompatCheckBox cbMood, @NonNull AppCompatCheckBox cbProductive, @NonNull AppCompatCheckBox cbRelaxed, @NonNull AppCompatCheckBox cbSleep, @NonNull AppCompatCheckBox cbSocial, @NonNull AppCompatCheckBox cbWater, @NonNull LayoutArticleBinding llArticle, @NonNull LinearLayout llGraphData, @NonNull LinearLayout llQuotes, @NonNull RelativeLayout rlEmptyGratitude, @NonNull RelativeLayout rlGratitudeData, @NonNull RelativeLayout rlPeriod, @NonNull RecyclerView rvBehavior, @NonNull RecyclerView rvGratitude, @NonNull SuitLines suitlines, @NonNull AppCompatTextView tvAddVital, @NonNull AppCompatTextView tvAppStreaks, @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvNoGraphData, @NonNull AppCompatTextView tvPeriodText, @NonNull AppCompatTextView tvQuotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbExcercise = cbExcercise;
        this.cbFood = cbFood;
        this.cbMood = cbMood;
        this.cbProductive = cbProductive;
        this.cbRelaxed = cbRelaxed;
        this.cbSleep = cbSleep;
        this.cbSocial = cbSocial;
        this.cbWater = cbWater;
        this.llArticle = llArticle;
        // Makes this binding the container of llArticle, so rebinds the included binding requests
        // go through this parent and are run by its executeBindings.
        setContainedBinding(this.llArticle);
        this.llGraphData = llGraphData;
        this.llQuotes = llQuotes;
        this.rlEmptyGratitude = rlEmptyGratitude;
        this.rlGratitudeData = rlGratitudeData;
        this.rlPeriod = rlPeriod;
        this.rvBehavior = rvBehavior;
        this.rvGratitude = rvGratitude;
        this.suitlines = suitlines;
        this.tvAddVital = tvAddVital;
        this.tvAppStreaks = tvAppStreaks;
        this.tvAuthorName = tvAuthorName;
        this.tvNoGraphData = tvNoGraphData;
        this.tvPeriodText = tvPeriodText;
        this.tvQuotes = tvQuotes;
    }

    @NonNull
    public static FragmentDashboardGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was set. root
        // gives layout params, and attachToRoot says whether the new tree is added under it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's component through; inflateInternal inflates fragment_dashboard_graph
        // and returns the binding for it.
        return ViewDataBinding.<FragmentDashboardGraphBinding>inflateInternal(inflater, R.layout.fragment_dashboard_graph, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params, so the caller must add the
        // root view itself.
        return ViewDataBinding.<FragmentDashboardGraphBinding>inflateInternal(inflater, R.layout.fragment_dashboard_graph, null, false, component);
    }

    @NonNull
    public static FragmentDashboardGraphBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_dashboard_graph instead of building a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning this layout's binding for the
        // fragment_dashboard_graph id.
        return (FragmentDashboardGraphBinding)bind(component, view, R.layout.fragment_dashboard_graph);
    }
}
