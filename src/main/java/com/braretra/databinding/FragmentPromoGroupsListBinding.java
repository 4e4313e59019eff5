/*
 * Wraps the promo group list layout: a RecyclerView of promos, a continue button, and a footer
 * made of a background view, two text views and a ConstraintLayout Group. bind looks up the six
 * children in order and creates the binding only when all six are found. Otherwise it throws,
 * naming the first missing ID. The Group is bound like any other child, so code can toggle the
 * footer views together through it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Field names differ from several IDs (for example b_continue_promo, g_dynamic_footer,
 * v_footer_promo), so match fields to the layout by the IDs used in bind.
 */
public final class FragmentPromoGroupsListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continuePromoButton;

    /**
     * A ConstraintLayout Group applies visibility and elevation to the views it references, so
     * changing it affects every footer view it lists.
     */
    @NonNull
    public final Group dynamicFooterGroup;

    @NonNull
    public final RecyclerView rvPromo;

    @NonNull
    public final AppCompatTextView tvPointsFooterPromo;

    @NonNull
    public final AppCompatTextView tvSumFooterPromo;

    /**
     * Typed as plain View because bind only needs it to exist; any view type with this ID
     * satisfies the lookup.
     */
    @NonNull
    public final View footerPromoView;

    private FragmentPromoGroupsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continuePromoButton, @NonNull Group dynamicFooterGroup,
            @NonNull RecyclerView rvPromo, @NonNull AppCompatTextView tvPointsFooterPromo,
            @NonNull AppCompatTextView tvSumFooterPromo, @NonNull View footerPromoView) {
        this.rootView = rootView;
        this.continuePromoButton = continuePromoButton;
        this.dynamicFooterGroup = dynamicFooterGroup;
        this.rvPromo = rvPromo;
        this.tvPointsFooterPromo = tvPointsFooterPromo;
        this.tvSumFooterPromo = tvSumFooterPromo;
        this.footerPromoView = footerPromoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoGroupsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the ConstraintLayout root; attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo_groups_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoGroupsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order, so if several are missing the continue button's ID
            // is the one reported.
            id = R.id.b_continue_promo;
            MaterialButton continuePromoButton = ViewBindings.findChildViewById(rootView, id);
            if (continuePromoButton == null) {
                break missingId;
            }

            id = R.id.g_dynamic_footer;
            Group dynamicFooterGroup = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFooterGroup == null) {
                break missingId;
            }

            id = R.id.rv_promo;
            RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
            if (rvPromo == null) {
                break missingId;
            }

            id = R.id.tv_points_footer_promo;
            AppCompatTextView tvPointsFooterPromo = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsFooterPromo == null) {
                break missingId;
            }

            id = R.id.tv_sum_footer_promo;
            AppCompatTextView tvSumFooterPromo = ViewBindings.findChildViewById(rootView, id);
            if (tvSumFooterPromo == null) {
                break missingId;
            }

            id = R.id.v_footer_promo;
            // Last check; passing it means all six children were found and the return below is
            // reached.
            View footerPromoView = ViewBindings.findChildViewById(rootView, id);
            if (footerPromoView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, which the footer Group
            // also relies on as its parent.
            return new FragmentPromoGroupsListBinding((ConstraintLayout) rootView, continuePromoButton,
                    dynamicFooterGroup, rvPromo, tvPointsFooterPromo, tvSumFooterPromo,
                    footerPromoView);
        }
        // Turns the stored failing ID into its resource name; for example, a layout without the
        // footer background view reports the name of v_footer_promo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
