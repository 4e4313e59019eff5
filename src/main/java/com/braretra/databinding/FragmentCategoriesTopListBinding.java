/*
 * Gives typed access to a categories screen under a LinearLayout root: a categories RecyclerView,
 * a series RecyclerView with its title row, a more-series label, a seriesProgress FrameLayout and
 * a NestedScrollView. inflate inflates the layout and delegates to bind, which checks six ids in
 * alphabetical order and builds the binding only when every one is present. No nested bindings are
 * involved, so each field is exactly the view found.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCategoriesTopListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoriesListView;

    @NonNull
    public final TextView moreSeriesText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView seriesListView;

    @NonNull
    public final FrameLayout seriesProgress;

    @NonNull
    public final LinearLayout titleSeries;

    private FragmentCategoriesTopListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView categoriesListView,
        @NonNull TextView moreSeriesText,
        @NonNull NestedScrollView scrollView,
        @NonNull RecyclerView seriesListView,
        @NonNull FrameLayout seriesProgress,
        @NonNull LinearLayout titleSeries
    ) {
        this.rootView = rootView;
        this.categoriesListView = categoriesListView;
        this.moreSeriesText = moreSeriesText;
        this.scrollView = scrollView;
        this.seriesListView = seriesListView;
        this.seriesProgress = seriesProgress;
        this.titleSeries = titleSeries;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesTopListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_categories_top_list, parent, false);
        // parent is dereferenced when attachToParent is true, so that combination needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesTopListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view; with
        // categories_list_view and more_series present but scroll_view absent, the message names
        // scroll_view.
        int id;
        missingId: {
            id = R.id.categories_list_view;
            // findChildViewById is generic, so assigning its result to a typed local adds a cast;
            // a view with the right id but the wrong class throws ClassCastException instead of
            // reaching the missing-id path.
            RecyclerView categoriesListView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesListView == null) {
                break missingId;
            }

            id = R.id.more_series;
            TextView moreSeries = ViewBindings.findChildViewById(rootView, id);
            if (moreSeries == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.series_list_view;
            RecyclerView seriesListView = ViewBindings.findChildViewById(rootView, id);
            if (seriesListView == null) {
                break missingId;
            }

            id = R.id.series_progress;
            FrameLayout seriesProgress = ViewBindings.findChildViewById(rootView, id);
            if (seriesProgress == null) {
                break missingId;
            }

            id = R.id.title_series;
            LinearLayout titleSeries = ViewBindings.findChildViewById(rootView, id);
            if (titleSeries == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the two RecyclerView locals
            // share a type, so swapping them would compile and bind the lists the wrong way round.
            return new FragmentCategoriesTopListBinding((LinearLayout) rootView, categoriesListView,
                moreSeries, scrollView, seriesListView, seriesProgress, titleSeries);
        }
        // Only reached via break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
