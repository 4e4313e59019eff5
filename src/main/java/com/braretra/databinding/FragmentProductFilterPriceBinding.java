/*
 * Wraps the price filter layout in typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID in a fixed
 * order and hands all of them to the private constructor. If any lookup fails, bind stops there
 * and throws with the resource name of that ID. Because the constructor is private and only bind
 * calls it, a binding object exists only when all nine child views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds one final reference per required child view. The root stays private and is reached only
 * through getRoot.
 */
public final class FragmentProductFilterPriceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cancelPriceFilter;

    @NonNull
    public final TextInputEditText etFromPriceFilter;

    @NonNull
    public final TextInputEditText etTillPriceFilter;

    @NonNull
    public final RangeSeekBar rangeBar;

    @NonNull
    public final LinearLayout selectPriceFilter;

    @NonNull
    public final TextInputLayout tiFrom;

    @NonNull
    public final TextInputLayout tiTill;

    @NonNull
    public final TextView tvStartPrice;

    @NonNull
    public final TextView tvTopPrice;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentProductFilterPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cancelPriceFilter,
            @NonNull TextInputEditText etFromPriceFilter,
            @NonNull TextInputEditText etTillPriceFilter, @NonNull RangeSeekBar rangeBar,
            @NonNull LinearLayout selectPriceFilter, @NonNull TextInputLayout tiFrom,
            @NonNull TextInputLayout tiTill, @NonNull TextView tvStartPrice,
            @NonNull TextView tvTopPrice) {
        this.rootView = rootView;
        this.cancelPriceFilter = cancelPriceFilter;
        this.etFromPriceFilter = etFromPriceFilter;
        this.etTillPriceFilter = etTillPriceFilter;
        this.rangeBar = rangeBar;
        this.selectPriceFilter = selectPriceFilter;
        this.tiFrom = tiFrom;
        this.tiTill = tiTill;
        this.tvStartPrice = tvStartPrice;
        this.tvTopPrice = tvTopPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout parameters and
        // the returned view is the layout's own root rather than the parent; bind depends on
        // receiving that root.
        View root = inflater.inflate(R.layout.fragment_product_filter_price, parent, false);
        // Attaching is done by hand here, so a caller passing true must also pass a non-null
        // parent; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductFilterPriceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID whose
        // lookup failed, for the error message below.
        int id;
        // Each break jumps past the return to the error path, so reaching the constructor call
        // means all nine lookups succeeded.
        missingId: {
            id = R.id.cancel_price_filter;
            // findChildViewById yields null when no view below rootView carries the ID; the view
            // type comes from the target variable.
            FrameLayout cancelPriceFilter = ViewBindings.findChildViewById(rootView, id);
            if (cancelPriceFilter == null) {
                break missingId;
            }

            id = R.id.et_from__price_filter;
            TextInputEditText etFromPriceFilter = ViewBindings.findChildViewById(rootView, id);
            if (etFromPriceFilter == null) {
                break missingId;
            }

            id = R.id.et_till__price_filter;
            TextInputEditText etTillPriceFilter = ViewBindings.findChildViewById(rootView, id);
            if (etTillPriceFilter == null) {
                break missingId;
            }

            id = R.id.range_bar;
            RangeSeekBar rangeBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeBar == null) {
                break missingId;
            }

            id = R.id.select_price_filter;
            LinearLayout selectPriceFilter = ViewBindings.findChildViewById(rootView, id);
            if (selectPriceFilter == null) {
                break missingId;
            }

            id = R.id.ti_from;
            TextInputLayout tiFrom = ViewBindings.findChildViewById(rootView, id);
            if (tiFrom == null) {
                break missingId;
            }

            id = R.id.ti_till;
            TextInputLayout tiTill = ViewBindings.findChildViewById(rootView, id);
            if (tiTill == null) {
                break missingId;
            }

            id = R.id.tv_start_price;
            TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPrice == null) {
                break missingId;
            }

            id = R.id.tv_top_price;
            TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // would fail here with ClassCastException instead of the missing-ID error.
            return new FragmentProductFilterPriceBinding((ConstraintLayout) rootView,
                    cancelPriceFilter, etFromPriceFilter, etTillPriceFilter, rangeBar,
                    selectPriceFilter, tiFrom, tiTill, tvStartPrice, tvTopPrice);
        }
        // Converts the numeric ID into its resource name. For example, if the range bar were
        // absent, id would still hold R.id.range_bar and the message would name that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups after the failing one never run, so only the first missing view is reported even
        // if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
